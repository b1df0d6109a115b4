/*
 * Extractor that reports whether the ad content of the InneractiveAdSpot in the first argument is
 * a video ad; null ad content throws NullPointerException.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

public final class IsVideoAdGetter implements Extractor {
    @Override
    public final Object extract(ArrayList inneractiveAdSpot, Dispatcher dispatcher) {
        return ((InneractiveAdSpot) inneractiveAdSpot.get(0)).getAdContent().isVideoAd();
    }
}
