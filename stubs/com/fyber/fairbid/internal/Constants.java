// Stand-in for the Fyber / DT Exchange SDK: Constants (com.fyber.fairbid.internal.Constants); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.fyber.fairbid.internal;

public class Constants {
    public enum AdType {
        BANNER, INTERSTITIAL, REWARDED, UNKNOWN;

        public String getPlacementType() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }
}
