/*
 * Returns the loaded ad source response info of a ResponseInfo read as the first argument through
 * BridgeBase.argAt; the dispatcher is unused.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class LoadedSourceInfoReader implements Extractor {
    public LoadedSourceInfoReader() {
    }

    @Override
    public final Object extract(ArrayList target, Dispatcher ctx) {
        return ((ResponseInfo) BridgeBase.argAt(target, 0, ResponseInfo.class)).getLoadedAdSourceResponseInfo();
    }
}
