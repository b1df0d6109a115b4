// Stand-in for the Pangle SDK: PAGBannerAd (com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerAd {
    private Object bannerView;
    public Object getBannerView() { return bannerView; }
    private Object adInteractionListener;
    public void setAdInteractionListener(Object p0) { this.adInteractionListener = p0; }
}
