/*
 * Task that starts the SDK for its CacheUpdateTask owner. It reads the runner's initialized flag
 * while holding the owner's AdQualityGate lock.
 */
package ads.bridge;

public final class ConnectivityTask extends Task2 {
    public final CacheUpdateTask owner;

    public ConnectivityTask(CacheUpdateTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdQualityGate gate = this.owner.store;
        String logTag = AdQualityGate.logTag;
        boolean initialized;
        synchronized (gate) {
            initialized = BaseTaskRunner.getInstance().isInitialized();
        }
        // When the runner is initialized, an SdkStartTask is posted to the main thread after the
        // runner's start delay; otherwise nothing is posted.
        if (initialized) {
            ThreadUtils.postToMainThreadDelayed(new SdkStartTask(this), BaseTaskRunner.getInstance().getStartDelay());
        }
    }
}
