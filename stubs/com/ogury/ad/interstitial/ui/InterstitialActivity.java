// Stand-in for the Ogury SDK: InterstitialActivity (com.ogury.ad.interstitial.ui.InterstitialActivity); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.ogury.ad.interstitial.ui;

public class InterstitialActivity {
}
