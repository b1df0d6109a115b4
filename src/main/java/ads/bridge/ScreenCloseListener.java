/*
 * CompletionListener that calls schedule(false) on the AdManager it was built with when completion
 * is signalled.
 */
package ads.bridge;

public final class ScreenCloseListener implements CompletionListener {
    public final AdManager host;

    public ScreenCloseListener(AdManager adManager) {
        this.host = adManager;
    }

    @Override
    public final void onComplete() {
        this.host.schedule(false);
    }
}
