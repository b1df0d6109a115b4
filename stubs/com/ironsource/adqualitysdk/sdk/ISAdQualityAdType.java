// Stand-in for the ironSource Ad Quality SDK: ISAdQualityAdType (com.ironsource.adqualitysdk.sdk.ISAdQualityAdType),
// the kind of ad an event is about (the ad units the SDK's documentation names), from the number the
// SDK's payloads carry; called members only.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN,
    INTERSTITIAL,
    REWARDED_VIDEO,
    BANNER;

    /** The type numbered value (its position here); any other number is UNKNOWN. */
    public static ISAdQualityAdType fromInt(int value) {
        ISAdQualityAdType[] all = values();
        return value >= 0 && value < all.length ? all[value] : UNKNOWN;
    }
}
