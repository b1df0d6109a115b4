/*
 * Attaches the video listener at index 1 to the Inneractive content controller at index 0 of the
 * argument list.
 */
package ads.bridge;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.VideoContentListener;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class InneractiveVideoListenerSetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        ((InneractiveContentController) list.get(0)).setEventsListener((VideoContentListener) list.get(1));
        // The call exists only for its side effect, so the dispatcher always receives null.
        return null;
    }
}
