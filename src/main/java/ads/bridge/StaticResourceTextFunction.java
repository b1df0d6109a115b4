/*
 * Extractor that casts the first argument to a StaticResource and returns its text; the dispatcher
 * is not used.
 */
package ads.bridge;

import java.util.ArrayList;

import app.dispatch.Dispatcher;
import net.pubnative.lite.sdk.vpaid.models.vast.StaticResource;

public final class StaticResourceTextFunction implements Extractor {
    @Override
    public Object extract(ArrayList obj, Dispatcher dispatcher) {
        return ((StaticResource) obj.get(0)).getText();
    }
}
