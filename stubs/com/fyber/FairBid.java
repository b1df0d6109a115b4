// Stand-in for the Fyber / DT Exchange SDK: FairBid (com.fyber.FairBid); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.fyber;

public class FairBid {
    public static class AdsConfig {
        public final String appId;

        public AdsConfig(String appId) {
            this.appId = appId;
        }
    }
}
