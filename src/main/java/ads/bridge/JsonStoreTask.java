/*
 * Task that keeps one ViewTracker per key in the builder's responseMap, with the key built from
 * the JSON by RequestKeyBuilder.buildKey. A new key gets a fresh tracker built from the JSON; an
 * existing tracker is reloaded in place with loadConfig. In both cases the tracker's bridge is
 * then set to the given DualTrackerBridge, replacing any earlier one.
 */
package ads.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class JsonStoreTask extends Task2 {

    public final JSONObject json;

    public final DualTrackerBridge callback;
    public final RequestKeyBuilder store;

    public JsonStoreTask(RequestKeyBuilder builder, JSONObject jSONObject, DualTrackerBridge bridge) {
        store = builder;
        json = jSONObject;
        callback = bridge;
    }

    @Override
    public final void run() {
        RequestKeyBuilder builder = store;
        JSONObject jSONObject = json;
        String buildKey = RequestKeyBuilder.buildKey(builder, jSONObject);
        HashMap hashMap = builder.responseMap;
        ViewTracker tracker = (ViewTracker) hashMap.get(buildKey);
        if (tracker == null) {
            tracker = new ViewTracker(jSONObject);
            hashMap.put(buildKey, tracker);
        } else {
            tracker.loadConfig(jSONObject);
        }
        tracker.bridge = callback;
    }
}
