/*
 * Composable lambda that calls SmartPathScreenKt.DriftingIcons with its five captured values in
 * declared order and the composer. The incoming flags are unboxed and not passed on; the change
 * flags come from k1.f_2.J(27649) instead. The constructor's sixth argument is not stored.
 */
package com.welmerel.app.ui.screens;

public final class SmartPathLambda implements pq.d_2 {
    public final float paddingStart;
    public final float paddingEnd;
    public final float elevation;
    public final long backgroundColor;
    public final long contentColor;

    public SmartPathLambda(float paddingStart, float paddingEnd, float elevation, long backgroundColor, long contentColor, int unusedFlag) {
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        k1.f0_2 composable = (k1.f0_2) composerObject;
        ((Integer) flagsObject).intValue();
        // Because the constant never changes, DriftingIcons receives the same flags on every call.
        int changedFlags = k1.f_2.J(27649);
        SmartPathScreenKt.DriftingIcons(this.paddingStart, this.paddingEnd, this.elevation, this.backgroundColor, this.contentColor, composable, changedFlags);
        return zp.f0_2.a;
    }
}
