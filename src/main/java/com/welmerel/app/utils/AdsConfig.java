/*
 * Exposes fixed ad settings through static getters: rewarded unit and placement IDs, the Unity
 * game ID, the Unity test-mode flag and a list of test device IDs. Each is static final, so every
 * call returns the same value.
 */
package com.welmerel.app.utils;

import aq.x_2;

import java.util.List;

public final class AdsConfig {

    public static final int $stable = 8;

    private static final String META_AUDIENCE_NETWORK_APP_ID = "";

    private static final String META_REWARDED_PLACEMENT_ID = "";

    private static final String REWARDED_AD_UNIT_ID = "YOUR_ADMOB_REWARDED_AD_UNIT_ID";


    /**
     * isUnityAdsTestMode returns this value, so it is true on every call.
     */
    private static final boolean UNITY_ADS_TEST_MODE = true;


    private static final String UNITY_GAME_ID = "YOUR_UNITY_GAME_ID";


    private static final String UNITY_REWARDED_AD_UNIT_ID = "YOUR_UNITY_REWARDED_PLACEMENT_ID";

    public static final AdsConfig INSTANCE = new AdsConfig();

    private static final String INTERSTITIAL_AD_UNIT_ID = null;
    /**
     * The raw cast types x_2.a as List<String>. getTestDeviceIds returns this same instance each
     * time.
     */
    @SuppressWarnings("unchecked")
    private static final List<String> TEST_DEVICE_IDS = (List) x_2.a;

    public static String getMetaRewardedPlacementId() {
        return META_REWARDED_PLACEMENT_ID;
    }

    public static String getRewardedAdUnitId() {
        return REWARDED_AD_UNIT_ID;
    }

    public static List<String> getTestDeviceIds() {
        return TEST_DEVICE_IDS;
    }

    public static boolean isUnityAdsTestMode() {
        return UNITY_ADS_TEST_MODE;
    }

    public static String getUnityGameId() {
        return UNITY_GAME_ID;
    }

    public static String getUnityRewardedAdUnitId() {
        return UNITY_REWARDED_AD_UNIT_ID;
    }
}
