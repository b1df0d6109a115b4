// Stand-in for the InMobi SDK: AdResponse (com.inmobi.media.ads.network.common.model.AdResponse); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.inmobi.media.ads.network.common.model;

public class AdResponse {
    private Object adSets;
    public Object getAdSets() { return adSets; }
}
