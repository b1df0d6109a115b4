// Stand-in for the ad-quality SDK's renamed event sender, which posts events to the SDK's servers; no
// server of it is reachable here, so an event is only logged.
package ads.bridge;

import org.json.JSONObject;

public final class EventSender {
    public void send(String event, JSONObject data, Object extra, Object callback) {
        AdQualityLog.logDebug(event + " " + data);
    }
}
