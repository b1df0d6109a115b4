/*
 * Stores three floats and a pq.a_2. On each invoke it calls UpdatesScreenKt.ReadyToInstallCard
 * with them in constructor order, plus the composer and k1.f_2.J(1).
 */
package com.welmerel.app.updates.ui;

import app.coroutines2.f0_2;

public final class UpdatesSectionComposable implements pq.d_2 {
    public final pq.a_2 initialIndex;
    public final float adGateIntegrityToken;
    public final float adGateBackendKey;
    public final float adGateSessionToken;

    public UpdatesSectionComposable(final float adGateBackendKey, final float adGateSessionToken, final float adGateIntegrityToken, final pq.a_2 initialIndex, final int unused) {
        this.adGateBackendKey   = adGateBackendKey;
        this.adGateSessionToken   = adGateSessionToken;
        this.adGateIntegrityToken  = adGateIntegrityToken;
        this.initialIndex   = initialIndex;
    }

    @Override
    public final java.lang.Object invoke(Object composer$Impl, Object arg) {
        final f0_2 Composer$Impl = (f0_2)composer$Impl;
        int unused = ((Integer)arg).intValue();
        final int n = k1.f_2.J(1);
        // The pq.a_2 goes through stubrt.B.fn and must come back as a Function0, or the cast
        // throws ClassCastException.
        UpdatesScreenKt.ReadyToInstallCard(this.adGateBackendKey, this.adGateSessionToken, this.adGateIntegrityToken , (kotlin.jvm.functions.Function0) stubrt.B.fn(this.initialIndex), Composer$Impl, n);
        return zp.f0_2.a;
    }
}
