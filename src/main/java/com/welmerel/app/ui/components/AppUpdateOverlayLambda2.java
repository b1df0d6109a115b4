/*
 * Stores the four arguments of AppUpdateOverlayKt.UpdateHeader and repeats that call each time
 * invoke runs with a composer as its first argument. The second argument is not read, and the
 * final integer passed on comes from k1.f_2.J applied to the constant 1.
 */
package com.welmerel.app.ui.components;

public final class AppUpdateOverlayLambda2 implements pq.d_2 {

    public final  boolean visible;
    public final  float width;
    public final  float height;
    public final  a2.r_2 modifier;

    public AppUpdateOverlayLambda2(boolean visible, float width, float height, a2.r_2 modifier, int $changed) {
        this.visible = visible;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        k1.f0_2  $composer  = (k1.f0_2)  p0;
        int token  = k1.f_2.J(0 | 0b1);
        AppUpdateOverlayKt.UpdateHeader(this.visible, this.width, this.height, this.modifier, $composer, token);
        return zp.f0_2.a;
    }

}
