// Stand-in for the ad-quality SDK's renamed task emptying a request store's responses.
package ads.bridge;

public final class ClearResponsesTask extends Task2 {
    public final RequestKeyBuilder store;

    public ClearResponsesTask(RequestKeyBuilder store) {
        this.store = store;
    }

    @Override
    public void execute() {
        store.responseMap.clear();
    }
}
