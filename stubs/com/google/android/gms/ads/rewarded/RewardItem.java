// Stand-in for the Google Mobile Ads SDK (play-services-ads): an ad service, so a plain stand-in:
// offline, nothing is loaded or shown; called members only.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
