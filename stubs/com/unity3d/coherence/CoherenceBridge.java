// Stand-in for the Unity Ads SDK, which no registry here serves (an ad service, so a plain stand-in):
// CoherenceBridge, which collects the SDK's common request attributes. The SDK never starts here,
// so there is nothing collected to hand back (null).
package com.unity3d.coherence;

public final class CoherenceBridge {
    private CoherenceBridge() {}

    public static byte[] getCommonAttributes(Object settings, int flags, int version) {
        return null;
    }
}
