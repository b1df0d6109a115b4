package ads.bridge;

import app.dispatch.Dispatcher;

import com.fyber.inneractive.sdk.external.InneractiveUnitController;

import java.util.ArrayList;

/**
 * The {@code SelectedContentControllerGetter} class is responsible for extracting the
 * selected content controller from the provided list of objects.
 *
 * <p>It is assumed that the first element in the list is an instance of the
 * {@link com.fyber.inneractive.sdk.external.InneractiveUnitController} class.
 * The method {@code getSelectedContentController()} is then invoked on this object.</p>
 *
 */
public final class SelectedContentControllerGetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Extract the first element and cast it to InneractiveUnitController
        Object controllerObject = dataList.get(0);
        InneractiveUnitController inneractiveUnitController =
                (InneractiveUnitController) controllerObject;

        // Retrieve and return the selected content controller

        return inneractiveUnitController.getSelectedContentController();
    }
}
