// Stand-in for the Yandex Mobile Ads SDK: BannerAdView (com.yandex.mobile.ads.banner.BannerAdView); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.yandex.mobile.ads.banner;

public class BannerAdView {
    private Object bannerAdEventListener;
    public void setBannerAdEventListener(Object p0) { this.bannerAdEventListener = p0; }
}
