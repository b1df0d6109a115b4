// Stand-in for the Ogury Presage SDK: PresageInterstitial (io.presage.interstitial.PresageInterstitial); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package io.presage.interstitial;

public class PresageInterstitial {
    private Object interstitialCallback;
    public void setInterstitialCallback(Object p0) { this.interstitialCallback = p0; }
}
