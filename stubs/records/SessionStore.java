// Stand-in for the ad-quality SDK's renamed store of session records, by key.
package records;

import ads.bridge.SessionRecord;

import java.util.HashMap;

public class SessionStore {
    public final HashMap<String, SessionRecord> records = new HashMap<>();

    public synchronized SessionRecord getByKey(String key) {
        return records.get(key);
    }
}
