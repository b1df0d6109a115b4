/*
 * Carries listeners, a placement id and two more values whose types depend on which constructor
 * built the object. Each constructor fixes the selector, and invoke() casts the two values back
 * before calling the matching static method.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.adplayer.model.ShowStatus;
import com.unity3d.ads.core.data.model.Listeners;

public final class LegacyShowResultLambda implements pq.a_2 {
    public final int a;
    public final Listeners b;
    public final String c;
    /**
     * e and d are reused across the two layouts. After the error constructor, e holds the show
     * error and d the message. After the other constructor, d holds the ShowStatus and e the use
     * case.
     */
    public final Object e;
    public final Object d;

    public LegacyShowResultLambda(Listeners listeners, String placementId,
            UnityAds.UnityAdsShowError error, String message) {
        this.a = 0;
        this.b = listeners;
        this.c = placementId;
        this.e = error;
        this.d = message;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0: {
                UnityAds.UnityAdsShowError error = (UnityAds.UnityAdsShowError) e;
                String message = (String) d;
                return LegacyShowUseCase$showError$1.k(b, c, error, message);
            }
            // Only the second constructor sets a to 1, so this branch always sees d and e in that
            // constructor's layout.
            default: {
                ShowStatus showStatus = (ShowStatus) d;
                LegacyShowUseCase useCase = (LegacyShowUseCase) e;
                return LegacyShowUseCase.e(b, c, showStatus, useCase);
            }
        }
    }

    public LegacyShowResultLambda(Listeners listeners, String placementId,
            ShowStatus showStatus, LegacyShowUseCase useCase) {
        this.a = 1;
        this.b = listeners;
        this.c = placementId;
        this.d = showStatus;
        this.e = useCase;
    }
}
