// Stand-in for the BidMachine SDK: InterstitialListener (io.bidmachine.interstitial.InterstitialListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package io.bidmachine.interstitial;

public class InterstitialListener {
}
