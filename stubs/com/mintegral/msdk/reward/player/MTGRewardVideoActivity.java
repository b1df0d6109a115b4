// Stand-in for the Mintegral SDK: MTGRewardVideoActivity (com.mintegral.msdk.reward.player.MTGRewardVideoActivity); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.mintegral.msdk.reward.player;

public class MTGRewardVideoActivity {
    private Object campaignEx;
    public Object getCampaignEx() { return campaignEx; }
}
