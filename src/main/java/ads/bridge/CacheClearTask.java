/*
 * Empties the request map and detaches every tracker it held: each one loses its activity and
 * callback registry and is removed from the event bus listeners.
 */
package ads.bridge;

import java.util.ArrayList;

public final class CacheClearTask extends Task2 {
    public final RequestKeyBuilder cache;

    public CacheClearTask(RequestKeyBuilder cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        // Copying the values first lets the map be cleared at once, while the loop walks a
        // snapshot that later map changes cannot affect.
        ArrayList refs = new ArrayList(this.cache.requestMap.values());
        this.cache.requestMap.clear();
        for (Object ref : refs) {
            ActivityTracker reference = (ActivityTracker)ref;
            reference.activity = null;
            reference.callbackRegistry = null;
            EventBus eventBus = EventBus.getInstance();
            // The removal is done while holding the bus instance's monitor.
            synchronized (eventBus) {
                eventBus.listeners.remove(reference);
            }
        }
    }
}
