/*
 * Wraps one UpdateNowButton call so it can run whenever invoke is called. The first argument is
 * cast to the composer, and the second is unboxed but its value is not used.
 */
package com.welmerel.app.ui.components;

public final class AppUpdateOverlayLambda implements pq.d_2 {
    public final boolean visible;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final pq.a_2 content;
    public final int changedBits;

    public AppUpdateOverlayLambda(boolean visible, float horizontalPadding, float verticalPadding, pq.a_2 content, int changedBits) {
        this.visible = visible;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        ((Integer) obj2).intValue();
        // Content goes through stubrt.B.fn to be passed as a Function0. The stored changedBits get
        // their lowest bit set before k1.f_2.J; for example, 4 becomes 5.
        AppUpdateOverlayKt.UpdateNowButton(this.visible, this.horizontalPadding, this.verticalPadding, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.content), composer, k1.f_2.J(this.changedBits | 1));
        return zp.f0_2.a;
    }
}
