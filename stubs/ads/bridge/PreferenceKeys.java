// Stand-in for the ad-quality SDK's renamed preference names: its log tag and the (hidden) name of its
// preferences file and of the session id hash kept there.
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PreferenceKeys {
    public static final String LOG_TAG = "AdQualityPrefs";
    public static final String PREFS_NAME = StringFog.decrypt("", "");
    public static final String KEY_SID_HASH = StringFog.decrypt("", "");
}
