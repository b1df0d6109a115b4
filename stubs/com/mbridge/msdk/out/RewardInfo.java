// Stand-in for the Mintegral SDK: RewardInfo (com.mbridge.msdk.out.RewardInfo); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.mbridge.msdk.out;

public class RewardInfo {
    private Object rewardAmount;
    public Object getRewardAmount() { return rewardAmount; }
    public boolean isCompleteView() { return false; }
    private Object rewardName;
    public Object getRewardName() { return rewardName; }
}
