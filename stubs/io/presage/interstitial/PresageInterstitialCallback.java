// Stand-in for the Ogury Presage SDK: PresageInterstitialCallback (io.presage.interstitial.PresageInterstitialCallback); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package io.presage.interstitial;

public class PresageInterstitialCallback {
}
