// Stand-in for the ad-quality SDK's renamed task emptying a request store's requests.
package ads.bridge;

public final class ClearReporterCacheTask extends Task2 {
    public final RequestKeyBuilder store;

    public ClearReporterCacheTask(RequestKeyBuilder store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.requestMap.clear();
    }
}
