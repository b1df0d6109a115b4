/*
 * Task whose run only posts a DispatchRunnable, built around this task, to the main thread.
 */
package ads.bridge;

public final class DispatchTask2 extends Task2 {
    public final HostedTask request;

    public DispatchTask2(HostedTask request) {
        this.request = request;
    }

    @Override
    public final void run() {
        ThreadUtils.postToMainThread(new DispatchRunnable(this));
    }
}
