/*
 * Deferred call that stores nineteen text arguments. When invoked with a composer, it passes the
 * first sixteen unchanged and in declaration order to h1.da_2.c. The trailing ints come from
 * widthPx, heightPx and flags.
 */
package app.ui.compose2;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class StyledTextLambda implements pq.d_2 {
    public final l3.g_2 textField;
    public final a2.r_2 scope;
    public final long fontSize;
    public final long lineHeight;
    public final p3.s_2 paragraphStyle;
    public final p3.i_2 spanStyle;
    public final long letterSpacing;
    public final w3.k decoration;
    public final long shadow;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final int minLines;
    public final Map tags;
    public final Function1 onClick;
    public final l3.n0_2 textColor;
    /**
     * widthPx and heightPx feed only the two values that invoke derives through k1.f_2.J; flags is
     * passed on unchanged.
     */
    public final int widthPx;
    public final int heightPx;
    public final int flags;

    public StyledTextLambda(l3.g_2 textField, a2.r_2 scope, long fontSize, long lineHeight, p3.s_2 paragraphStyle, p3.i_2 spanStyle, long letterSpacing, w3.k decoration, long shadow, int maxLines, boolean softWrap, int overflow, int minLines, Map tags, Function1 onClick, l3.n0_2 textColor, int widthPx, int heightPx, int flags) {
        this.textField = textField;
        this.scope = scope;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.paragraphStyle = paragraphStyle;
        this.spanStyle = spanStyle;
        this.letterSpacing = letterSpacing;
        this.decoration = decoration;
        this.shadow = shadow;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.tags = tags;
        this.onClick = onClick;
        this.textColor = textColor;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast first, so a composer that is not a k1.f0_2, or a null or
        // non-Integer second argument, throws before h1.da_2.c runs; the Integer's value is not
        // used.
        k1.f0_2 composer = (k1.f0_2) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets bit 0 before k1.f_2.J, so widthPx 2 becomes 3 and widthPx 3 stays 3;
        // heightPx goes through k1.f_2.J without that bit.
        int changed = k1.f_2.J(this.widthPx | 1);
        int changed1 = k1.f_2.J(this.heightPx);
        h1.da_2.c(this.textField, this.scope, this.fontSize, this.lineHeight, this.paragraphStyle, this.spanStyle, this.letterSpacing, this.decoration, this.shadow, this.maxLines, this.softWrap, this.overflow, this.minLines, this.tags, this.onClick, this.textColor, composer, changed, changed1, this.flags);
        return zp.f0_2.a;
    }
}
