// Stand-in for the Pangle SDK: TTAdSdk (com.bytedance.sdk.openadsdk.TTAdSdk); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
