package ads.bridge;

import app.dispatch.Dispatcher;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

/**
 * The {@code LinkGetter} class is responsible for extracting the link from the
 * provided list of objects.
 *
 * <p>It is assumed that the first element in the list is an instance of the
 * {@link com.smaato.sdk.ng.models.Ad} class. The method {@code getLink()} is
 * then invoked on this object.</p>
 *
 */
public final class LinkGetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Extract the first element and cast it to Ad
        Object adObject = dataList.get(0);
        com.smaato.sdk.ng.models.Ad ad = (Ad) adObject;

        // Retrieve and return the link
        return ad.getLink();
    }
}
