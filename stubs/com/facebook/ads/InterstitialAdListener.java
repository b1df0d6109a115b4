// Stand-in for the Meta Audience Network SDK: InterstitialAdListener (com.facebook.ads.InterstitialAdListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.facebook.ads;

public class InterstitialAdListener {
}
