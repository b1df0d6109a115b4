/*
 * Returns the beacons of an Ad, taken from the first list element, for the type string given as
 * the second element.
 */
package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

import app.dispatch.Dispatcher;

public final class BeaconReader implements Extractor {
    public BeaconReader() {
    }

    @Override
    public final Object extract(ArrayList firstParam, Dispatcher secondParam) {
        return ((Ad) firstParam.get(0)).getBeacons((String) firstParam.get(1));
    }
}
