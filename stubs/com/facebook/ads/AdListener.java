// Stand-in for the Meta Audience Network SDK, which no registry here serves: an ad service, so a plain
// stand-in: offline, a load fails with a network error and nothing is shown; called members only.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
