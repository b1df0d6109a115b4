/*
 * Recognizes strings shaped SHADOWING_L<digits>_C<digits> and reduces a list of strings to the
 * highest count per level, skipping strings of any other shape.
 */
package com.welmerel.app.data.models

object ShadowingProgressCodec {
    private val markerRegex = Regex("^SHADOWING_L(\\d+)_C(\\d+)$")

    fun isShadowingMarker(value: String): Boolean = markerRegex.matches(value)

    fun mapHighestCountByLevel(unlockedLevels: List<String>): Map<Int, Int> {
        val best = linkedMapOf<Int, Int>()
        unlockedLevels.forEach { value ->
            val match = markerRegex.find(value) ?: return@forEach
            val levelNum = match.groupValues[1].toIntOrNull() ?: return@forEach
            val countNum = match.groupValues[2].toIntOrNull() ?: return@forEach
            // A level with no entry yet compares against 0, so a C0 marker is never stored; L2_C3
            // then L2_C1 keeps 3.
            if (countNum > (best[levelNum] ?: 0)) {
                best[levelNum] = countNum
            }
        }
        return best
    }
}
