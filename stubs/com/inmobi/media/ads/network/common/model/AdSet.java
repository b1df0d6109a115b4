// Stand-in for the InMobi SDK: AdSet (com.inmobi.media.ads.network.common.model.AdSet); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.inmobi.media.ads.network.common.model;

public class AdSet {
    public boolean isRewarded() { return false; }
}
