/*
 * Captures the arguments of one MarkdownTextKt.renderListItem call and replays it on invoke with
 * the composer. These are the list type, marker, limits, style, five click callbacks, parser,
 * selectable flag and two colors. The two trailing ints carry no rendered data and only become the
 * two flag arguments of that call.
 */
package com.welmerel.app.ui.components;

import com.welmerel.shared.parsers.MarkdownParser;

import kotlin.jvm.functions.Function1;

public final class MarkdownTextContent implements pq.d_2 {
    public final String text;
    public final MarkdownParser.MarkdownElement.ListType listType;
    public final String marker;
    /**
     * maxLines is a plain int while limit is a nullable Integer, and both are forwarded unchanged.
     */
    public final int maxLines;
    public final Integer limit;
    public final vq.g_2 textStyle;
    public final Function1 onLinkClick;
    public final Function1 onImageClick;
    public final Function1 onCodeClick;
    public final Function1 onTableClick;
    public final Function1 onQuoteClick;
    public final pq.e_2 parser;
    public final boolean selectable;
    public final long normalColor;
    public final long linkColor;
    public final int startIndex;
    public final int startOffset;

    public MarkdownTextContent(String str, MarkdownParser.MarkdownElement.ListType listType, String marker,
            int maxLines, Integer limit, vq.g_2 textStyle, Function1 onLinkClick, Function1 onImageClick,
            Function1 onCodeClick, Function1 onTableClick, Function1 onQuoteClick, pq.e_2 parser, boolean flag,
            long j, long j2, int length, int startOffset) {
        this.text = str;
        this.listType = listType;
        this.marker = marker;
        this.maxLines = maxLines;
        this.limit = limit;
        this.textStyle = textStyle;
        this.onLinkClick = onLinkClick;
        this.onImageClick = onImageClick;
        this.onCodeClick = onCodeClick;
        this.onTableClick = onTableClick;
        this.onQuoteClick = onQuoteClick;
        this.parser = parser;
        this.selectable = flag;
        this.normalColor = j;
        this.linkColor = j2;
        // The constructor's length parameter is what lands in startIndex.
        this.startIndex = length;
        this.startOffset = startOffset;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        k1.f0_2 composer = (k1.f0_2) o;
        ((Integer) o2).getClass();
        // The low bit is set before k1.f_2.J, so startIndex 8 becomes 9. startOffset goes through
        // k1.f_2.J without that bit.
        int intValue = k1.f_2.J(this.startIndex | 1);
        int intValue2 = k1.f_2.J(this.startOffset);
        // textStyle goes through stubrt.B.u and is cast to IntRange, and parser goes through
        // stubrt.B.fn and is cast to Function3. Either cast throws ClassCastException if the
        // conversion yields another type.
        MarkdownTextKt.renderListItem(this.text, this.listType, this.marker, this.maxLines, this.limit,
                (kotlin.ranges.IntRange) stubrt.B.u(this.textStyle), this.onLinkClick, this.onImageClick, this.onCodeClick, this.onTableClick,
                this.onQuoteClick, (kotlin.jvm.functions.Function3) stubrt.B.fn(this.parser), this.selectable, this.normalColor, this.linkColor, composer, intValue,
                intValue2);
        return zp.f0_2.a;
    }
}
