/*
 * Contract for handling one named action with its arguments, dispatcher and AdContext.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public interface ActionHandler {
    Object handle(PathInfo adEventReporter, String str, ArrayList arrayList, Dispatcher dispatcher, AdContext adContext);
}
