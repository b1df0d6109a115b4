package ads.bridge;

import app.dispatch.Dispatcher;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

/**
 * The {@code EndCardCloseDelayGetter} class is responsible for extracting the
 * end card close delay value from the provided list of ad objects.
 *
 * <p>It is assumed that the first element in the list is an instance of the
 * {@link com.smaato.sdk.ng.models.Ad} class. The method
 * {@code getEndCardCloseDelay()} is invoked on this object.</p>
 *
 */
public final class EndCardCloseDelayGetter implements Extractor {

    @Override
    public Object extract(ArrayList adList, Dispatcher dispatcher) {
        // Cast the first element of the list to com.smaato.sdk.ng.models.Ad
        Object adObject = adList.get(0);
        com.smaato.sdk.ng.models.Ad ad = (Ad) adObject;

        // Retrieve and return the end card close delay

        return ad.getEndCardCloseDelay();
    }
}
