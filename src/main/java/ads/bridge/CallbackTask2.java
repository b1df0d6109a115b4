/*
 * Task that, when run, tells the RequestTracker it was built with to cancel its tasks.
 */
package ads.bridge;

public final class CallbackTask2 extends Task2 {

    public final RequestTracker callback;

    public CallbackTask2(RequestTracker callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.cancelTasks();
    }
}
