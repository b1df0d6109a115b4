/*
 * Extractor that ignores its arguments and returns the current Chartboost web-view-enabled flag.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class WebViewEnabledCheck implements Extractor {

    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        return Chartboost.isWebViewEnabled();
    }
}
