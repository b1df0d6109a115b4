/*
 * Captures an AdObject, a HandleInvocationsFromAdViewer and a selector, and invoke() hands both
 * objects to one of nineteen static methods on that class and returns the result. Two constructors
 * fill the same three fields. The two-argument one fixes the selector at 18, and the
 * three-argument one takes it from the caller.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.AdObject;

public final class AdViewerAdObjectLambda implements pq.a_2 {
    public final int a;
    public final AdObject c;
    public final HandleInvocationsFromAdViewer b;

    /**
     * Always stores 18, which matches no case label, so instances built here always take the
     * default branch and call Y(c, b).
     */
    public AdViewerAdObjectLambda(AdObject adObject, HandleInvocationsFromAdViewer viewer) {
        this.a = 18;
        this.c = adObject;
        this.b = viewer;
    }

    @Override
    public final Object invoke() {
        // a selects the viewer callback run for the ad object c.
        switch (a) {
            case 0:
                return HandleInvocationsFromAdViewer.k(c, b);
            case 1:
                return HandleInvocationsFromAdViewer.b0(c, b);
            case 2:
                return HandleInvocationsFromAdViewer.q(c, b);
            case 3:
                return HandleInvocationsFromAdViewer.f(c, b);
            case 4:
                return HandleInvocationsFromAdViewer.l(c, b);
            case 5:
                return HandleInvocationsFromAdViewer.t(c, b);
            case 6:
                return HandleInvocationsFromAdViewer.d(c, b);
            case 7:
                return HandleInvocationsFromAdViewer.i(c, b);
            case 8:
                return HandleInvocationsFromAdViewer.Z(c, b);
            case 9:
                return HandleInvocationsFromAdViewer.n(c, b);
            case 10:
                return HandleInvocationsFromAdViewer.U(c, b);
            case 11:
                return HandleInvocationsFromAdViewer.u(c, b);
            case 12:
                return HandleInvocationsFromAdViewer.X(c, b);
            case 13:
                return HandleInvocationsFromAdViewer.K(c, b);
            case 14:
                return HandleInvocationsFromAdViewer.a(c, b);
            case 15:
                return HandleInvocationsFromAdViewer.c(c, b);
            case 16:
                return HandleInvocationsFromAdViewer.F(c, b);
            case 17:
                return HandleInvocationsFromAdViewer.W(c, b);
            // Reached for 18 and for any selector outside 0 to 17, including negatives.
            default:
                return HandleInvocationsFromAdViewer.Y(c, b);
        }
    }

    /**
     * The parameter order here differs from the call order in invoke(), which passes the ad object
     * first and the viewer second.
     */
    public AdViewerAdObjectLambda(HandleInvocationsFromAdViewer viewer, AdObject adObject, int kind) {
        this.a = kind;
        this.b = viewer;
        this.c = adObject;
    }
}
