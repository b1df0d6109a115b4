/*
 * A Task2 whose execute step asks the wrapped RequestTracker to cancel its tasks.
 */
package ads.bridge;

public final class DelegatingTask extends Task2 {
    public final RequestTracker delegate;

    public DelegatingTask(RequestTracker requestTracker) {
        this.delegate = requestTracker;
    }

    @Override // ads.bridge.Task2
    public final void execute() {
        this.delegate.cancelTasks();
    }
}
