/*
 * Deferred call that keeps every layout argument and, when invoked with a composer, forwards them
 * to one of two layout functions chosen by kind. Kind 0 goes to ScreenRoute.ScreenLayout and any
 * other kind to ButtonKt.ButtonLayout. Both receive the same thirteen values in the same order.
 */
package app.ui.compose2;

public final class ScreenLambda implements pq.d_2 {
    public final pq.a_2 content;
    public final u1.d_2 spec;
    public final a2.r_2 scope;
    public final pq.d_2 header;
    public final pq.d_2 footer;
    public final pq.d_2 overlay;
    public final h2.r0_2 textStyle;
    public final long startColor;
    public final long endColor;
    public final long borderColor;
    public final long backgroundColor;
    public final float cornerRadius;
    public final b4.x_2 contentAlignment;
    /**
     * invoke uses widthPx and heightPx only to derive the trailing int arguments of the layout
     * call.
     */
    public final int widthPx;
    public final int heightPx;
    public final int kind;

    public ScreenLambda(pq.a_2 content, u1.d_2 spec, a2.r_2 scope, pq.d_2 header, pq.d_2 footer, pq.d_2 overlay, h2.r0_2 textStyle, long startColor, long endColor, long borderColor, long backgroundColor, float cornerRadius, b4.x_2 contentAlignment, int widthPx, int heightPx, int kind) {
        this.kind = kind;
        this.content = content;
        this.spec = spec;
        this.scope = scope;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
        this.textStyle = textStyle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.contentAlignment = contentAlignment;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second argument is then unboxed and its value is not used, but it must still be a
        // non-null Integer or the cast throws before any layout call.
        k1.f0_2 composer = (k1.f0_2) obj;
        switch (i) {
            case 0: {
                ((Integer) obj2).intValue();
                // Setting bit 0 before k1.f_2.J turns widthPx 4 into 5 and leaves widthPx 5 as 5.
                int changed = k1.f_2.J(this.widthPx | 1);
                int changed1 = k1.f_2.J(this.heightPx);
                ScreenRoute.ScreenLayout(this.content, this.spec, this.scope, this.header, this.footer, this.overlay, this.textStyle, this.startColor, this.endColor, this.borderColor, this.backgroundColor, this.cornerRadius, this.contentAlignment, composer, changed, changed1);
                break;
            }
            default: {
                ((Integer) obj2).intValue();
                int changed = k1.f_2.J(this.widthPx | 1);
                // This branch passes heightPx as is, not through k1.f_2.J as kind 0 does.
                ButtonKt.ButtonLayout(this.content, this.spec, this.scope, this.header, this.footer, this.overlay, this.textStyle, this.startColor, this.endColor, this.borderColor, this.backgroundColor, this.cornerRadius, this.contentAlignment, composer, changed, this.heightPx);
                break;
            }
        }
        return zp.f0_2.a;
    }
}
