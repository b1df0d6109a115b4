/*
 * Holds every argument of AppUpdateOverlayKt.InfoTile and repeats that call whenever invoke
 * receives a composer as its first argument. The fields go to the call in the same order the
 * constructor takes them, and the second argument of invoke is not read.
 */
package com.welmerel.app.ui.components;

public final class AppUpdateOverlayWrapper implements pq.d_2 {

    public final  a2.r_2 modifier;
    public final  String message;
    public final  long textColor;
    public final  long backgroundColor;
    public final  String actionLabel;
    public final  boolean dismissable;
    public final  h2.g0_2 textStyle;
    public final  long horizontalPadding;
    public final  long verticalPadding;
    /**
     * Only flags feeds the final integer of the call, because invoke sets its low bit before
     * passing it to k1.f_2.J; for example, flags 6 becomes 7 and flags 7 stays 7.
     */
    public final  int flags;

    public AppUpdateOverlayWrapper(a2.r_2 modifier, String message, long textColor, long backgroundColor, String actionLabel, boolean dismissable, h2.g0_2 textStyle, long horizontalPadding, long verticalPadding, int flags) {
        this.modifier = modifier;
        this.message = message;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.actionLabel = actionLabel;
        this.dismissable = dismissable;
        this.textStyle = textStyle;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        k1.f0_2  $composer  = (k1.f0_2)  p0;
        int token  = k1.f_2.J(this.flags | 0b1);
        AppUpdateOverlayKt.InfoTile(this.modifier, this.message, this.textColor, this.backgroundColor, this.actionLabel, this.dismissable, (androidx.compose.ui.graphics.Brush) stubrt.B.u(this.textStyle), this.horizontalPadding, this.verticalPadding, $composer, token);
        return zp.f0_2.a;
    }

}
