/*
 * Extractor that reads the vastCompanionScenario field of the VastScenario passed as the first
 * argument.
 */
package ads.bridge;

import app.dispatch.Dispatcher;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.ArrayList;

public final class CompanionScenarioGetter implements Extractor {
    @Override
    public final Object extract(ArrayList vastScenario, Dispatcher dispatcher) {
        return ((VastScenario) vastScenario.get(0)).vastCompanionScenario;
    }
}
