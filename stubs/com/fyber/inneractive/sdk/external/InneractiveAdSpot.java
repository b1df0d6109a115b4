// Stand-in for the Fyber / DT Exchange SDK: InneractiveAdSpot (com.fyber.inneractive.sdk.external.InneractiveAdSpot); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    private AdContent adContent;
    public AdContent getAdContent() { return adContent; }

    public static class AdContent {
        private String clickThroughUrl;
        private boolean videoAd;
        public String getClickThroughUrl() { return clickThroughUrl; }
        public boolean isVideoAd() { return videoAd; }
    }
}
