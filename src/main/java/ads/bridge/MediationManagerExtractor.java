/*
 * Ignores both arguments and returns the MediationManager instance from Companion.getInstance().
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.ArrayList;

public final class MediationManagerExtractor implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return MediationManager.Companion.getInstance();
    }
}
