/*
 * Pairs an ad object with a selector so that a later invoke() runs that ad type's static callback
 * on it and returns the result.
 */
package com.unity3d.ads;

public final class AdCallbackLambda implements pq.a_2 {
    public final int a;
    public final Object b;

    public AdCallbackLambda(Object ad, int kind) {
        this.a = kind;
        this.b = ad;
    }

    @Override
    public final Object invoke() {
        // a selects the ad type whose callback runs on b.
        switch (a) {
            case 0:
                return BannerAd$1$1$2.a((BannerAd) b);
            case 1:
                return InterstitialAd$1$1$2.a((InterstitialAd) b);
            // Every selector other than 0 or 1 lands here, so b must then be a RewardedAd or the
            // cast throws ClassCastException.
            default:
                return RewardedAd$1$1$2.a((RewardedAd) b);
        }
    }
}
