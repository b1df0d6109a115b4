// Stand-in for the Pangle SDK: TTAdConfig (com.bytedance.sdk.openadsdk.TTAdConfig); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private Object appId;
    public Object getAppId() { return appId; }
    private Object data;
    public Object getData() { return data; }
}
