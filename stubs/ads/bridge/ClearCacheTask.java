// Stand-in for the ad-quality SDK's renamed task dropping the configs a request tracker ran.
package ads.bridge;

public final class ClearCacheTask extends Task2 {
    public final RequestTracker tracker;

    public ClearCacheTask(RequestTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void execute() {
        synchronized (tracker) {
            tracker.tasks.clear();
        }
    }
}
