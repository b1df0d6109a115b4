/*
 * Checks how SafeNavigationHelper.resolveDestination turns intent extras into a SafeDestination.
 * Unknown or route-shaped targets and unsafe ids give Rejected. Lessons with a bad level fall back
 * to the levels list, and sentence learning substitutes a default unit and clamps its start index.
 * Each case builds a fresh Intent through resolve and compares the result with values built from
 * Screen routes.
 */
package com.welmerel.app.utils

import android.content.Intent
import com.welmerel.app.ui.navigation.Screen
import com.welmerel.app.utils.SafeNavigationHelper.SafeDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafeNavigationHelperTest {
    private fun resolve(vararg extras: Pair<String, Any>): SafeDestination {
        val intent = Intent()
        // Int values become Int extras and every other value is cast to String, so only those two
        // types can be passed; any other type throws ClassCastException.
        for ((k, v) in extras) if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as String)
        return SafeNavigationHelper.resolveDestination(intent)
    }

    @Test
    fun offListAndRouteLikeTargetsAreRejected() {
        assertEquals(SafeDestination.Rejected, resolve("target_screen" to "admin_panel"))
        // A target that contains a slash looks like a route, so it is refused even though its
        // first segment could be a screen name.
        assertEquals(SafeDestination.Rejected, resolve("target_screen" to "profile/x"))
        // A link extra holding only spaces is refused as well.
        assertEquals(SafeDestination.Rejected, resolve("link" to "   "))
    }

    @Test
    fun reportDetailWithUnsafeIdIsRejectedNotDefaulted() {
        // An id with path characters rejects the whole intent instead of opening a default report.
        assertEquals(SafeDestination.Rejected, resolve("target_screen" to "report_detail", "reportId" to "../x"))
        // Surrounding spaces are trimmed before the id is checked and built into the route.
        assertEquals(SafeDestination.Route(Screen.ReportDetail.buildRoute("r_1")), resolve("target_screen" to "report_detail", "reportId" to " r_1 "))
    }

    @Test
    fun sentenceLearningFallsBackToDefaultsAndClampsStart() {
        // A start index of 5000 is clamped to 1000. The invalid unit id is replaced by a default
        // unit, which shows up in the history record id checked below.
        val d = resolve("target_screen" to "sentence_learning", "unitId" to "bad id!", "startIndex" to 5000) as SafeDestination.SentenceLearning
        assertEquals(1000, d.startIndex)
        assertEquals("SENTENCE_L1_01_greetings_1_1", d.historyRecordId)
    }

    @Test
    fun lessonsWithInvalidLevelOpenTheLevelsList() {
        // An unsafe level id does not reject the intent here; it opens the levels list instead.
        assertEquals(SafeDestination.Route(Screen.Levels.route), resolve("target_screen" to "lessons", "levelId" to "a/b"))
        assertEquals(SafeDestination.Route(Screen.Lessons.buildRoute("A1")), resolve("target_screen" to "lessons", "levelId" to "A1"))
    }
}
