// Stand-in for the ad-quality SDK's renamed request store of a config: requests, responses and headers
// by key; a key is built from the request's JSON.
package ads.bridge;

import org.json.JSONObject;

import java.util.HashMap;

public class RequestKeyBuilder {
    public final HashMap<String, Object> requestMap = new HashMap<>();
    public final HashMap<String, Object> responseMap = new HashMap<>();
    public final HashMap<String, Object> headerMap = new HashMap<>();

    public static String buildKey(RequestKeyBuilder builder, JSONObject json) {
        return json.toString();
    }
}
