// Stand-in for the Unity Ads SDK, which no registry here serves: AndroidGetLifecycleFlow (com.unity3d.ads.core.domain.AndroidGetLifecycleFlow), an ad service, so a
// plain stand-in: the SDK never starts here, so its handlers have nothing to do and hand back
// nothing; called members only.
package com.unity3d.ads.core.domain;

public final class AndroidGetLifecycleFlow {
}
