// Stand-in for the Google Mobile Ads SDK: UnifiedNativeAdView (com.google.android.gms.ads.formats.UnifiedNativeAdView); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAdView {
    private Object advertiserView;
    public Object getAdvertiserView() { return advertiserView; }
    private Object mediaView;
    public Object getMediaView() { return mediaView; }
    private Object headlineView;
    public Object getHeadlineView() { return headlineView; }
    private Object imageView;
    public Object getImageView() { return imageView; }
    private Object priceView;
    public Object getPriceView() { return priceView; }
}
