// Stand-in for the Unity Ads SDK, which no registry here serves: AndroidGetIsAdActivity (com.unity3d.ads.core.domain.AndroidGetIsAdActivity), an ad service, so a
// plain stand-in: the SDK never starts here, so its handlers have nothing to do and hand back
// nothing; called members only.
package com.unity3d.ads.core.domain;

public final class AndroidGetIsAdActivity {
    public static Object a(AndroidGetIsAdActivity target) { return null; }
}
