// Stand-in for the Smaato SDK: InterstitialVideoAdPresenter (com.smaato.sdk.video.ad.InterstitialVideoAdPresenter); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.smaato.sdk.video.ad;

public class InterstitialVideoAdPresenter {
    private Object listener;
    public void setListener(Object p0) { this.listener = p0; }
}
