// Stand-in for Google Mobile Ads (play-services-ads) internals, decompiled here under renamed names:
// the SDK's signal tracker, with the cache of collected signals (marked stale when a watched
// preference changes) and its report of caught exceptions (logged here).
package runtime;

import android.util.Log;

public final class SignalTracker {
    private final Cache cache = new Cache();

    public Cache getCache() {
        return cache;
    }

    public void reportException(String where, Throwable t) {
        Log.w("Ads", where, t);
    }

    public static final class Cache {
        public volatile boolean valid = true;

        public void setValid(boolean valid) {
            this.valid = valid;
        }
    }
}
