// Stand-in for the Google Mobile Ads SDK: NativeContentAdView (com.google.android.gms.ads.formats.NativeContentAdView); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.gms.ads.formats;

public class NativeContentAdView {
    private Object callToActionView;
    public Object getCallToActionView() { return callToActionView; }
    private Object logoView;
    public Object getLogoView() { return logoView; }
    private Object headlineView;
    public Object getHeadlineView() { return headlineView; }
    private Object imageView;
    public Object getImageView() { return imageView; }
    private Object bodyView;
    public Object getBodyView() { return bodyView; }
    private Object mediaView;
    public Object getMediaView() { return mediaView; }
}
