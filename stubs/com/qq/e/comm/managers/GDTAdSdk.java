// Stand-in for the Tencent GDT SDK: GDTAdSdk (com.qq.e.comm.managers.GDTAdSdk); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.qq.e.comm.managers;

public class GDTAdSdk {
}
