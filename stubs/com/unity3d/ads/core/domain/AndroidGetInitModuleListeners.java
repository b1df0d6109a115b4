// Stand-in for the Unity Ads SDK, which no registry here serves: AndroidGetInitModuleListeners (com.unity3d.ads.core.domain.AndroidGetInitModuleListeners), an ad service, so a
// plain stand-in: the SDK never starts here, so its handlers have nothing to do and hand back
// nothing; called members only.
package com.unity3d.ads.core.domain;

public final class AndroidGetInitModuleListeners {
    public static Object a(AndroidGetInitModuleListeners target) { return null; }
}
