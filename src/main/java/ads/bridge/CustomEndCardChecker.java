package ads.bridge;

import app.dispatch.Dispatcher;

import com.smaato.sdk.ng.models.Ad;

import java.util.ArrayList;

/**
 * The {@code CustomEndCardChecker} class is responsible for determining whether
 * a custom end card is available for a given ad.
 *
 * <p>It is assumed that the first element of the provided list is a
 * {@link com.smaato.sdk.ng.models.Ad} object. The method
 * {@code hasCustomEndCard()} is then invoked on this object.</p>
 */
public final class CustomEndCardChecker implements Extractor {

    @Override
    public Object extract(ArrayList adList, Dispatcher dispatcher) {
        // Retrieve the first element from the list and invoke hasCustomEndCard()
        Object adObject = adList.get(0);
        com.smaato.sdk.ng.models.Ad ad = (Ad) adObject;

        // Return the result of the method invocation
        return ad.hasCustomEndCard();
    }
}
