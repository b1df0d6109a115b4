// Stand-in for the Google Mobile Ads SDK: PublisherAdView (com.google.android.gms.ads.doubleclick.PublisherAdView); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdView {
    private Object videoController;
    public Object getVideoController() { return videoController; }
}
