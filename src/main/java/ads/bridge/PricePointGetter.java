package ads.bridge;

import app.dispatch.Dispatcher;

import com.amazon.aps.ads.ApsAd;

import java.util.ArrayList;

/**
 * The {@code PricePointGetter} class is responsible for extracting the price point
 * from the provided list of objects.
 *
 * <p>It is assumed that the first element in the list is an instance of the
 * {@link com.amazon.aps.ads.ApsAd} class. The method {@code getPricePoint()} is
 * then invoked on this object.</p>
 *
 */
public final class PricePointGetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Retrieve the first element from the list as an ApsAd object
        Object adObject = dataList.get(0);
        com.amazon.aps.ads.ApsAd ad = (ApsAd) adObject;

        // Extract and return the price point from the ApsAd object

        return ad.getPricePoint();
    }
}
