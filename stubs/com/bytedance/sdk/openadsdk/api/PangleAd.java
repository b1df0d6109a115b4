// Stand-in for the Pangle SDK: PangleAd (com.bytedance.sdk.openadsdk.api.PangleAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.bytedance.sdk.openadsdk.api;

public class PangleAd {
    private Object mediaExtraInfo;
    public Object getMediaExtraInfo() { return mediaExtraInfo; }
}
