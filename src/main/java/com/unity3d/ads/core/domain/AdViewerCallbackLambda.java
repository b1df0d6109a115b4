/*
 * Captures a HandleInvocationsFromAdViewer and a selector so that invoke() later runs one of
 * twenty-three static methods of that class on it and returns the result. Both fields are final,
 * so each instance always runs the same callback on the same object.
 */
package com.unity3d.ads.core.domain;

public final class AdViewerCallbackLambda implements pq.a_2 {
    /**
     * Values 0 to 21 pick a named case, and every other value, negatives included, falls to the
     * default. For example, 8 calls a0(b), and 22 or -1 calls o(b).
     */
    public final int a;
    public final HandleInvocationsFromAdViewer b;

    /**
     * Nothing checks the range here. An out-of-range selector is accepted and only shows its
     * effect as the default branch when invoke runs.
     */
    public AdViewerCallbackLambda(HandleInvocationsFromAdViewer viewer, int kind) {
        this.a = kind;
        this.b = viewer;
    }

    @Override
    public final Object invoke() {
        // a selects the viewer callback to run.
        switch (a) {
            case 0:
                return HandleInvocationsFromAdViewer.T(b);
            case 1:
                return HandleInvocationsFromAdViewer.C(b);
            case 2:
                return HandleInvocationsFromAdViewer.h(b);
            case 3:
                return HandleInvocationsFromAdViewer.x(b);
            case 4:
                return HandleInvocationsFromAdViewer.R(b);
            case 5:
                return HandleInvocationsFromAdViewer.O(b);
            case 6:
                return HandleInvocationsFromAdViewer.A(b);
            case 7:
                return HandleInvocationsFromAdViewer.V(b);
            case 8:
                return HandleInvocationsFromAdViewer.a0(b);
            case 9:
                return HandleInvocationsFromAdViewer.P(b);
            case 10:
                return HandleInvocationsFromAdViewer.L(b);
            case 11:
                return HandleInvocationsFromAdViewer.e(b);
            case 12:
                return HandleInvocationsFromAdViewer.J(b);
            case 13:
                return HandleInvocationsFromAdViewer.E(b);
            case 14:
                return HandleInvocationsFromAdViewer.M(b);
            case 15:
                return HandleInvocationsFromAdViewer.D(b);
            case 16:
                return HandleInvocationsFromAdViewer.I(b);
            case 17:
                return HandleInvocationsFromAdViewer.G(b);
            case 18:
                return HandleInvocationsFromAdViewer.s(b);
            case 19:
                return HandleInvocationsFromAdViewer.z(b);
            case 20:
                return HandleInvocationsFromAdViewer.w(b);
            case 21:
                return HandleInvocationsFromAdViewer.B(b);
            default:
                return HandleInvocationsFromAdViewer.o(b);
        }
    }
}
