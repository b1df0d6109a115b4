/*
 * Task that, when run, starts the host owner's store with that owner's context, cache and
 * callback.
 */
package ads.bridge;

public final class SdkStartTask extends Task2 {
    public final ConnectivityTask host;

    public SdkStartTask(ConnectivityTask connectivityTask) {
        this.host = connectivityTask;
    }

    @Override
    public final void run() {
        String name = SdkStore.NAME;
        host.owner.store.start(host.owner.context, host.owner.cache, host.owner.callback);
    }
}
