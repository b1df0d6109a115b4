// Stand-in for the Pangle SDK: R (com.bytedance.sdk.openadsdk.R); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.bytedance.sdk.openadsdk;

public class R {
    public static Object id;
}
