// Stand-in for the Unity Ads SDK, which no registry here serves (an ad service, so a plain stand-in):
// a_2, the renamed settings its attribute provider (CommonAttributesProvider) hands to CoherenceBridge.
package com.unity3d.coherence;

public final class a_2 {
    public final Object b;

    public a_2(Object b) {
        this.b = b;
    }
}
