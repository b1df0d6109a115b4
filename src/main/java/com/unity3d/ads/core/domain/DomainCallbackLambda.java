/*
 * Holds one target and a selector, and invoke() casts the target to the chosen branch's type,
 * calls a static method on it and returns the result.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.repository.SessionRepository;

public final class DomainCallbackLambda implements pq.a_2 {
    public final int a;
    public final Object b;

    public DomainCallbackLambda(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        // a selects the callback run on b.
        switch (a) {
            case 0:
                return AndroidGetInitModuleListeners.a((AndroidGetInitModuleListeners) b);
            case 1:
                return AndroidGetIsAdActivity.a((AndroidGetIsAdActivity) b);
            case 2:
                return CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) b);
            // Any selector from 3 up, or below 0, reaches this branch, which expects a
            // SessionRepository rather than a use-case object.
            default:
                return CommonTokenNumberProvider.a((SessionRepository) b);
        }
    }
}
