/*
 * Extractor that casts the first argument to a Smaato Ad and returns its ad experience.
 */
package ads.bridge;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class AdExperienceGetter implements Extractor {
    @Override
    public final Object extract(ArrayList arguments, Dispatcher dispatcher) {
        return ((Ad) arguments.get(0)).getAdExperience();
    }
}
