// Stand-in for the Unity Ads SDK, which no registry here serves: CommonInitAwaitingGetHeaderBiddingToken (com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken), an ad service, so a
// plain stand-in: the SDK never starts here, so its handlers have nothing to do and hand back
// nothing; called members only.
package com.unity3d.ads.core.domain;

public final class CommonInitAwaitingGetHeaderBiddingToken {
    public static Object a(CommonInitAwaitingGetHeaderBiddingToken target, String token) { return null; }

    public static Object b(CommonInitAwaitingGetHeaderBiddingToken target) { return null; }
}
