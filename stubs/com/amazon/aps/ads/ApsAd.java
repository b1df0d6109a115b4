// Stand-in for the Amazon Publisher Services SDK: ApsAd (com.amazon.aps.ads.ApsAd); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.amazon.aps.ads;

public class ApsAd {
    private Object adView;
    public Object getAdView() { return adView; }
    private Object bidInfo;
    public Object getBidInfo() { return bidInfo; }
    private Object apsAdFormat;
    public Object getApsAdFormat() { return apsAdFormat; }
    private Object pricePoint;
    public Object getPricePoint() { return pricePoint; }
}
