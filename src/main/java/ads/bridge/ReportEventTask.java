/*
 * Task that lets every registered EventHandler enrich an event payload. It then moves two reserved
 * keys into a separate object and passes both to the hub's controller for tracking.
 */
package ads.bridge;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportEventTask extends Task2 {
    public final JSONObject payload;
    public final String id;
    public final SessionEvents hub;

    public ReportEventTask(SessionEvents hub, String id, JSONObject payload) {
        this.hub = hub;
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        SessionEvents hub = this.hub;
        hub.getClass();
        // Iterating a copy means a handler that registers or removes handlers during dispatch
        // causes no ConcurrentModificationException.
        HashSet<EventHandler> copy = new HashSet<>(hub.handlers);
        JSONObject data = payload;
        String id = this.id;
        for (EventHandler handler : copy) {
            JSONObject result = handler.dispatch(id, data);
            if (result != null) {
                // Null results are skipped. Other results go to JsonUtils.merge with the shared
                // payload as the target.
                JsonUtils.merge(data, result, false);
            }
        }
        // Move the two reserved keys out of the payload into their own object
        JSONObject first = new JSONObject();
        try {
            first.put(JsonKeys.KEY_FIRST, data.remove(JsonKeys.KEY_FIRST));
            first.put(JsonKeys.KEY_SECOND, data.remove(JsonKeys.KEY_SECOND));
        } catch (JSONException ignored) {
        }
        // The AdController passed along is built from the same hub and id.
        hub.controller.track(id, data, first, new AdController(hub, id));
    }
}
