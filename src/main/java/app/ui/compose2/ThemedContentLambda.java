/*
 * Deferred call that holds nine styling and content arguments. When invoked with a composer, it
 * passes them in the same order to ThemedContentKt.ThemedContent.
 */
package app.ui.compose2;

public final class ThemedContentLambda implements pq.d_2 {
    public final u1.d_2 spec;
    public final l3.n0_2 style;
    public final long color;
    public final pq.d_2 content;
    public final pq.d_2 background;
    public final long padding;
    public final long shape;
    public final float alpha;
    public final f0.v1_2 textStyle;

    public ThemedContentLambda(u1.d_2 spec, l3.n0_2 style, long color, pq.d_2 content, pq.d_2 background, long padding, long shape, float alpha, f0.v1_2 textStyle, int flags) {
        this.spec = spec;
        this.style = style;
        this.color = color;
        this.content = content;
        this.background = background;
        this.padding = padding;
        this.shape = shape;
        this.alpha = alpha;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer is cast and the Integer argument unboxed but ignored; the changed value
        // always comes from the constant 1, whatever the instance holds.
        k1.f0_2 composer = (k1.f0_2) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = k1.f_2.J(1);
        ThemedContentKt.ThemedContent(this.spec, this.style, this.color, this.content, this.background, this.padding, this.shape, this.alpha, this.textStyle, composer, updateChangedFlags);
        return zp.f0_2.a;
    }
}
