package ads.bridge;

import app.dispatch.Dispatcher;

import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;

import java.util.ArrayList;

/**
 * The {@code AdSpotGetter} class is responsible for extracting the ad spot
 * from the provided list of objects.
 *
 * <p>It is assumed that the first element in the list is an instance of the
 * {@link com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController} class.
 * The method {@code getAdSpot()} is then invoked on this object to retrieve
 * the ad spot.</p>
 *
 */
public final class AdSpotGetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Cast the first element of the list to the appropriate type
        Object controllerObject = dataList.get(0);
        com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController controller =
                (InneractiveAdViewUnitController) controllerObject;

        // Retrieve and return the ad spot from the controller

        return controller.getAdSpot();
    }
}
