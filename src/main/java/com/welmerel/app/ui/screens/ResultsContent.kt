/*
 * Renders the saved-words quiz from state that the caller owns and passes in: flags, score, the
 * current index, the selected option and the two tile lists. It returns early for loading, for no
 * questions, and for the finished quiz; otherwise it shows the question at currentQuestionIndex.
 * Scrambled questions move tiles between availableItems and chosenItems and are graded through
 * isScrambledAnswerCorrect. Choice questions are graded on the first tap against correctIndex.
 * Each graded question sets answered, and the next button clears it before moving on or setting
 * showResult.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.danger
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.success
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight

/** Whether the picked tiles spell the answer: sentences are joined by spaces, words letter by letter. */
internal fun isScrambledAnswerCorrect(question: QuizQuestionAi, chosen: List<String>): Boolean =
    chosen.joinToString(if (question.type == "scrambled_sentence") " " else "").equals(question.correctAnswer, ignoreCase = true)

/**
 * Body of the saved-words quiz: loading, then one question at a time (choices, or tiles to put in
 * order for scrambled words and sentences), then the score.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ResultsContent(
    navController: NavController,
    isLoading: Boolean,
    questions: List<QuizQuestionAi>,
    answered: MutableState<Boolean>,
    score: MutableState<Int>,
    currentQuestionIndex: MutableState<Int>,
    chosenItems: SnapshotStateList<String>,
    availableItems: SnapshotStateList<String>,
    selectedIndex: MutableState<Int?>,
    showResult: MutableState<Boolean>
) {
    // Loading is checked first, so an empty list while loading shows the spinner instead of the
    // empty message.
    if (isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = primary) }
        return
    }
    // No questions at all shows the hint instead of a quiz or a 0-of-0 score.
    if (questions.isEmpty()) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("لا توجد أسئلة بعد، احفظ بعض الكلمات أولاً", color = textGray) }
        return
    }
    val index = currentQuestionIndex.value
    // The score screen appears when showResult is set or when the index has run past the list. The
    // second case guards the indexing below.
    if (showResult.value || index >= questions.size) {
        QuizResultContent(score.value, questions.size) { navController.popBackStack() }
        return
    }
    val question = questions[index]
    // Only these two types use tiles. Any other type, including an unknown one, falls through to
    // the choice buttons.
    val scrambled = question.type == "scrambled_word" || question.type == "scrambled_sentence"
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text("السؤال ${index + 1} من ${questions.size}", color = textGray)
        Text(question.question, color = textLight, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        question.sentence?.let { Text(it, color = primary) }
        if (scrambled) {
            // Before checking, the chosen tiles use a neutral border. After checking, they turn
            // green or red, and the colour is worked out again from the current tiles on every
            // recomposition.
            val border = when {
                !answered.value -> primary.copy(alpha = 0.5f)
                isScrambledAnswerCorrect(question, chosenItems) -> success
                else -> danger
            }
            // The minimum height keeps the answer row visible and tappable while it is still
            // empty.
            FlowRow(
                modifier = Modifier.fillMaxWidth().heightIn(min = 60.dp)
                    .padding(4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The loop runs over a copy, so a tap that changes chosenItems does not alter the
                // list being drawn. Once answered, taps do nothing. remove drops the first tile
                // with equal text, so identical tiles behave the same.
                chosenItems.toList().forEach { item ->
                    AssistChip(onClick = { if (!answered.value) { chosenItems.remove(item); availableItems.add(item) } },
                        label = { Text(item, color = border) })
                }
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Tapping an available tile appends it to the end of the answer, so tap order sets
                // word or letter order.
                availableItems.toList().forEach { item ->
                    AssistChip(onClick = { if (!answered.value) { availableItems.remove(item); chosenItems.add(item) } },
                        label = { Text(item, color = textLight) })
                }
            }
            if (!answered.value) {
                // Checking is enabled only after every tile is used. For example, tiles c, a, t
                // chosen in that order join to "cat" and match "Cat", because case is ignored.
                Button(enabled = availableItems.isEmpty(), onClick = {
                    answered.value = true
                    if (isScrambledAnswerCorrect(question, chosenItems)) score.value++
                }, modifier = Modifier.fillMaxWidth()) { Text("تحقق") }
            } else if (!isScrambledAnswerCorrect(question, chosenItems)) {
                // The correct answer is shown only after a wrong check.
                Text("الإجابة الصحيحة: ${question.correctAnswer}", color = success)
            }
        } else {
            question.options.forEachIndexed { i, option ->
                val color = when {
                    !answered.value -> backgroundCard
                    i == question.correctIndex -> success
                    i == selectedIndex.value -> danger
                    else -> backgroundCard
                }
                Button(
                    onClick = {
                        if (!answered.value) {
                            selectedIndex.value = i
                            answered.value = true
                            // The first tap both locks the question and scores it, so later taps
                            // cannot change the score.
                            if (i == question.correctIndex) score.value++
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = color)
                ) { Text(option, color = textLight) }
            }
        }
        // The button to move on appears only after grading. It resets answered and selectedIndex,
        // while the tile lists are left as they are.
        if (answered.value) {
            Button(onClick = {
                answered.value = false
                selectedIndex.value = null
                if (index + 1 >= questions.size) showResult.value = true else currentQuestionIndex.value = index + 1
            }, modifier = Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = primary)) {
                // On the last question the label changes to the show-result wording, matching the
                // branch that sets showResult.
                Text(if (index + 1 >= questions.size) "عرض النتيجة" else "التالي")
            }
        }
    }
}
