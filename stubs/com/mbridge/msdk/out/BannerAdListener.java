// Stand-in for the Mintegral SDK: BannerAdListener (com.mbridge.msdk.out.BannerAdListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.mbridge.msdk.out;

public interface BannerAdListener {
}
