// Stand-in for the ad-quality SDK's renamed task emptying a request store's headers.
package ads.bridge;

public final class ClearHeadersTask extends Task2 {
    public final RequestKeyBuilder store;

    public ClearHeadersTask(RequestKeyBuilder store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.headerMap.clear();
    }
}
