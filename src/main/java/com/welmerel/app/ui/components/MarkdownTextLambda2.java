/*
 * Captures every argument of one MarkdownTextKt.renderAnnotatedText call at construction and
 * replays that call when invoke runs, with p0 as the composer and p1 ignored. Nothing is computed
 * up front; the object only carries the values, including the four int flag words, from the caller
 * to the later call, and it returns zp.f0_2.a.
 */
package com.welmerel.app.ui.components;

import kotlin.jvm.functions.Function1;

public final class MarkdownTextLambda2 implements pq.d_2 {
    public final String text;
    public final a2.r_2 modifier;
    public final long color;
    public final p3.s_2 fontWeight;
    public final long fontSize;
    public final h2.v_2 linkColor;
    public final long lineHeight;
    public final w3.k textAlign;
    public final int maxLines;
    /**
     * Kept boxed so that a null start index reaches renderAnnotatedText unchanged; endIndex below
     * works the same way.
     */
    public final Integer startIndex;
    public final vq.g_2 highlightRange;
    public final Function1 onWordClick;
    public final Function1 onWordLongClick;
    public final Integer endIndex;
    public final pq.a_2 onClick;
    public final Function1 onLinkClick;
    public final Function1 onSentenceClick;
    public final Function1 onTextLayout;
    public final pq.e_2 trailingContent;
    public final boolean selectable;
    public final boolean clickable;
    /**
     * The three changed-flag words go through k1.f_2.J in invoke, while defaultFlags is passed as
     * stored as the last argument.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int defaultFlags;

    public MarkdownTextLambda2(String str, a2.r_2 modifier, long color, p3.s_2 fontWeight, long fontSize, h2.v_2 linkColor, long lineHeight, w3.k textAlign, int i, Integer num, vq.g_2 range, Function1 function1, Function1 function12, Integer num2, pq.a_2 function0, Function1 function13, Function1 function14, Function1 function15, pq.e_2 content, boolean z, boolean z2, int i1, int i2, int i3, int i4) {
        this.text = str;
        this.modifier = modifier;
        this.color = color;
        this.fontWeight = fontWeight;
        this.fontSize = fontSize;
        this.linkColor = linkColor;
        this.lineHeight = lineHeight;
        this.textAlign = textAlign;
        this.maxLines = i;
        this.startIndex = num;
        this.highlightRange = range;
        this.onWordClick = function1;
        this.onWordLongClick = function12;
        this.endIndex = num2;
        this.onClick = function0;
        this.onLinkClick = function13;
        this.onSentenceClick = function14;
        this.onTextLayout = function15;
        this.trailingContent = content;
        this.selectable = z;
        this.clickable = z2;
        this.changedFlags = i1;
        this.changedFlags1 = i2;
        this.changedFlags2 = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        k1.f0_2 composer = (k1.f0_2) p0;
        // Only the first flag word has its low bit set before J: for example, changedFlags 6
        // becomes 7, while changedFlags1 and changedFlags2 go through J as stored.
        int i = k1.f_2.J(this.changedFlags | 1);
        int iJ = k1.f_2.J(this.changedFlags1);
        int iJ2 = k1.f_2.J(this.changedFlags2);
        // The argument order must match renderAnnotatedText's parameters. The wrapped values go
        // through stubrt.B.u and the two function-typed ones through stubrt.B.fn, and each result
        // is cast to the type its slot expects.
        MarkdownTextKt.renderAnnotatedText(this.text, this.modifier, this.color, (androidx.compose.ui.text.font.FontWeight) stubrt.B.u(this.fontWeight), this.fontSize, (androidx.compose.ui.graphics.Color) stubrt.B.u(this.linkColor), this.lineHeight, (androidx.compose.ui.text.style.TextAlign) stubrt.B.u(this.textAlign), this.maxLines, this.startIndex, (kotlin.ranges.IntRange) stubrt.B.u(this.highlightRange), this.onWordClick, this.onWordLongClick, this.endIndex, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick), this.onLinkClick, this.onSentenceClick, this.onTextLayout, (kotlin.jvm.functions.Function3) stubrt.B.fn(this.trailingContent), this.selectable, this.clickable, composer, i, iJ, iJ2, this.defaultFlags);
        return zp.f0_2.a;
    }
}
