// Stand-in for the ad-quality SDK's renamed revenue record: whether it is a custom (publisher) revenue,
// the amount, mediation network, placement and custom data, as JSON under the SDK's (hidden) keys.
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class RevenueData {
    public boolean customRevenue;
    public double revenue;
    public String mediationNetwork;
    public String placement;
    public String customData;

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringFog.decrypt("", ""), customRevenue);
            json.put(StringFog.decrypt("", ""), revenue);
            json.putOpt(StringFog.decrypt("", ""), mediationNetwork);
            json.putOpt(StringFog.decrypt("", ""), placement);
            json.putOpt(StringFog.decrypt("", ""), customData);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
