package com.welmerel.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.welmerel.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "combined";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "1.0.9.6";
  public static final String ADMOB_REWARDED_AD_UNIT_ID = "ADMOB_REWARDED_AD_UNIT_ID_PLACEHOLDER";
  public static final String META_AUDIENCE_NETWORK_APP_ID = "";
  public static final String META_REWARDED_PLACEMENT_ID = "";
  public static final String POCKETBASE_URL = "https://pocketbase.example";
  public static final boolean PRO_FEATURES_ENABLED = true;
  public static final String R2_PUBLIC_URL = "https://assets.example";
  public static final boolean UNITY_ADS_TEST_MODE = true;
  public static final String UNITY_GAME_ID = "UNITY_GAME_ID_PLACEHOLDER";
  public static final String UNITY_REWARDED_AD_UNIT_ID = "UNITY_REWARDED_AD_UNIT_ID_PLACEHOLDER";
  public static final boolean USE_POCKETBASE = true;
  public static final String DISTRIBUTION_CHANNEL = "website";
  public static final String PAYMENT_PROVIDER = "COMBINED";
}
