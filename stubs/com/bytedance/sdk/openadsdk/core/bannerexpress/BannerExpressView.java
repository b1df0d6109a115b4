// Stand-in for the Pangle SDK: BannerExpressView (com.bytedance.sdk.openadsdk.core.bannerexpress.BannerExpressView); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.bytedance.sdk.openadsdk.core.bannerexpress;

public class BannerExpressView {
    private Object expressInteractionListener;
    public void setExpressInteractionListener(Object p0) { this.expressInteractionListener = p0; }
}
