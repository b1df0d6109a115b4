package ads.bridge;

import app.dispatch.Dispatcher;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

/**
 * The {@code ContentInfoClickUrlGetter} class is responsible for extracting the
 * content info click URL from the provided list of ad objects.
 *
 * <p>The class assumes that the first element in the list is an instance of the
 * {@link com.smaato.sdk.ng.models.Ad} class. It then calls
 * {@code getContentInfoClickUrl()} on that object and returns the result.</p>
 *
 */
public final class ContentInfoClickUrlGetter implements Extractor {

    @Override
    public Object extract(ArrayList adList, Dispatcher dispatcher) {
        // Retrieve the first element from the list as an Ad object
        Object adObject = adList.get(0);
        com.smaato.sdk.ng.models.Ad ad = (Ad) adObject;

        // Extract and return the content info click URL from the Ad object

        return ad.getContentInfoClickUrl();
    }
}
