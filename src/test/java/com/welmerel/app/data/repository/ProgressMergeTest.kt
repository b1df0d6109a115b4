/*
 * Feeds ProgressRepository.mergeProgress a device record and a server record that differ in every
 * merged field, then checks which side wins, field by field. Lists are unioned, shadowing markers
 * keep one entry per level, and numbers keep the higher value. Per-item maps are merged key by
 * key.
 */
package com.welmerel.app.data.repository

import com.welmerel.app.data.models.PronTestProgress
import com.welmerel.app.data.models.QuizResult
import com.welmerel.app.data.models.UserProgress
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How a device's progress and the server's copy are merged on sync. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ProgressMergeTest {
    @Test
    fun higherValuesSurviveFromEitherSideAndStaleWeekXpIsDropped() {
        val local = UserProgress(
            uid = "u1", completedLessons = listOf("A1_1"), unlockedLevels = listOf("A1", "SHADOWING_L2_C3"),
            quizAnswers = mapOf("q" to QuizResult(percentage = 70)),
            pronTest = mapOf("prontest_word" to PronTestProgress(mapOf(1 to 4, 2 to 2))),
        )
        val remote = UserProgress(
            uid = "u1", completedLessons = listOf("A1_2"), unlockedLevels = listOf("A2", "SHADOWING_L2_C5", "SHADOWING_L1_C2"),
            quizAnswers = mapOf("q" to QuizResult(percentage = 70, score = 9)),
            weeklyXp = 120, weeklyXpWeek = "2001-W01", totalXp = 500,
            pronTest = mapOf("prontest_word" to PronTestProgress(mapOf(1 to 6))),
        )
        val merged = ProgressRepository.mergeProgress(local, remote)
        // The union keeps the local entry first, then the remote one.
        assertEquals(listOf("A1_1", "A1_2"), merged.completedLessons)
        // one marker per shadowing level, with its highest count
        assertEquals(setOf("A1", "A2", "SHADOWING_L2_C5", "SHADOWING_L1_C2"), merged.unlockedLevels.toSet())
        // A size of 4 proves there are no duplicates. SHADOWING_L2_C3 gives way to
        // SHADOWING_L2_C5, and SHADOWING_L1_C2 stays as the only L1 marker.
        assertEquals(4, merged.unlockedLevels.size)
        // a tie keeps the device's result
        assertEquals(0, merged.quizAnswers.getValue("q").score)
        // per item the higher pron-test level, whichever device reached it
        assertEquals(mapOf(1 to 6, 2 to 2), merged.pronTest.getValue("prontest_word").unlockedLevels)
        // The remote side has 120 weekly XP under its own week key and the local side has none,
        // yet the merge gives 0, so those weekly XP are not carried over.
        assertEquals(0, merged.weeklyXp)
        // Total XP takes the higher side, so the remote 500 wins over the local value.
        assertEquals(500, merged.totalXp)
    }
}
