// Stand-in for the ad-quality SDK's renamed task that tells the load callback how a load ended.
package ads.bridge;

import callback.LoadCallback;

public final class LoadResultTask extends Task2 {
    public final LoadCallback callback;
    public final String key;
    public final LoadStatus status;

    public LoadResultTask(LoadCallback callback, String key, LoadStatus status) {
        this.callback = callback;
        this.key = key;
        this.status = status;
    }

    @Override
    public final void execute() {
        callback.onLoadResult(key, status);
    }
}
