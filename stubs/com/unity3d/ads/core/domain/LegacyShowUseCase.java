// Stand-in for the Unity Ads SDK, which no registry here serves: LegacyShowUseCase (com.unity3d.ads.core.domain.LegacyShowUseCase),
// an ad service, so a plain stand-in: the SDK never starts here, so its handlers have nothing to do
// and hand back nothing; called members only.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.adplayer.model.ShowStatus;
import com.unity3d.ads.core.data.model.Listeners;

public final class LegacyShowUseCase {
    public static Object a(Listeners listeners, String placementId) { return null; }
    public static Object b(Listeners listeners, String placementId) { return null; }
    public static Object c(Listeners listeners, String placementId) { return null; }
    public static Object d(Listeners listeners, String placementId) { return null; }
    public static Object e(Listeners listeners, String placementId, ShowStatus showStatus, LegacyShowUseCase useCase) { return null; }
}
