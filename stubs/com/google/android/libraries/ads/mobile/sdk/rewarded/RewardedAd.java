// Stand-in for the Google Mobile Ads (next gen) SDK: RewardedAd (com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public class RewardedAd {
    private Object rewardItem;
    public Object getRewardItem() { return rewardItem; }
    private Object responseInfo;
    public Object getResponseInfo() { return responseInfo; }
}
