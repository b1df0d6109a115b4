/*
 * Extractor that returns the value bytes of the protobuf Any passed as the first argument.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.explorestack.protobuf.Any;

import java.util.ArrayList;

public final class AnyValueGetter implements Extractor {
    @Override
    public final Object extract(ArrayList anyTransform, Dispatcher dispatcher) {
        return ((Any) anyTransform.get(0)).getValue();
    }
}
