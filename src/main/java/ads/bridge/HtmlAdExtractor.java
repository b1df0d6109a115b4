package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.AdData;

public final class HtmlAdExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList args, ScriptEngine.Dispatcher dispatcher) {
        return ((AdData) args.get(0)).getHtml();
    }
}
