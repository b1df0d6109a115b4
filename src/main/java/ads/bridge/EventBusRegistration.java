/*
 * Task that adds the source's ActivityTracker to the singleton EventBus tracker collection.
 */
package ads.bridge;

public final class EventBusRegistration extends Task2 {

    public final TrackerSource source;

    public EventBusRegistration(TrackerSource visibilityChecker) {
        this.source = visibilityChecker;
    }

    @Override
    public final void run() {
        ActivityTracker activityTracker = this.source.tracker;
        EventBus eventBus = EventBus.getInstance();
        // Locks the bus itself, so the add is serialized with other code that synchronizes on the
        // EventBus.
        synchronized (eventBus) {
            eventBus.trackers.add(activityTracker);
        }
    }
}
