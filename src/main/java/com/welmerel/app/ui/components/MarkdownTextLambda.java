/*
 * Replays a blockquote render call. The constructor saves thirteen call arguments plus a changed
 * mask and a default mask. When invoked with a Composer, the class passes them all back to
 * renderBlockquote; the second invoke argument is ignored and Unit is returned. Only the changed
 * mask is altered on the way.
 */
package com.welmerel.app.ui.components;

import kotlin.Unit;
import functions.Function2;
import functions.Function3;
import app.coroutines2.Composer;
import app.coroutines2.ComposerKt;
import styles.TextStyleConfig;

import kotlin.jvm.functions.Function1;

/**
 * Calls renderBlockquote again with every captured argument. The parameter order must match
 * renderBlockquote exactly, because the three colour and flag longs and ints can be swapped without a
 * type error.
 */
public final class MarkdownTextLambda implements Function2 {
    public final String text;
    public final int maxLines;
    /**
     * Boxed, so it may hold null, and it is passed on as it is with no unboxing.
     */
    public final Integer highlightIndex;
    public final TextStyleConfig styleConfig;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function3 inlineContent;
    public final boolean enabled;
    public final long color;
    public final long accentColor;
    /**
     * Saved changed mask; for example a stored 6 reaches updateChangedFlags as 7.
     */
    public final int changedFlags;
    /**
     * Saved default mask, which tells the callee which parameters use their defaults; it is
     * forwarded as the last argument.
     */
    public final int defaultFlags;

    public MarkdownTextLambda(String text, int maxLines, Integer highlightIndex, TextStyleConfig styleConfig, Function1 firstCallback,
            Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback,
            Function3 inlineContent, boolean enabled, long color, long accentColor, int changedFlags, int defaultFlags) {
        this.text = text;
        this.maxLines = maxLines;
        this.highlightIndex = highlightIndex;
        this.styleConfig = styleConfig;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.inlineContent = inlineContent;
        this.enabled = enabled;
        this.color = color;
        this.accentColor = accentColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Only the changed mask gets the low bit set. The default mask is passed on
        // as it is, without updateChangedFlags.
        int flags = ComposerKt.updateChangedFlags(changedFlags | 1);
        int defaults = defaultFlags;
        // Call order: text, maxLines, highlightIndex, style, the five callbacks in field order,
        // inline content, enabled, colour, accent colour, then composer, changed mask and default
        // mask.
        MarkdownTextKt.renderBlockquote(text, maxLines, this.highlightIndex, (kotlin.ranges.IntRange) stubrt.B.u(styleConfig), firstCallback, secondCallback, thirdCallback,
                fourthCallback, fifthCallback, (kotlin.jvm.functions.Function3) stubrt.B.fn(inlineContent), enabled, color, accentColor, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
