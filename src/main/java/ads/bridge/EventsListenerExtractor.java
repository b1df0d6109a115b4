/*
 * Extractor returning the events listener of the InneractiveFullscreenVideoContentController at
 * index 0 of the argument list.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.ArrayList;

public final class EventsListenerExtractor implements Extractor {

    @Override
    public final Object extract(ArrayList list, Dispatcher hashSet) {
        return ((InneractiveFullscreenVideoContentController) list.get(0)).getEventsListener();
    }
}
