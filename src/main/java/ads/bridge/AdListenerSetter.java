package ads.bridge;

import app.dispatch.Dispatcher;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAd;
import net.pubnative.lite.sdk.vpaid.VideoAdListener;

/**
 * The {@code AdListenerSetter} class is responsible for associating a
 * {@link net.pubnative.lite.sdk.vpaid.VideoAdListener} with a
 * {@link net.pubnative.lite.sdk.vpaid.VideoAd} instance.
 *
 * <p>The class expects the provided list to contain the {@code VideoAd} instance
 * as the first element and the {@code VideoAdListener} as the second element.</p>
 *
 */
public final class AdListenerSetter implements Extractor {

    @Override
    public Object extract(ArrayList dataList, Dispatcher dispatcher) {
        // Retrieve the first element, which should be a VideoAd instance
        Object videoAdObject = dataList.get(0);
        net.pubnative.lite.sdk.vpaid.VideoAd videoAd =
                (VideoAd) videoAdObject;

        // Retrieve the second element, which should be a VideoAdListener instance
        Object listenerObject = dataList.get(1);
        VideoAdListener listener =
                (VideoAdListener) listenerObject;

        // Associate the listener with the VideoAd instance
        videoAd.setAdListener(listener);

        // No value to return; the method performs an action and completes execution
        return null;
    }
}
