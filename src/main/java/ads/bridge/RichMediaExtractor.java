/*
 * Extractor that casts the first argument to a Smaato AdResponse and returns its rich media
 * content.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.ArrayList;

public final class RichMediaExtractor implements Extractor {

    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        return ((AdResponse) args.get(0)).getRichMediaContent();
    }
}
