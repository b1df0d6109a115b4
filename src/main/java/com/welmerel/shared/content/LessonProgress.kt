/*
 * Pairs a lesson level's state with byte counts and derives a completion fraction clamped to 0..1.
 */
package com.welmerel.shared.content

data class LessonProgress(
    val groupPath: String,
    val levelKey: String,
    val state: ItemState,
    val bytesDone: Long,
    val bytesTotal: Long,
) {
    val progressFraction: Float
        get() = if (bytesTotal > 0L) {
            (bytesDone.toFloat() / bytesTotal.toFloat()).coerceIn(0f, 1f)
        } else {
            // A zero or negative total gives 0 instead of dividing by zero.
            0f
        }
}
