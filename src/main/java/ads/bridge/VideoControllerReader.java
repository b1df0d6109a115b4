/*
 * Extractor that fetches the PublisherAdView at argument 0 through BridgeBase.getArgument and
 * returns its VideoController.
 */
package ads.bridge;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

import app.dispatch.Dispatcher;

public final class VideoControllerReader implements Extractor {
    @Override
    public final Object extract(ArrayList arrayList, Dispatcher dispatcher) {
        return ((PublisherAdView) BridgeBase.getArgument(arrayList, 0, PublisherAdView.class)).getVideoController();
    }
}
