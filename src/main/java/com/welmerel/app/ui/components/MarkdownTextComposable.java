/*
 * Keeps every argument of MarkdownTextKt.renderParagraph in fields. On each invoke it passes them
 * back to that method, together with the caller's composer and two masks run through k1.f_2.J.
 */
package com.welmerel.app.ui.components;

import kotlin.jvm.functions.Function1;

// Re-invokes the markdown text composable with the captured arguments on recomposition.
public final class MarkdownTextComposable implements pq.d_2 {
    public final String text;
    public final long color;
    public final int maxLines;
    /**
     * Boxed, so it may be null; it reaches renderParagraph unchanged.
     */
    public final Integer highlightIndex;
    public final vq.g_2 textStyle;
    public final Function1 onLinkClick;
    public final Function1 onWordClick;
    public final Function1 onWordLongClick;
    public final Function1 onImageClick;
    public final Function1 onTextLayout;
    public final pq.e_2 inlineContent;
    public final boolean selectable;
    public final long linkColor;
    public final long highlightColor;
    public final int changed;
    public final int changed1;

    public MarkdownTextComposable(String text, long color, int maxLines, Integer highlightIndex, vq.g_2 textStyle, Function1 onLinkClick, Function1 onWordClick, Function1 onWordLongClick, Function1 onImageClick, Function1 onTextLayout, pq.e_2 inlineContent, boolean selectable, long linkColor, long highlightColor, int changed, int changed1) {
        this.text = text;
        this.color = color;
        this.maxLines = maxLines;
        this.highlightIndex = highlightIndex;
        this.textStyle = textStyle;
        this.onLinkClick = onLinkClick;
        this.onWordClick = onWordClick;
        this.onWordLongClick = onWordLongClick;
        this.onImageClick = onImageClick;
        this.onTextLayout = onTextLayout;
        this.inlineContent = inlineContent;
        this.selectable = selectable;
        this.linkColor = linkColor;
        this.highlightColor = highlightColor;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The cast of p1 throws if p1 is null or not an Integer, and its value is otherwise unused.
     * The composer comes from p0.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).getClass();
        // Only changed gets its low bit forced on; changed1 goes through J as stored. For example,
        // changed 4 and changed1 4 enter J as 5 and 4.
        int updatedChanged = k1.f_2.J(this.changed | 1);
        int updatedChanged1 = k1.f_2.J(this.changed1);
        // textStyle goes through stubrt.B.u and is cast to IntRange, and inlineContent goes
        // through stubrt.B.fn and is cast to Function3, to match the parameter types
        // renderParagraph takes in those slots. A non-null result of another type throws
        // ClassCastException here.
        MarkdownTextKt.renderParagraph(this.text, this.color, this.maxLines, this.highlightIndex, (kotlin.ranges.IntRange) stubrt.B.u(this.textStyle), this.onLinkClick, this.onWordClick, this.onWordLongClick, this.onImageClick, this.onTextLayout, (kotlin.jvm.functions.Function3) stubrt.B.fn(this.inlineContent), this.selectable, this.linkColor, this.highlightColor, (k1.f0_2) p0, updatedChanged, updatedChanged1);
        return zp.f0_2.a;
    }
}
