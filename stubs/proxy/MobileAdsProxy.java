// Stand-in for the ad-quality SDK's renamed proxy class scripts reach Google Mobile Ads' MobileAds
// through (found by the name MobileAdsAdapter maps); the SDK's script runtime is not rebuilt, so it
// offers nothing of its own.
package proxy;

public final class MobileAdsProxy {
}
