/*
 * Forwards a captured update state, three float values and four callbacks to
 * UpdatesScreenKt.UpdateStateCard when invoked as a two-argument lambda. onAction goes through as
 * a Function1, while onCancel, onRetry and onDismiss are each converted with stubrt.B.fn and cast
 * to Function0. The first argument is cast to the composer.
 */
package com.welmerel.app.updates.ui;

import com.welmerel.app.updates.ApkUpdateManager;

import app.coroutines2.f0_2;

import kotlin.jvm.functions.Function1;

public final class UpdateStateRenderer implements pq.d_2 {
    public final ApkUpdateManager.UpdateState state;
    public final float topPadding;
    public final float bottomPadding;
    public final float gap;
    public final Function1 onAction;
    public final pq.a_2 onCancel;
    public final pq.a_2 onRetry;
    public final pq.a_2 onDismiss;

    public UpdateStateRenderer(ApkUpdateManager.UpdateState state, float topPadding, float bottomPadding, float gap, Function1 onAction, pq.a_2 onCancel, pq.a_2 onRetry, pq.a_2 onDismiss, int changedBits) {
        this.state = state;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.gap = gap;
        this.onAction = onAction;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        f0_2 composer = (f0_2)object;
        ((Integer)object2).getClass();

        int changed = k1.f_2.J(196609);
        // The three floats are passed by position in constructor order, so swapping any two at a
        // call site still compiles but hands UpdateStateCard a different value for each.
        UpdatesScreenKt.UpdateStateCard(state, topPadding, bottomPadding, gap, onAction, (kotlin.jvm.functions.Function0) stubrt.B.fn(onCancel), (kotlin.jvm.functions.Function0) stubrt.B.fn(onRetry), (kotlin.jvm.functions.Function0) stubrt.B.fn(onDismiss), composer, changed);
        return zp.f0_2.a;
    }
}
