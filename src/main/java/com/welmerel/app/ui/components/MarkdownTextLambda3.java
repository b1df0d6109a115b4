/*
 * Forwards thirteen of its fifteen fields to MarkdownTextKt.renderHeading when invoked with a
 * k1.f0_2 and an Integer, whose unboxed value is discarded. The two remaining fields are flag
 * words that reach the call only through k1.f_2.J. styleSpans goes through stubrt.B.u and
 * textStyle through stubrt.B.fn, and the results are cast to IntRange and Function3. A result of
 * another type therefore throws ClassCastException at invoke, not in the constructor.
 */
package com.welmerel.app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarkdownTextLambda3 implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final Function1 onLinkClick;
    public final Function1 onCopy;
    public final Function1 onLongPress;
    public final Function1 onImageClick;
    public final pq.e_2 textStyle;
    public final boolean selectable;
    public final long animationDuration;
    public final vq.g_2 styleSpans;
    public final int maxLines;
    public final Integer lineHeight;
    public final int fontSize;
    public final int changedFlags;
    public final int defaultFlags;

    public MarkdownTextLambda3(String text, int fontSize, int maxLines, Integer lineHeight, vq.g_2 styleSpans, Function1 onLinkClick, Function1 onTextChange, Function1 onCopy, Function1 onLongPress, Function1 onImageClick, pq.e_2 textStyle, boolean selectable, long animationDuration, int changedFlags, int defaultFlags) {
        this.text = text;
        this.fontSize = fontSize;
        this.maxLines = maxLines;
        this.lineHeight = lineHeight;
        this.styleSpans = styleSpans;
        this.onLinkClick = onLinkClick;
        this.onTextChange = onTextChange;
        this.onCopy = onCopy;
        this.onLongPress = onLongPress;
        this.onImageClick = onImageClick;
        this.textStyle = textStyle;
        this.selectable = selectable;
        this.animationDuration = animationDuration;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        ((Integer)p2).intValue();

        // Only the first flag word gets bit 0x1 set: changedFlags 6 yields J(7), while
        // defaultFlags 6 goes to J as 6.
        int changed = k1.f_2.J(changedFlags | 0x1);
        int changed1 = k1.f_2.J(defaultFlags);

        // The converted styleSpans and textStyle take the slots of the raw fields, and lineHeight
        // is forwarded as the possibly null Integer it was given.
        MarkdownTextKt.renderHeading(text, fontSize, maxLines, lineHeight, (kotlin.ranges.IntRange) stubrt.B.u(styleSpans), onLinkClick, onTextChange, onCopy, onLongPress, onImageClick, (kotlin.jvm.functions.Function3) stubrt.B.fn(textStyle), selectable, animationDuration, (k1.f0_2)p1, changed, changed1);

        return unit;
    }
}
