package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.welmerel.app.viewmodel.McqTestState
import com.welmerel.app.viewmodel.McqTestViewModel
import stubrt.B

/**
 * The MCQ test's result panel: McqTestContent for the current question, whose last "continue" runs
 * McqTestActions (the next question's screen, back when none is left, or a new recording after a
 * wrong answer).
 */
class McqResultContent(
    private val itemIndex: Int,
    private val testState: k1.z0_2,
    private val navController: o8.l,
    private val levelId: Int,
    private val viewModel: McqTestViewModel,
    private val variant: Int,
) : pq.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = B.u(p1) as AnimatedVisibilityScope
        val state = testState as State<McqTestState>
        val content: @Composable () -> Unit = {
            val questions = state.value.questions
            scope.McqTestContent(state, viewModel, questions.size, questions.indexOf(state.value.currentQuestion)) {
                state.value.result?.let { McqTestActions(it, itemIndex, navController, levelId, viewModel, testState).invoke() }
            }
        }
        (content as (Composer, Int) -> Unit)(B.c(p2), 1)
        B.sync(p2)
        return Unit
    }
}
