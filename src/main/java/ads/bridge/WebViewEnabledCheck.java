package ads.bridge;

import com.chartboost.sdk.Chartboost;

import java.util.ArrayList;

public final class WebViewEnabledCheck implements Extractor {

    @Override
    public final Object extract(ArrayList args, ScriptEngine.Dispatcher dispatcher) {
        return Chartboost.isWebViewEnabled();
    }
}
