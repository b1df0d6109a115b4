/*
 * Extractor that casts argument 0 to a Smaato VAST companion scenario and returns its
 * companionClickThrough field.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class CompanionClickThroughReader implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((VastCompanionScenario) arrayList.get(0)).companionClickThrough;
    }
}
