/*
 * Builds a read-only config record from one JSON object. Each string field is read with optString
 * and passed through InternPool.intern, the ad type is parsed from a numeric string, and one JSON
 * array is converted to a list. Absent keys fall back to optString's default, a null extras
 * object, or an empty list.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdQualityConfig {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public final String title;
    public ISAdQualityAdType adType;
    public final JSONObject extras;
    public final ArrayList entries;
    public final String url;
    public final String source;

    {
        // adType starts as UNKNOWN here, so it stays UNKNOWN whenever the type string in the JSON
        // is empty or absent.
        this.adType = ISAdQualityAdType.UNKNOWN;
    }

    public AdQualityConfig(JSONObject json) {
        this.title = InternPool.intern(json.optString(StringFog.decrypt("", "")));
        String intern = InternPool.intern(json.optString(StringFog.decrypt("", "")));
        // Integer.parseInt throws NumberFormatException for a non-numeric value, and that
        // exception leaves the constructor.
        if (!TextUtils.isEmpty(intern)) {
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(intern));
        }
        this.extras = json.optJSONObject(StringFog.decrypt("", ""));
        String entriesKey = StringFog.decrypt("", "");
        ArrayList emptyList = new ArrayList();
        String tag = JsonUtils.TAG;
        JSONArray array = json.optJSONArray(entriesKey);
        // An absent or non-array value yields a fresh empty ArrayList, so entries is never null.
        this.entries = array != null ? JsonUtils.toList(array) : emptyList;
        this.url = InternPool.intern(json.optString(StringFog.decrypt("", "")));
        this.source = InternPool.intern(json.optString(StringFog.decrypt("", "")));
    }
}
