/*
 * Captures the text, styling values and callbacks for one renderMarkdown call and passes them on,
 * in the order that function takes, when invoked with a composer. The Function1 callbacks are
 * passed as held. The two pq callbacks, $content and $overflow, go through stubrt.B.fn on each
 * call before their Function2 and Function3 casts.
 */
package com.welmerel.app.ui.components;

import kotlin.jvm.functions.Function1;

public final class MarkdownTextLambda4 implements pq.d_2 {
    public final a2.r_2 $modifier;
    public final Function1 $onCopy;
    public final Function1 $onDismiss;
    public final Function1 $onLinkClick;
    public final Function1 $onTextSelect;
    public final Function1 $onImageClick;
    public final pq.d_2 $content;
    public final pq.e_2 $overflow;
    public final boolean $selectable;
    public final String $text;
    public final long $color;
    public final Integer $maxLines;
    public final int $$changed1;
    public final vq.g_2 textStyle;
    public final long fontSize;
    public final long lineHeight;

    /**
     * Of the two trailing ints, only the last, i2, is kept, as $$changed1; i is dropped. Callbacks
     * map by position: the first Function1 goes to $onLinkClick and the second to $onImageClick,
     * then $content, then $onCopy, $onTextSelect and $onDismiss.
     */
    public MarkdownTextLambda4(String str, a2.r_2 modifier2, long j, Integer num, vq.g_2 textStyleConfig, Function1 function1, Function1 function12, pq.d_2 function2, Function1 function13, Function1 function14, Function1 function15, pq.e_2 function3, boolean z, long j2, long j3, int i, int i2) {
        this.$text = str;
        this.$modifier = modifier2;
        this.$color = j;
        this.$maxLines = num;
        this.textStyle = textStyleConfig;
        this.$onLinkClick = function1;
        this.$onImageClick = function12;
        this.$content = function2;
        this.$onCopy = function13;
        this.$onTextSelect = function14;
        this.$onDismiss = function15;
        this.$overflow = function3;
        this.$selectable = z;
        this.fontSize = j2;
        this.lineHeight = j3;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        k1.f0_2 composer2 = (k1.f0_2) composer;
        ((Integer) num).intValue();
        // Sends the constant 1 to k1.f_2.J instead of a stored value. $$changed1 is passed
        // unchanged; every argument is given, so no default is taken.
        int iUpdateChangedFlags = k1.f_2.J(1);
        // textStyle is held as vq.g_2 but goes through stubrt.B.u and is cast to IntRange for
        // renderMarkdown's fifth parameter. The final argument is the literal 0.
        MarkdownTextKt.renderMarkdown(this.$text, this.$modifier, this.$color, this.$maxLines, (kotlin.ranges.IntRange) stubrt.B.u(this.textStyle), this.$onLinkClick, this.$onImageClick, (kotlin.jvm.functions.Function2) stubrt.B.fn(this.$content), this.$onCopy, this.$onTextSelect, this.$onDismiss, (kotlin.jvm.functions.Function3) stubrt.B.fn(this.$overflow), this.$selectable, this.fontSize, this.lineHeight, composer2, iUpdateChangedFlags, this.$$changed1, 0);
        return zp.f0_2.a;
    }
}
