/*
 * Returns the name of the AdSourceResponseInfo that StringUtils.getArgument takes from position 0
 * of the argument list, with that type as the expected class.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class AdSourceNameGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((AdSourceResponseInfo) StringUtils.getArgument(list, 0, AdSourceResponseInfo.class)).getName();
    }
}
