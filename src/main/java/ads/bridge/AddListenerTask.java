/*
 * Adds a listener to the host's completed-callback list and runs it at once if the host's loading
 * flag is already set.
 */
package ads.bridge;

public final class AddListenerTask extends Task2 {

    public final AdConfig6 host;
    public final Action listener;

    public AddListenerTask(AdConfig6 host, Action listener) {

        this.host = host;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.host.completedCallbacks.add(this.listener);
        AdConfig6 host = this.host;
        boolean isLoading;
        // The flag is read while holding the host's monitor.
        synchronized (host) {
            isLoading = host.isLoading;
        }

        if (isLoading) {
            this.listener.perform();
        }
    }
}
