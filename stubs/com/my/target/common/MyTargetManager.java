// Stand-in for the myTarget SDK: MyTargetManager (com.my.target.common.MyTargetManager); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.my.target.common;

public class MyTargetManager {
}
