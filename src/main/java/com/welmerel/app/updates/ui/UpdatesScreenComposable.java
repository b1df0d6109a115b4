/*
 * Takes twelve arguments at construction and, on each invoke, passes them to
 * UpdatesScreenKt.CohesiveUpdateCard with the composer and a flag value derived from onAction.
 * paddingBottom goes through unchanged as the last argument. stubrt.B.sync runs on the composer
 * after the call.
 */
package com.welmerel.app.updates.ui;

import callbacks.z1_2;

import h2.g0_2;

import app.coroutines2.f0_2;

/**
 * Holds the arguments for one CohesiveUpdateCard call so that invoke can pass them again unchanged each
 * time it runs.
 */
public final class UpdatesScreenComposable implements pq.d_2 {
    public final a2.r_2 initialIndex;
    public final float adGateIntegrityToken;
    public final g0_2 completionDelayMs;
    public final float adGateBackendKey;
    public final long currentIndex;
    public final long INITIAL_INDEX;
    public final long adGateSessionToken;
    public final float paddingStart;
    public final z1_2 paddingEnd;
    public final u1.d_2 spacing;
    public final int onAction;
    public final int paddingBottom;
    
    public UpdatesScreenComposable(final a2.r_2 initialIndex, final float paddingStart, final g0_2 completionDelayMs, final float spacing, final long currentIndex, final long adGateSessionToken, final long ad_INITIAL_INDEX, final float adGateBackendKey, final z1_2 paddingEnd, final u1.d_2 spacing2, final int onAction, final int paddingBottom) {
        this.initialIndex   = initialIndex;
        this.paddingStart   = paddingStart;
        this.completionDelayMs   = completionDelayMs;
        // The float named spacing is stored in adGateIntegrityToken, and the next two lines store
        // currentIndex and adGateSessionToken crosswise. Because invoke passes adGateSessionToken
        // before currentIndex, the swaps cancel, so the three long arguments reach
        // CohesiveUpdateCard in constructor order.
        this.adGateIntegrityToken  = spacing;
        this.adGateSessionToken = currentIndex;
        this.currentIndex = adGateSessionToken;
        this.INITIAL_INDEX = ad_INITIAL_INDEX;
        this.adGateBackendKey = adGateBackendKey;
        this.paddingEnd = paddingEnd;
        this.spacing = spacing2;
        this.onAction = onAction;
        this.paddingBottom   = paddingBottom;
    }

    @Override
    public final java.lang.Object invoke(Object composer$Impl, Object arg) {
        final f0_2 Composer$Impl = (f0_2)composer$Impl;
        int unused = ((Integer)arg).intValue();
        // Sets the lowest bit: onAction 4 gives J(5), and 5 stays J(5).
        final int n = k1.f_2.J(this.onAction | 1);
        // The results of stubrt.B.u and stubrt.B.fn are cast to Brush, PaddingValues and
        // Function3. A value of any other type throws ClassCastException.
        UpdatesScreenKt.CohesiveUpdateCard(stubrt.B.m(this.initialIndex) , this.paddingStart, (androidx.compose.ui.graphics.Brush) stubrt.B.u(this.completionDelayMs), this.adGateIntegrityToken , this.adGateSessionToken, this.currentIndex , this.INITIAL_INDEX, this.adGateBackendKey, (androidx.compose.foundation.layout.PaddingValues) stubrt.B.u(this.paddingEnd), (kotlin.jvm.functions.Function3) stubrt.B.fn(this.spacing), stubrt.B.c(Composer$Impl), n, this.paddingBottom);
        stubrt.B.sync(Composer$Impl);
        return zp.f0_2.a;
    }
}
