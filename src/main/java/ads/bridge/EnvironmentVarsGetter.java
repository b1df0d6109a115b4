/*
 * Extractor that returns the environment variables of the VPAID CreativeParams passed as the first
 * argument.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vpaid.CreativeParams;

public final class EnvironmentVarsGetter implements Extractor {
    @Override
    public final Object extract(ArrayList creativeParams, Dispatcher dispatcher) {
        return ((CreativeParams) creativeParams.get(0)).getEnvironmentVars();
    }
}
