/*
 * Stores only a selector, and on invoke() calls one of thirty parameterless static factories,
 * mostly on ServiceProvider, and returns what that factory yields. Nothing else is captured, so
 * the same selector always routes to the same factory.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.services.core.di.ServiceProvider;

public final class ServiceFactoryLambda implements pq.a_2 {
    /**
     * Selectors 0 to 28 name a factory directly, and cases 0 and 1 are the only ones outside
     * ServiceProvider.
     */
    public final int a;

    /**
     * There is no bounds check, so 29, 100 or -1 are all accepted and route to the default
     * ServiceProvider call.
     */
    public ServiceFactoryLambda(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        // a selects the factory to call.
        switch (a) {
            case 0:
                return HandleInvocationsFromAdViewer.r();
            case 1:
                return WebViewScreenCapture.a();
            case 2:
                return ServiceProvider.e3();
            case 3:
                return ServiceProvider.o0();
            case 4:
                return ServiceProvider.U0();
            case 5:
                return ServiceProvider.Q1();
            case 6:
                return ServiceProvider.b1();
            case 7:
                return ServiceProvider.k0();
            case 8:
                return ServiceProvider.F1();
            case 9:
                return ServiceProvider.m();
            case 10:
                return ServiceProvider.S1();
            case 11:
                return ServiceProvider.s3();
            case 12:
                return ServiceProvider.p();
            case 13:
                return ServiceProvider.i0();
            case 14:
                return ServiceProvider.g0();
            case 15:
                return ServiceProvider.U();
            case 16:
                return ServiceProvider.j0();
            case 17:
                return ServiceProvider.L2();
            case 18:
                return ServiceProvider.Z2();
            case 19:
                return ServiceProvider.n3();
            case 20:
                return ServiceProvider.P();
            case 21:
                return ServiceProvider.E();
            case 22:
                return ServiceProvider.W2();
            case 23:
                return ServiceProvider.J0();
            case 24:
                return ServiceProvider.V1();
            case 25:
                return ServiceProvider.u1();
            case 26:
                return ServiceProvider.B();
            case 27:
                return ServiceProvider.Z0();
            case 28:
                return ServiceProvider.K2();
            // For example, a selector of 29 skips every label and returns ServiceProvider.C().
            default:
                return ServiceProvider.C();
        }
    }
}
