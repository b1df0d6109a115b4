// Stand-in for the AppLovin SDK: MaxAd (com.applovin.mediation.MaxAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.applovin.mediation;

public class MaxAd {
    private Object creativeId;
    public Object getCreativeId() { return creativeId; }
}
