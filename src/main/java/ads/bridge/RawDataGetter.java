/*
 * Returns the raw data of the Yandex impression data at position 0 of the argument list.
 */
package ads.bridge;

import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class RawDataGetter implements Extractor {
    public RawDataGetter() {
    }

    @Override
    public final Object extract(ArrayList source, Dispatcher root) {
        return ((ImpressionData) source.get(0)).getRawData();
    }
}
