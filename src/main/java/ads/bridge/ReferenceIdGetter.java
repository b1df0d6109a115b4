package ads.bridge;

import app.dispatch.Dispatcher;

import com.vungle.ads.internal.model.Placement;

import java.util.ArrayList;

/**
 * The {@code ReferenceIdGetter} class is responsible for extracting the
 * reference identifier from the provided list of objects.
 *
 * <p>It is assumed that the first element in the list is an instance of the
 * {@link com.vungle.ads.internal.model.Placement} class. The method
 * {@code getReferenceId()} is then invoked on this object.</p>
 *
 */
public final class ReferenceIdGetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Retrieve the first element from the list and cast it to com.vungle.ads.internal.model.Placement
        Object placementObject = dataList.get(0);
        com.vungle.ads.internal.model.Placement placement =
                (Placement) placementObject;

        // Invoke and return the reference ID from the Placement instance
        return placement.getReferenceId();
    }
}
