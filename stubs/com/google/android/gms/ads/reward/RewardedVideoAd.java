// Stand-in for the Google Mobile Ads SDK: RewardedVideoAd (com.google.android.gms.ads.reward.RewardedVideoAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.gms.ads.reward;

public class RewardedVideoAd {
    private Object rewardedVideoAdListener;
    public Object getRewardedVideoAdListener() { return rewardedVideoAdListener; }
}
