// Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service, so a plain stand-in:
// offline, nothing is loaded or shown; called members only.
// A load always fails with NETWORK_ERROR (2), as with no connection.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(2, "offline: no ad loaded for " + adUnitId));
    }

    public Object getResponseInfo() {
        return null;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
