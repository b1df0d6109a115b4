// Stand-in for the AppLovin SDK: AppLovinInterstitialAdDialog (com.applovin.adview.AppLovinInterstitialAdDialog); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.applovin.adview;

public class AppLovinInterstitialAdDialog {
    private Object adClickListener;
    public void setAdClickListener(Object p0) { this.adClickListener = p0; }
    private Object adVideoPlaybackListener;
    public void setAdVideoPlaybackListener(Object p0) { this.adVideoPlaybackListener = p0; }
}
