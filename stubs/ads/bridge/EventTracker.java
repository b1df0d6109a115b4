// Stand-in for the ad-quality SDK's renamed event sender (its AdManager's track): sends one event with
// its data and the two reserved values, then tells the callback.
package ads.bridge;

import org.json.JSONObject;

public interface EventTracker {
    void track(String id, JSONObject data, JSONObject extra, AdController callback);
}
