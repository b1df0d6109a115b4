/*
 * Adapts several one-argument actions to a single (Any?) -> Any? shape. The constructor fixes a
 * target and a kind, and invoke casts both the target and the argument to whatever that kind
 * expects. A mismatched pairing throws ClassCastException only when the function is called.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import com.welmerel.app.data.repository.SecureProgressClient
import com.welmerel.app.viewmodel.ChatViewModel
import com.welmerel.app.viewmodel.QuizViewModel

class QuestionBody(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 2 and any kind above 6 take the else branch, which needs a MutableIntState target and
     * an Int argument; for example, kind 2 with o = 5 sets intValue to 5.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Kind 0 returns a dispose object. Every other kind does its side effect and returns
        // Unit.
        when (kind) {
            0 -> return RecorderDisposer(target as DiagnosticRecorder)
            1 -> (target as ChatViewModel).deleteSession(o as String)
            3 -> (target as MutableLongState).longValue = o as Long
            4 -> (target as (String) -> Unit)(o as String)
            // Here the argument is the receiver: o must be the LazyListScope, and one
            // AnswerReviewItem is emitted for each entry in the result's answers.
            5 -> (o as LazyListScope).items((target as QuizViewModel.QuizResultState).answers) { answer ->
                AnswerReviewItem(answer)
            }
            6 -> (target as QuizViewModel).finishQuiz(o as SecureProgressClient.OfficialQuizResult)
            else -> (target as MutableIntState).intValue = o as Int
        }
        return Unit
    }
}
