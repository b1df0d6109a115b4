package ads.bridge;

import app.dispatch.Dispatcher;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

/**
 * Removes a {@link com.unity3d.ads.IUnityAdsListener} from the Unity Ads SDK.
 *
 * <p>This extractor unregisters the first {@code IUnityAdsListener}
 * instance found in the provided list by calling
 * {@link com.unity3d.ads.UnityAds#removeListener(com.unity3d.ads.IUnityAdsListener)}.
 *
 */
public final class ListenerRemover implements Extractor {

    @Override
    public Object extract(ArrayList listenerList, Dispatcher dispatcher) {
        // Retrieve the first listener from the provided list
        Object listenerObject = listenerList.get(0);
        com.unity3d.ads.IUnityAdsListener listener =
                (IUnityAdsListener) listenerObject;

        // Remove the listener from the Unity Ads SDK
        UnityAds.removeListener(listener);

        // This method performs an operation and does not return a value
        return null;
    }
}
