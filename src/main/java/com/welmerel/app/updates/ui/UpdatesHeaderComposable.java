/*
 * Captures the arguments for one UpdatesScreenKt.StatusIconBadge call and passes them again on
 * each invoke. The n2.f_2 value goes through stubrt.B.u and is cast to ImageVector, the composer
 * goes through stubrt.B.c, and stubrt.B.sync runs on the composer after the call returns.
 */
package com.welmerel.app.updates.ui;

import app.coroutines2.f0_2;

public final class UpdatesHeaderComposable implements pq.d_2 {
    public final n2.f_2 initialIndex;
    public final int INITIAL_INDEX;
    public final long adGateIntegrityToken;
    public final float adGateBackendKey;
    public final int adGateSessionToken;
    public final int paddingStart;
    public final long paddingEnd;
    public final int defaultFlags;

    /**
     * Parameters come in the order StatusIconBadge takes them, except ad_INITIAL_INDEX, which only
     * feeds the derived flag value.
     */
    public UpdatesHeaderComposable(final n2.f_2 initialIndex, final long adGateIntegrityToken, final long paddingEnd, final int adGateSessionToken, final int paddingStart, final float adGateBackendKey, final int ad_INITIAL_INDEX, final int defaultFlags) {
        this.initialIndex   = initialIndex;
        this.adGateIntegrityToken  = adGateIntegrityToken;
        this.paddingEnd   = paddingEnd;
        this.adGateSessionToken  = adGateSessionToken;
        this.paddingStart = paddingStart;
        this.adGateBackendKey  = adGateBackendKey;
        this.INITIAL_INDEX  = ad_INITIAL_INDEX;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final java.lang.Object invoke(Object composer$Impl, Object arg) {
        final f0_2 Composer$Impl = (f0_2)composer$Impl;
        int unused = ((Integer)arg).intValue();
        // OR with 1 sets the lowest bit: INITIAL_INDEX 6 gives J(7), and 7 stays J(7).
        final int n = k1.f_2.J(this.INITIAL_INDEX | 1);
        // If stubrt.B.u returns anything but an ImageVector, the cast throws ClassCastException.
        UpdatesScreenKt.StatusIconBadge((androidx.compose.ui.graphics.vector.ImageVector) stubrt.B.u(this.initialIndex) , this.adGateIntegrityToken , this.paddingEnd , this.adGateSessionToken , this.paddingStart , this.adGateBackendKey , stubrt.B.c(Composer$Impl), n, this.defaultFlags );
        stubrt.B.sync(Composer$Impl);
        return zp.f0_2.a;
    }
}
