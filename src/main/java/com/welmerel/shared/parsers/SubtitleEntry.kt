/*
 * Holds one cue's index, text and millisecond times, constructed as startTime, index, text,
 * endTime.
 */
package com.welmerel.shared.parsers

data class SubtitleEntry(
    val startTime: Long,
    val index: Int,
    val text: String,
    val endTime: Long
) {
    // Hashed and printed in index, startTime, endTime, text order
    override fun hashCode(): Int {
        // Uses the same four properties the generated equals compares.
        var result = index.hashCode()
        result = result * 31 + startTime.hashCode()
        result = result * 31 + endTime.hashCode()
        return result * 31 + text.hashCode()
    }

    override fun toString(): String =
        "SubtitleEntry(index=$index, startTime=$startTime, endTime=$endTime, text=$text)"
}
