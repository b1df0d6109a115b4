package ads.bridge;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

/**
 * The {@code PlacementTypeGetter} class is responsible for extracting the
 * placement type from the provided list of objects.
 *
 * <p>The class assumes that the first element in the list is an instance of the
 * {@link com.fyber.fairbid.ads.ImpressionData} class. It then invokes
 * {@code getPlacementType()} on that object.</p>
 *
 */
public final class PlacementTypeGetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Retrieve the first element from the list as an ImpressionData object
        Object dataObject = dataList.get(0);
        com.fyber.fairbid.ads.ImpressionData impressionData =
                (com.fyber.fairbid.ads.ImpressionData) dataObject;

        // Extract and return the placement type from the ImpressionData object

        return impressionData.getPlacementType();
    }
}
