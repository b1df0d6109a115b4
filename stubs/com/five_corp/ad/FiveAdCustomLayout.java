// Stand-in for the FIVE SDK: FiveAdCustomLayout (com.five_corp.ad.FiveAdCustomLayout); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    private Object advertiserName;
    public Object getAdvertiserName() { return advertiserName; }
}
