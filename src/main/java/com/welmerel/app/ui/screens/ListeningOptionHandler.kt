/*
 * Handles a tap on a listening answer option. The first tap records the chosen text, blocks later
 * taps through answered, and updates score together with the set of scored question ids. Kind 0
 * accepts correctAnswer as either an option index or text, and can add or remove a point so that
 * score tracks the set. Other kinds grade text only and record the id even on a wrong answer, so
 * each id changes score at most once.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.welmerel.app.data.models.ListeningQuestion
import kotlin.jvm.functions.Function1

class ListeningOptionHandler(private val question: ListeningQuestion?, private val answered: MutableState<Boolean>, private val selectedOption: MutableState<String>, private val answeredIds: MutableState<Set<Int>>, private val questionId: MutableIntState, private val score: MutableIntState, private val kind: Int) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> {
                // Once answered is true, every further tap does nothing until something else
                // resets it.
                if (!answered.value) {
                    selectedOption.value = p1
                    answered.value = true
                    val correct = question?.correctAnswer
                    // For a Number, options [a, b, c] with correctAnswer 1 and tap "b" gives index
                    // 1, which is correct. Text not in options gives -1. For a String, the
                    // comparison is trimmed and case-insensitive. Any other value, including null,
                    // counts as wrong.
                    val isCorrect = when (correct) {
                        is Number -> question!!.options.indexOf(p1) == correct.toInt()
                        is String -> p1.trim().equals(correct.trim(), ignoreCase = true)
                        else -> false
                    }
                    if (isCorrect) {
                        val ids = answeredIds
                        // The contains check stops a repeated correct answer from counting twice.
                        if (!ids.value.contains(questionId.intValue)) {
                            score.intValue = score.intValue + 1
                            ids.value = ids.value + questionId.intValue
                        }
                    } else {
                        val ids = answeredIds
                        // A wrong answer on a previously counted id takes back its point and id.
                        if (ids.value.contains(questionId.intValue)) {
                            score.intValue = score.intValue - 1
                            ids.value = ids.value - questionId.intValue
                        }
                    }
                }
            }
            else -> {
                if (!answered.value) {
                    selectedOption.value = p1
                    answered.value = true
                    val ids = answeredIds
                    if (!ids.value.contains(questionId.intValue)) {
                        // If correctAnswer is not a String, expected is null and equals is false,
                        // so no point is given, yet the id is still recorded.
                        val expected = (question?.correctAnswer as? String)?.trim()
                        if (p1.trim().equals(expected, ignoreCase = true)) {
                            score.intValue = score.intValue + 1
                        }
                        ids.value = ids.value + questionId.intValue
                    }
                }
            }
        }
    }
}
