// Stand-in for the ad-quality SDK's renamed event bus: one instance holding the session callbacks and
// observers.
package ads.bridge;

import java.util.ArrayList;

public final class EventBus {
    private static EventBus instance;

    public final ArrayList<SessionInfo> callbacks = new ArrayList<>();
    public final ArrayList<Listener> observers = new ArrayList<>();

    public static synchronized EventBus getInstance() {
        if (instance == null) instance = new EventBus();
        return instance;
    }
    /** Listeners and trackers registered for the bus's events. */
    public final ArrayList<Object> listeners = new ArrayList<>();
}
