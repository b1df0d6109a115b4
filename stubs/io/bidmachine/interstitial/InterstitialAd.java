// Stand-in for the BidMachine SDK: InterstitialAd (io.bidmachine.interstitial.InterstitialAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package io.bidmachine.interstitial;

public class InterstitialAd {
    private Object listener;
    public void setListener(Object p0) { this.listener = p0; }
}
