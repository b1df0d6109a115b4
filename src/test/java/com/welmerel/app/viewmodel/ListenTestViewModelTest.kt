/*
 * Checks that ListenTestViewModel loads passages and keeps a best score. After loading ends, the
 * test selects the first passage and answers every question with its correct option. It then
 * expects bestScores to hold only the key lt_1_p plus the passage id, scored 100.
 */
package com.welmerel.app.viewmodel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.billing.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A level's passages load from the bundled ListenTests/lt_<n>.json; a finished passage keeps its best score. */
@RunWith(RobolectricTestRunner::class)
class ListenTestViewModelTest {
    /**
     * check fails with "timed out" when idleUntil returns false within its 10-second limit.
     */
    private fun waitFor(condition: () -> Boolean) = check(idleUntil(10_000, condition)) { "timed out" }

    @Test
    fun answeringAPassageOfTheFirstLevelKeepsItsScore() {
        val vm = ListenTestViewModel(ApplicationProvider.getApplicationContext<Application>())
        waitFor { !vm.state.value.isLoading }
        val passage = vm.state.value.passages.first()

        vm.selectPassage(passage)
        passage.questions.forEach { vm.answer(it.correct) }

        waitFor { vm.state.value.bestScores.isNotEmpty() }
        assertEquals(mapOf("lt_1_p${passage.id}" to 100), vm.state.value.bestScores)
    }
}
