/*
 * Parses a list of progress strings into a map from level number to the best correct count seen,
 * skipping any string that doesn't match or whose numbers don't fit in an Int.
 */
package com.welmerel.app.data.models

import java.util.LinkedHashMap

object PronTestProgressCodec {
    // Keys like "<prefix>_L<level>_C<correct>"; keeps the highest correct count per level
    @JvmStatic
    fun bestCorrectByLevel(prefix: String, unlockedLevels: List<String>): LinkedHashMap<Int, Int> {
        val bestByLevel = LinkedHashMap<Int, Int>()
        val regex = Regex("^${prefix}_L(\\d+)_C(\\d+)$")

        unlockedLevels.forEach { unlock ->
            val match = regex.find(unlock) ?: return@forEach
            val level = match.groupValues[1].toIntOrNull() ?: return@forEach
            val correct = match.groupValues[2].toIntOrNull() ?: return@forEach
            // A level with no entry counts as 0, so a C0 entry never adds a key; for example,
            // L2_C3 then L2_C5 leaves 2 -> 5, and keys keep the order in which they were first
            // added.
            val current = bestByLevel[level] ?: 0
            if (correct > current) bestByLevel[level] = correct
        }

        return bestByLevel
    }
}
