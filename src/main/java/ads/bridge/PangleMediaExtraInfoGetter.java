/*
 * Returns the media extra info of the PangleAd at index 0, passed back without conversion.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.PangleAd;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

public final class PangleMediaExtraInfoGetter implements Extractor {
    @Override
    public final Object extract(ArrayList list, Dispatcher dispatcher) {
        return ((PangleAd) list.get(0)).getMediaExtraInfo();
    }
}
