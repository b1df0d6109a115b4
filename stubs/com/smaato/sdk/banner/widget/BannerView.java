// Stand-in for the Smaato SDK: BannerView (com.smaato.sdk.banner.widget.BannerView); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.smaato.sdk.banner.widget;

public class BannerView {
    public static class EventListener {
    }
    private Object creativeId;
    public Object getCreativeId() { return creativeId; }
    private Object eventListener;
    public void setEventListener(Object p0) { this.eventListener = p0; }
}
