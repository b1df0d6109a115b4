/*
 * Sets the second input element as the FiveAdListener of the FiveAdInterface in the first and
 * returns null; elements of the wrong type fail the casts.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.ArrayList;

public final class FiveAdListenerSetter implements Extractor {
    @Override // ads.bridge.Extractor
    public final Object extract(ArrayList<Object> input, Dispatcher queue) {
        ((FiveAdInterface) input.get(0)).setListener((FiveAdListener) input.get(1));
        return null;
    }
}
