// Stand-in for the BidMachine SDK: AdRequestParameters (io.bidmachine.AdRequestParameters); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package io.bidmachine;

public class AdRequestParameters {
    private AdsType adsType;
    public AdsType getAdsType() { return adsType; }

    public enum AdsType {
        Banner, Interstitial, Rewarded, Native;

        public String getName() { return name(); }
    }
}
