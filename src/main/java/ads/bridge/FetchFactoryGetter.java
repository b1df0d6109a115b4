package ads.bridge;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

/**
 * The {@code FetchFactoryGetter} class is responsible for obtaining an instance
 * of {@link com.amazon.device.ads.DTBFetchFactory}.
 *
 * <p>This class implements the {@link Extractor} interface and returns
 * the singleton instance provided by the Amazon SDK.</p>
 */
public final class FetchFactoryGetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Obtain and return the DTBFetchFactory singleton instance
        // (no data usage from parameters)
        return com.amazon.device.ads.DTBFetchFactory.getInstance();
    }
}
