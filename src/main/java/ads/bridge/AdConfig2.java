/*
 * Reads three settings from a JSON object once, at construction: two boolean flags and a source
 * URL string that is passed through InternPool.intern.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class AdConfig2 {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public final String sourceUrl;
    public final boolean trackingEnabled;
    public final boolean debugMode;

    public AdConfig2(JSONObject obj) {
        // optBoolean gives false when the key is absent or its value is not a boolean, so a config
        // without these keys leaves both flags off.
        this.trackingEnabled = obj.optBoolean(StringFog.decrypt("", ""));
        this.debugMode = obj.optBoolean(StringFog.decrypt("", ""));
        // optString gives an empty string for a missing key, so intern receives an empty string
        // rather than null.
        this.sourceUrl = InternPool.intern(obj.optString(StringFog.decrypt("", "")));
    }
}
