// Stand-in for the Pangle SDK: PAGRewardItem (com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    private Object rewardName;
    public Object getRewardName() { return rewardName; }
}
