/*
 * Pairs a JSON payload with a request id and writes both into a new two-field JSON object on each
 * toJson call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenPayload {
    public final JSONObject payload;
    public final String requestId;

    public TokenPayload(JSONObject payload) {
        // Each use of this constructor draws a new random UUID, so two payloads built from the
        // same JSON get different request ids.
        this(UUID.randomUUID().toString(), payload);
    }

    public TokenPayload(String requestId, JSONObject payload) {
        this.payload = payload;
        this.requestId = requestId;
    }

    public final JSONObject toJson()
        throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringFog.decrypt("", ""), this.payload);
        json.put(StringFog.decrypt("", ""), this.requestId);

        return json;
    }
}
