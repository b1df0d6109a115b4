/*
 * Returns the adm value of an Ad.Display given as the first list element; the dispatcher is
 * unused.
 */
package ads.bridge;

import com.explorestack.protobuf.adcom.Ad;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class DisplayAdmReader implements Extractor {
    public DisplayAdmReader() {
    }

    @Override
    public final Object extract(ArrayList target, Dispatcher ctx) {
        return ((Ad.Display) target.get(0)).getAdm();
    }
}
