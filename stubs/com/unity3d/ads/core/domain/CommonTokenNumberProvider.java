// Stand-in for the Unity Ads SDK, which no registry here serves: CommonTokenNumberProvider (com.unity3d.ads.core.domain.CommonTokenNumberProvider), an ad service, so a
// plain stand-in: the SDK never starts here, so its handlers have nothing to do and hand back
// nothing; called members only.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.repository.SessionRepository;

public final class CommonTokenNumberProvider {
    public static Object a(SessionRepository repository) { return null; }
}
