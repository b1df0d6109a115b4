/*
 * Registers or refreshes a ViewabilityTracker in the RequestKeyBuilder's headerMap under a key
 * built from the JSON config.
 */
package ads.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class SessionUpdater extends Task2 {
    public final TeeListener callback;
    public final JSONObject json;
    public final TypedHolder session;
    public final RequestKeyBuilder store;

    public SessionUpdater(RequestKeyBuilder requestKeyBuilder, JSONObject jSONObject, TypedHolder typedHolder, TeeListener teeListener) {
        this.store = requestKeyBuilder;
        this.json = jSONObject;
        this.session = typedHolder;
        this.callback = teeListener;
    }

    @Override
    public final void run() {
        RequestKeyBuilder requestKeyBuilder = this.store;
        JSONObject jSONObject = this.json;
        String buildKey = RequestKeyBuilder.buildKey(requestKeyBuilder, jSONObject);
        HashMap hashMap = requestKeyBuilder.headerMap;
        ViewabilityTracker viewabilityTracker = (ViewabilityTracker) hashMap.get(buildKey);
        TypedHolder typedHolder = this.session;
        // A new key gets a tracker built from the JSON and session. An existing tracker keeps its
        // identity but gets fresh AdConfig4 settings and the new session. In both cases its
        // listener is replaced by this task's callback, so the last update wins.
        if (viewabilityTracker == null) {
            viewabilityTracker = new ViewabilityTracker(jSONObject, typedHolder);
            hashMap.put(buildKey, viewabilityTracker);
        } else {
            viewabilityTracker.settings = new AdConfig4(jSONObject);
            viewabilityTracker.session = typedHolder;
        }
        viewabilityTracker.listener = this.callback;
    }
}
