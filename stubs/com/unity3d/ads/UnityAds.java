// Stand-in for the Unity Ads SDK, which no registry here serves: an ad service, so a plain stand-in:
// offline, initialising fails and nothing is loaded or shown; called members only.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR }

    public enum UnityAdsShowError { NOT_INITIALIZED, INTERNAL_ERROR }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static Object getListener() { return null; }
    public static Object removeListener(Object p0) { return null; }

    public static void initialize(Context context, String gameId, boolean testMode,
            IUnityAdsInitializationListener listener) {
        listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "offline: Unity Ads not reachable");
    }

    public static void load(String placementId, UnityAdsLoadOptions options, IUnityAdsLoadListener listener) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "offline: not initialised");
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
            IUnityAdsShowListener listener) {
        listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "offline: not initialised");
    }

    /** Reports a show that threw to its listener. */
    public static void a(IUnityAdsShowListener listener, String placementId, Throwable error) {
        listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.INTERNAL_ERROR, error.getMessage());
    }

    /** Reports a load that threw to its listener. */
    public static void c(IUnityAdsLoadListener listener, String placementId, Throwable error) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INTERNAL_ERROR, error.getMessage());
    }
}
