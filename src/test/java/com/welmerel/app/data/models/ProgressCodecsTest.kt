/*
 * Checks the codecs that turn markers shaped PREFIX_L<level>_C<count> into the best count for each
 * level.
 */
package com.welmerel.app.data.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProgressCodecsTest {
    @Test
    fun shadowingKeepsHighestCountPerLevelAndSkipsOtherKeys() {
        val best = ShadowingProgressCodec.mapHighestCountByLevel(
            listOf("SHADOWING_L2_C3", "SHADOWING_L2_C5", "SHADOWING_L2_C4", "SHADOWING_L1_C1",
                "A1", "SHADOWING_L3_C99999999999", "x_SHADOWING_L4_C2")
        )
        // Level 2 keeps 5, the highest of 3, 5 and 4. "A1", the level 3 count too large for an Int
        // and the key with a leading "x_" are skipped.
        assertEquals(mapOf(2 to 5, 1 to 1), best)
        assertTrue(ShadowingProgressCodec.isShadowingMarker("SHADOWING_L10_C2"))
        // A trailing space breaks the match, so the whole key must fit the marker shape.
        assertFalse(ShadowingProgressCodec.isShadowingMarker("SHADOWING_L10_C2 "))
    }

    @Test
    fun pronTestCountsOnlyItsOwnPrefixAndNeverAddsZero() {
        val best = PronTestProgressCodec.bestCorrectByLevel(
            "WORDTEST", listOf("WORDTEST_L1_C0", "WORDTEST_L2_C7", "FLUENCY_L2_C9", "WORDTEST_L2_C6")
        )
        // Only WORDTEST keys count, level 1's count of 0 adds nothing, and level 2 keeps 7 over 6.
        assertEquals(mapOf(2 to 7), best)
    }
}
