/*
 * Extractor that returns the placements handler of the FairBid MediationManager passed as the
 * first argument.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class PlacementsHandlerGetter implements Extractor {
    @Override
    public final Object extract(ArrayList mediationManager, Dispatcher dispatcher) {
        return ((MediationManager) mediationManager.get(0)).getPlacementsHandler();
    }
}
