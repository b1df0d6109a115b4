// Stand-in for the Mintegral SDK: MBBannerView (com.mbridge.msdk.out.MBBannerView); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.mbridge.msdk.out;

public class MBBannerView {
    private BannerAdListener bannerAdListener;
    public void setBannerAdListener(BannerAdListener listener) { this.bannerAdListener = listener; }
}
