// Stand-in for the BidMachine SDK: BannerListener (io.bidmachine.banner.BannerListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package io.bidmachine.banner;

public class BannerListener {
}
