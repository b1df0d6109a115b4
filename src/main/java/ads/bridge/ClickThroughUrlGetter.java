package ads.bridge;

import app.dispatch.Dispatcher;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import java.util.ArrayList;

/**
 * The {@code ClickThroughUrlGetter} class is responsible for extracting the
 * click-through URL from the first element of the provided list.
 *
 * <p>It is assumed that the first element in the list is an
 * {@link com.fyber.inneractive.sdk.external.InneractiveAdSpot} object.
 * The method retrieves the ad content from the spot, then calls
 * {@code getClickThroughUrl()} on that content.</p>
 *
 */
public final class ClickThroughUrlGetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Extract the first element and cast it to com.fyber.inneractive.sdk.external.InneractiveAdSpot
        Object spotObject = dataList.get(0);
        com.fyber.inneractive.sdk.external.InneractiveAdSpot adSpot =
                (InneractiveAdSpot) spotObject;

        // Retrieve the ad content from the spot and return its click-through URL
        return adSpot.getAdContent().getClickThroughUrl();
    }
}
