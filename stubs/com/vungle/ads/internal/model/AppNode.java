// Stand-in for the Vungle SDK: AppNode (com.vungle.ads.internal.model.AppNode); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.vungle.ads.internal.model;

public class AppNode {
    private Object appId;
    public Object getAppId() { return appId; }
}
