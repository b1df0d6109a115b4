// Stand-in for the Ogury SDK: OguryInterstitialAd (com.ogury.ad.OguryInterstitialAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ogury.ad;

public class OguryInterstitialAd {
    private OguryInterstitialAdListener listener;

    public void setListener(OguryInterstitialAdListener listener) { this.listener = listener; }

    public OguryInterstitialAdListener getListener() { return listener; }
}
