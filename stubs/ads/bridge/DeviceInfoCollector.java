// Stand-in for the ad-quality SDK's renamed device info collector: its log tag and the screen size in
// pixels (the SDK's other device data is not rebuilt).
package ads.bridge;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector {
    public static final String TAG = "DeviceInfo";
    public static final String KEY_SCREEN_WIDTH = StringFog.decrypt("", "");
    public static final String KEY_SCREEN_HEIGHT = StringFog.decrypt("", "");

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
