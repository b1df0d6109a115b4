// Stand-in for the ad-quality SDK's renamed event handler: may answer an event with values to merge
// into it before it is sent (null: nothing to add).
package ads.bridge;

import org.json.JSONObject;

public interface EventHandler {
    JSONObject dispatch(String id, JSONObject data);
}
