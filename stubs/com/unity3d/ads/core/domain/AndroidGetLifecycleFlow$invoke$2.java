// Stand-in for the Unity Ads SDK, which no registry here serves: AndroidGetLifecycleFlow$invoke$2 (com.unity3d.ads.core.domain.AndroidGetLifecycleFlow$invoke$2), an ad service, so a
// plain stand-in: the SDK never starts here, so its handlers have nothing to do and hand back
// nothing; called members only.
package com.unity3d.ads.core.domain;

public final class AndroidGetLifecycleFlow$invoke$2 {
    public static Object k(AndroidGetLifecycleFlow flow, AndroidGetLifecycleFlow$invoke$2$listener$1 listener) { return null; }
}
