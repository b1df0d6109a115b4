// Stand-in for the ad-quality SDK's renamed event store of a config; closing it drops what it holds.
package events;

import java.util.ArrayList;

public class EventStore {
    public final ArrayList<Object> events = new ArrayList<>();

    public void close() {
        events.clear();
    }
}
