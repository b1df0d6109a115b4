// Stand-in for the Ogury SDK: OguryRewardedAd (com.ogury.ad.OguryRewardedAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ogury.ad;

public class OguryRewardedAd {
    private OguryRewardedAdListener listener;

    public void setListener(OguryRewardedAdListener listener) { this.listener = listener; }

    public OguryRewardedAdListener getListener() { return listener; }
}
