// Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service, so a plain stand-in:
// offline, nothing is loaded or shown; called members only.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
