/*
 * Holds a key, an ActionRunnable and a timestamp, all fixed at construction, plus a mutable active
 * flag that starts false.
 */
package ads.bridge;

import app.dispatch.ActionRunnable;

public final class CacheEntry2 {

    public final String key;

    public final ActionRunnable entry;

    public final long timestamp;

    public boolean active;

    public CacheEntry2(String key, ActionRunnable entry, long timestamp) {
        this.key = key;
        this.entry = entry;
        this.timestamp = timestamp;
    }
}
