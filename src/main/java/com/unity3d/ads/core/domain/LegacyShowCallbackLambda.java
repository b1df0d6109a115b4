/*
 * Holds listeners, a placement id and a selector, and invoke() passes the listeners and the id to
 * one of four static LegacyShowUseCase methods and returns the result.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.Listeners;

public final class LegacyShowCallbackLambda implements pq.a_2 {
    public final int a;
    public final Listeners b;
    public final String c;

    public LegacyShowCallbackLambda(Listeners listeners, String placementId, int kind) {
        this.a = kind;
        this.b = listeners;
        this.c = placementId;
    }

    @Override
    public final Object invoke() {
        // a selects the show callback reported to the listeners b.
        switch (a) {
            case 0:
                return LegacyShowUseCase.c(b, c);
            case 1:
                return LegacyShowUseCase.d(b, c);
            case 2:
                return LegacyShowUseCase.a(b, c);
            // Covers 3 and every other selector not matched above.
            default:
                return LegacyShowUseCase.b(b, c);
        }
    }
}
