// Stand-in for the Amazon Publisher Services SDK: DTBAdResponse (com.amazon.device.ads.DTBAdResponse); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.amazon.device.ads;

public class DTBAdResponse {
    private Object renderingBundle;
    public Object getRenderingBundle() { return renderingBundle; }
    private Object defaultVideoAdsRequestCustomParams;
    public Object getDefaultVideoAdsRequestCustomParams() { return defaultVideoAdsRequestCustomParams; }
}
