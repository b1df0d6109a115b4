/*
 * Extractor that casts argument 0 to a HyprMX Ad and returns its type field.
 */
package ads.bridge;

import com.hyprmx.android.sdk.api.data.Ad;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class AdTypeReader implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((Ad) arrayList.get(0)).type;
    }
}
