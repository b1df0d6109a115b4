/*
 * Implements a one-argument callback whose behaviour is fixed by the constructor used. The list
 * constructor fills a LazyListScope with a header item and one TopicCard per topic. The font
 * constructor acts as a text layout callback that lowers a shared font size while the text
 * overflows its width. invoke casts its argument to the type its branch expects, so each instance
 * must be handed that type.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.components.ListHeaderLambda

class TopicSelectionLambda private constructor(
    private val which: Int,
    private val target: Any,
    private val state: MutableState<*>,
    private val flag: Boolean
) : Function1<Any, Unit> {

    /**
     * The list form sets `which` to 0. The font form sets `which` to 1 and stores baseFontSize as
     * target, showMore as state and isContinuous as flag.
     */
    constructor(topics: List<*>, state: MutableState<*>, flag: Boolean) : this(0, topics, state, flag)

    constructor(
        isContinuous: Boolean,
        showMore: MutableState<Boolean>,
        baseFontSize: MutableState<TextUnit>
    ) : this(1, baseFontSize, showMore, isContinuous)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        when (which) {
            0 -> {
                val topics = target as List<*>
                val scope = p1 as LazyListScope
                // The header item is added before the topic items, so it always comes first in the
                // list.
                scope.item { ListHeaderLambda(flag, 4)(this) }
                scope.items(topics) { topic ->
                    TopicCard(topic, state, flag)
                }
            }
            else -> {
                val baseFontSize = target as MutableState<TextUnit>
                val it = p1 as TextLayoutResult
                // Shrink the font step by step while the text is wider than its bounds.
                if (!(flag && state.value as Boolean) && it.didOverflowWidth) {
                    // Each overflowing layout lowers the size by 0.5.sp, which triggers another
                    // layout. For example, 13.sp goes to 12.5.sp and then to 12.sp, where the
                    // check fails and shrinking stops.
                    if (baseFontSize.value > 12.sp) {
                        baseFontSize.value = (baseFontSize.value.value - 0.5f).sp
                    }
                }
            }
        }
    }
}
