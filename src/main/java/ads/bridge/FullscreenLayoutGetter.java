/*
 * Returns the result of getLayout on the InneractiveFullscreenAdActivity that is passed at index 0
 * of the argument list.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class FullscreenLayoutGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((InneractiveFullscreenAdActivity) list.get(0)).getLayout();
    }
}
