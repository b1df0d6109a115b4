/*
 * Returns the default custom parameters for video ad requests from the DTB ad response at position
 * 0.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class VideoParamsGetter implements Extractor {
    @Override
    public final Object extract(ArrayList source, Dispatcher root) {
        return ((DTBAdResponse) source.get(0)).getDefaultVideoAdsRequestCustomParams();
    }
}
