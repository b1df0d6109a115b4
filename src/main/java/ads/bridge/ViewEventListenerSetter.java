package ads.bridge;

import app.dispatch.Dispatcher;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.ArrayList;

/**
 * The {@code ViewEventListenerSetter} class is responsible for assigning a
 * {@link com.five_corp.ad.FiveAdViewEventListener} to a
 * {@link com.five_corp.ad.FiveAdInterface} instance.
 *
 * <p>The class assumes that the provided list contains the {@code FiveAdInterface}
 * as the first element and the {@code FiveAdViewEventListener} as the second.</p>
 *
 */
public final class ViewEventListenerSetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Retrieve the first element from the list, which should be a FiveAdInterface instance
        Object adObject = dataList.get(0);
        com.five_corp.ad.FiveAdInterface adInterface = (FiveAdInterface) adObject;

        // Retrieve the second element from the list, which should be a FiveAdViewEventListener instance
        Object listenerObject = dataList.get(1);
        FiveAdViewEventListener listener =
                (com.five_corp.ad.FiveAdViewEventListener) listenerObject;

        // Assign the listener to the ad instance
        adInterface.setViewEventListener(listener);

        // The method completes without returning a value (operation only)
        return null;
    }
}
