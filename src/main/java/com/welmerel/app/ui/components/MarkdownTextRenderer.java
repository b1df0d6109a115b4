/*
 * Defers a table render until a composer is available. The constructor captures sixteen values and
 * two change-flag words in fields. invoke() forwards them in that same order to
 * MarkdownTextKt.renderTable, adding the composer taken from its first argument and the two
 * recomputed flag words.
 */
package com.welmerel.app.ui.components;

import java.util.List;

import kotlin.Unit;
import functions.Function2;
import functions.Function3;
import kotlin.jvm.functions.Function1;
import runtime.ComposerImpl;
import app.coroutines2.ComposerKt;
import styles.TextStyleConfig;

public final class MarkdownTextRenderer implements Function2 {
    public final List $blocks;
    public final List $song;
    public final int $state;
    public final Integer $cacheKey;
    public final TextStyleConfig $style;
    public final int $level;
    public final Function1 $onLinkClick;
    public final Function1 $onIndexChange;
    public final Function2 $content;
    public final Function1 $onCopy;
    public final Function1 $onTagClick;
    public final Function1 $onWordClick;
    public final Function3 $codeBlock;
    public final boolean $selectable;
    public final long $index;
    public final long $listState;
    /**
     * First change-flag word; it gets its low bit set before conversion.
     */
    public final int $$changed;
    /**
     * Second change-flag word, converted as stored with no bit added.
     */
    public final int $$changed1;

    public MarkdownTextRenderer(List list, List list2, int i, Integer num, TextStyleConfig textStyleConfig, int i2, Function1 function1, Function1 function12, Function2 function2, Function1 function13, Function1 function14, Function1 function15, Function3 function3, boolean z, long j, long j2, int i3, int i4) {
        this.$blocks = list;
        this.$song = list2;
        this.$state = i;
        this.$cacheKey = num;
        this.$style = textStyleConfig;
        this.$level = i2;
        this.$onLinkClick = function1;
        this.$onIndexChange = function12;
        this.$content = function2;
        this.$onCopy = function13;
        this.$onTagClick = function14;
        this.$onWordClick = function15;
        this.$codeBlock = function3;
        this.$selectable = z;
        this.$index = j;
        this.$listState = j2;
        this.$$changed = i3;
        this.$$changed1 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // With $$changed 4 and $$changed1 4, the two conversions receive 5 and 4 respectively.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.$$changed1);
        // Three captured values go through helper calls and are cast to IntRange, Function2 and
        // Function3; the other thirteen values pass unchanged.
        MarkdownTextKt.renderTable(this.$blocks, this.$song, this.$state, this.$cacheKey, (kotlin.ranges.IntRange) stubrt.B.u(this.$style), this.$level, this.$onLinkClick, this.$onIndexChange, (kotlin.jvm.functions.Function2) stubrt.B.fn(this.$content), this.$onCopy, this.$onTagClick, this.$onWordClick, (kotlin.jvm.functions.Function3) stubrt.B.fn(this.$codeBlock), this.$selectable, this.$index, this.$listState, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
