// Stand-in for the InMobi SDK: Ad (com.inmobi.media.ads.network.common.model.Ad); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.inmobi.media.ads.network.common.model;

public class Ad {
    private Object rewards;
    public Object getRewards() { return rewards; }
}
