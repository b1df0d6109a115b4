/*
 * Keeps one UpdateState.Available value, three floats and a Function1, and on each invoke passes
 * them to UpdatesScreenKt.AvailableUpdateContent in constructor order, together with the cast
 * composer and k1.f_2.J(1).
 */
package com.welmerel.app.updates.ui;

import app.coroutines2.f0_2;

public final class AvailableUpdateComposable implements pq.d_2 {
    public final com.welmerel.app.updates.ApkUpdateManager.UpdateState.Available initialIndex;
    public final float adGateIntegrityToken;
    public final float adGateBackendKey;
    public final kotlin.jvm.functions.Function1 adGateSessionToken;
    public final float paddingStart;

    public AvailableUpdateComposable(final com.welmerel.app.updates.ApkUpdateManager.UpdateState.Available initialIndex, final float paddingStart, final float adGateIntegrityToken, final float adGateBackendKey, final kotlin.jvm.functions.Function1 adGateSessionToken, final int unused) {
        this.initialIndex   = initialIndex;
        this.paddingStart   = paddingStart;
        this.adGateIntegrityToken  = adGateIntegrityToken;
        this.adGateBackendKey   = adGateBackendKey;
        this.adGateSessionToken = adGateSessionToken;
    }

    @Override
    public final java.lang.Object invoke(Object composer$Impl, Object arg) {
        final f0_2 Composer$Impl = (f0_2)composer$Impl;
        // The Integer cast throws ClassCastException for any other type, and unboxing a null
        // argument throws NullPointerException.
        int unused = ((Integer)arg).intValue();
        // The flag is always J(1) and does not come from a captured field, unlike the sibling
        // composables that OR a stored int with 1.
        final int n = k1.f_2.J(1);
        UpdatesScreenKt.AvailableUpdateContent(this.initialIndex , this.paddingStart, this.adGateIntegrityToken , this.adGateBackendKey, this.adGateSessionToken, Composer$Impl, n);
        return zp.f0_2.a;
    }
}
