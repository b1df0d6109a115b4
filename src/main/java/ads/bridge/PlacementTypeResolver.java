/*
 * Maps the placement name in the first parameter to an InMobi placement type: inline or fullscreen
 * for the two recognised names, null otherwise; the dispatcher is ignored.
 */
package ads.bridge;

import app.dispatch.Dispatcher;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeResolver implements Extractor {
    @Override
    public Object extract(ArrayList params, Dispatcher dispatcher) {
        String type = (String) params.get(0);

        // matches the hash codes of the two accepted placement names before comparing them
        switch (type.hashCode()) {
            case 1554700484:
                // The equals check guards against hash collisions: a different string with this
                // hash falls to break and yields null.
                if (type.equals(StringFog.decrypt("", ""))) return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
                break;
            case -1097819034:
                if (type.equals(StringFog.decrypt("", ""))) return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
                break;
        }

        return null;
    }
}
