// Stand-in for the ad-quality SDK's renamed device info collector: its log tag, the (hidden) keys of
// the device values it reports, and the screen size in pixels (the SDK's other device data, such as
// Wi-Fi details, is not collected here).
package ads.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector {
    public static final String TAG = "DeviceInfo";
    public static final String KEY_SCREEN_WIDTH = StringFog.decrypt("", "");
    public static final String KEY_SCREEN_HEIGHT = StringFog.decrypt("", "");
    public static final String KEY_AVAILABLE_MEMORY = StringFog.decrypt("", "");
    public static final String KEY_LOW_MEMORY = StringFog.decrypt("", "");
    public static final String KEY_MEMORY_THRESHOLD = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_COUNTRY_ISO = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_OPERATOR = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_OPERATOR_NAME = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_STATE = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_SUBTYPE = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_SUBTYPE_NAME = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_TYPE = StringFog.decrypt("", "");
    public static final String KEY_NETWORK_TYPE_NAME = StringFog.decrypt("", "");
    public static final String KEY_RX_RATE = StringFog.decrypt("", "");
    public static final String KEY_SCREEN_SIZE = StringFog.decrypt("", "");
    public static final String KEY_SIM_OPERATOR = StringFog.decrypt("", "");
    public static final String KEY_SIM_OPERATOR_NAME = StringFog.decrypt("", "");
    public static final String KEY_TOTAL_MEMORY = StringFog.decrypt("", "");
    public static final String KEY_TOTAL_RX_BYTES = StringFog.decrypt("", "");
    public static final String LOG_TAG = TAG;
    /** Extra device values set by the SDK's scripts (none here). */
    public static JSONObject extraInfo = new JSONObject();

    /** Wi-Fi details are not collected by this stand-in. */
    public static JSONObject getWifiInfo(Context context) {
        return new JSONObject();
    }

    public static JSONObject getScreenSizeJson() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        JSONObject json = new JSONObject();
        try {
            json.put(KEY_SCREEN_WIDTH, metrics.widthPixels);
            json.put(KEY_SCREEN_HEIGHT, metrics.heightPixels);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
