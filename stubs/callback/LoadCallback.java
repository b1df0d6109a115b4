// Stand-in for the ad-quality SDK's renamed callback told how a load of its rules ended (the key loaded
// and its status).
package callback;

import ads.bridge.LoadStatus;

public interface LoadCallback {
    void onLoadResult(String key, LoadStatus status);
}
