// Stand-in for the ad-quality SDK's renamed app config of a tracker: the app's id, key and bundle id,
// the raw JSON it came from, its rule configs by name, the value picked for this SDK version, and where
// it came from and which ad subtype and format it is for.
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import java.util.HashMap;

public class AdConfig {
    public static final String FALLBACK_MAP_KEY = StringFog.decrypt("", "");

    public final String appId;
    public final String appKey;
    public final String bundleId;
    public final JSONObject json;
    public String selectedValue;
    public String logTag;
    public String source;
    public String sourceUrl;
    public String subtype;
    public String format;
    private final HashMap<String, AdConfig3> items = new HashMap<>();

    public AdConfig(String appId, String appKey, String bundleId, JSONObject json) {
        this.appId = appId;
        this.appKey = appKey;
        this.bundleId = bundleId;
        this.json = json;
    }

    public HashMap<String, AdConfig3> getItemsMap() {
        return items;
    }
}
