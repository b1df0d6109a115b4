/*
 * Orders spans by their start offset in the given builder, earliest first.
 */
package com.welmerel.app.utils

import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import java.util.Comparator

class SpanStartComparator<T>(private val ssb: SpannableStringBuilder) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Each item must be a ClickableSpan, or the cast throws; a span not attached to the
        // builder starts at -1 and sorts first.
        val start1 = ssb.getSpanStart(o1 as ClickableSpan)
        val start2 = ssb.getSpanStart(o2 as ClickableSpan)
        return compareValues(start1, start2) // فرز تصاعدي حسب الموضع
    }
}
