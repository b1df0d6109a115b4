// Stand-in for the FIVE SDK: FiveAdConfig (com.five_corp.ad.FiveAdConfig); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.five_corp.ad;

public class FiveAdConfig {
    public Object appId;
}
