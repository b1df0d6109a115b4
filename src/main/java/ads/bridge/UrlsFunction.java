package ads.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class UrlsFunction implements Extractor {
    @Override
    public Object extract(ArrayList obj, Dispatcher dispatcher) {
        return ((WebTrafficObject) obj.get(0)).urls;
    }
}
