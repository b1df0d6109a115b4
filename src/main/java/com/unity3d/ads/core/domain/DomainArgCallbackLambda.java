/*
 * Pairs a target and an argument with a selector. On invoke(), both are cast to the types the
 * chosen branch expects, and the result of the static call is returned.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.data.model.LoadResult;

public final class DomainArgCallbackLambda implements pq.a_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public DomainArgCallbackLambda(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final Object invoke() {
        // a selects the callback; b is its target, c its argument.
        switch (a) {
            case 0:
                return AndroidGetLifecycleFlow$invoke$2.k((AndroidGetLifecycleFlow) b, (AndroidGetLifecycleFlow$invoke$2$listener$1) c);
            // Needs b to be a CommonInitAwaitingGetHeaderBiddingToken and c a String. A null c
            // passes the String cast.
            case 1:
                return CommonInitAwaitingGetHeaderBiddingToken.a((CommonInitAwaitingGetHeaderBiddingToken) b, (String) c);
            case 2:
                return LegacyLoadUseCase.b((LegacyLoadUseCase) b, (AdObject) c);
            // Selectors of 3 and above, and all negatives, land here. c must then be a
            // LoadResult.Failure or the cast throws ClassCastException.
            default:
                return LegacyLoadUseCase.a((LegacyLoadUseCase) b, (LoadResult.Failure) c);
        }
    }
}
