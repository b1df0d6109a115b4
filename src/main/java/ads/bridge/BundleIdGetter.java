/*
 * Returns the bundle id of the Smaato ad at position 0 of the argument list.
 */
package ads.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class BundleIdGetter implements Extractor {

    @Override
    public final Object extract(ArrayList source, Dispatcher root) {
        return ((Ad) source.get(0)).getBundleId();
    }
}
