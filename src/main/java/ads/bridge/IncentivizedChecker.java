package ads.bridge;

import app.dispatch.Dispatcher;

import com.vungle.warren.model.Placement;

import java.util.ArrayList;

/**
 * The {@code IncentivizedChecker} class is responsible for determining whether
 * a given placement is incentivized.
 *
 * <p>It is assumed that the first element of the provided list is a
 * {@link com.vungle.warren.model.Placement} object. The method
 * {@code isIncentivized()} is invoked on this object to retrieve the result.</p>
 *
 */
public final class IncentivizedChecker implements Extractor {

    @Override
    public Object extract(ArrayList placementList, Dispatcher dispatcher) {
        // Retrieve the placement from the list and invoke isIncentivized()
        Object placementObject = placementList.get(0);
        com.vungle.warren.model.Placement placement = (Placement) placementObject;

        // Return the result as an Object (requires unboxing before primitive use)

        return placement.isIncentivized();
    }
}
