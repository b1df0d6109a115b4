// Stand-in for the AppLovin SDK: AdViewController (com.applovin.adview.AdViewController); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.applovin.adview;

public class AdViewController {
    private Object adDisplayListener;
    public void setAdDisplayListener(Object p0) { this.adDisplayListener = p0; }
}
