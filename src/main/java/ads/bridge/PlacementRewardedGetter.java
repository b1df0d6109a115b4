/*
 * Returns, as a Boolean, whether the Placement in position 0 of the argument list is a rewarded
 * video.
 */
package ads.bridge;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class PlacementRewardedGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return Boolean.valueOf(((Placement) list.get(0)).isRewardedVideo());
    }
}
