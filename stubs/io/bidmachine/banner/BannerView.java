// Stand-in for the BidMachine SDK: BannerView (io.bidmachine.banner.BannerView); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package io.bidmachine.banner;

public class BannerView {
    private Object listener;
    public void setListener(Object p0) { this.listener = p0; }
}
