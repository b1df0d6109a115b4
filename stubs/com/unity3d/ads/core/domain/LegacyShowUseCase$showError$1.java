// Stand-in for the Unity Ads SDK, which no registry here serves: LegacyShowUseCase$showError$1 (com.unity3d.ads.core.domain.LegacyShowUseCase$showError$1),
// an ad service, so a plain stand-in: the SDK never starts here, so its handlers have nothing to do
// and hand back nothing; called members only.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.core.data.model.Listeners;

public final class LegacyShowUseCase$showError$1 {
    public static Object k(Listeners listeners, String placementId, UnityAds.UnityAdsShowError error, String message) { return null; }
}
