// Stand-in for the Unity Ads SDK, which no registry here serves: LegacyLoadUseCase (com.unity3d.ads.core.domain.LegacyLoadUseCase), an ad service, so a
// plain stand-in: the SDK never starts here, so its handlers have nothing to do and hand back
// nothing; called members only.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.model.LoadResult;

public final class LegacyLoadUseCase {
    public static Object a(LegacyLoadUseCase useCase, LoadResult.Failure failure) { return null; }

    public static Object b(LegacyLoadUseCase useCase, AdObject adObject) { return null; }
}
