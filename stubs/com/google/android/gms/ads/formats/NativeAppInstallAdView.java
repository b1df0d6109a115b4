// Stand-in for the Google Mobile Ads SDK: NativeAppInstallAdView (com.google.android.gms.ads.formats.NativeAppInstallAdView); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.gms.ads.formats;

public class NativeAppInstallAdView {
    private Object headlineView;
    public Object getHeadlineView() { return headlineView; }
    private Object mediaView;
    public Object getMediaView() { return mediaView; }
    private Object bodyView;
    public Object getBodyView() { return bodyView; }
    private Object starRatingView;
    public Object getStarRatingView() { return starRatingView; }
}
