// Stand-in for the Google Mobile Ads SDK: RewardItem (com.google.android.gms.ads.reward.RewardItem); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.gms.ads.reward;

public class RewardItem {
    private Object amount;
    public Object getAmount() { return amount; }
    private Object type;
    public Object getType() { return type; }
}
