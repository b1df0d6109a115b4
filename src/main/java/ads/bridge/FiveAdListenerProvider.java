/*
 * Extractor that returns the listener currently set on the FiveAdInterface at argument 0. It
 * ignores the dispatcher.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class FiveAdListenerProvider implements Extractor {
    @Override
    public final Object extract(ArrayList args, Dispatcher dispatcher) {
        return ((FiveAdInterface) args.get(0)).getListener();
    }
}
