/*
 * Captures an AdObject and a selector, and invoke() passes that object to one of three static
 * HandleInvocationsFromAdViewer methods and returns the result.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;

public final class AdObjectCallbackLambda implements pq.a_2 {
    public final int a;
    public final AdObject b;

    public AdObjectCallbackLambda(AdObject adObject, int kind) {
        this.a = kind;
        this.b = adObject;
    }

    @Override
    public final Object invoke() {
        // a selects the callback run for the ad object b.
        switch (a) {
            case 0:
                return HandleInvocationsFromAdViewer.b(b);
            case 1:
                return HandleInvocationsFromAdViewer.S(b);
            // Selectors other than 0 and 1, negatives included, all reach this branch.
            default:
                return HandleInvocationsFromAdViewer.Q(b);
        }
    }
}
