// Stand-in for the Moloco SDK: BannerAdShowListener (com.moloco.sdk.publisher.BannerAdShowListener); no registry here serves it: called members only.
// Offline, no ad is ever loaded, so objects of it only hold what is set on them.
package com.moloco.sdk.publisher;

public class BannerAdShowListener {
}
