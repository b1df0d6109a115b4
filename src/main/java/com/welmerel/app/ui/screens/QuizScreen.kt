/*
 * Shows one lesson's quiz: it finds the lesson in the main view model's lessons, asks the quiz
 * view model to start it, then renders whatever the quiz view model's flows hold. The question
 * list, current index, chosen answers and results all live in QuizViewModel, and this screen only
 * reads them and sends taps back through selectAnswer, nextQuestion and previousQuestion. It shows
 * one of three states: a spinner until a lesson and its questions exist, the graded review once
 * quizResults is non-null, and otherwise the current question. The last question's button hands
 * grading to finishQuizAction.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.welmerel.app.data.models.UserAnswer
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel

/**
 * Multiple-choice quiz of one lesson. Answers are kept per question index; the last question's
 * button grades the quiz, and a passed quiz (70% or more) marks the lesson completed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuizScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    quizViewModel: QuizViewModel,
    levelId: String,
    lessonName: String,
    isPractice: Boolean
) {
    // The map is keyed by level id, and each value is that level's lesson list. It is read as
    // state, so the lesson lookup below runs again when lessons arrive.
    val lessonsByLevel by mainViewModel.lessonsByLevel.collectAsState()
    // The same lookup as the lesson video: "smart_path" searches every level.
    val lesson = remember(lessonsByLevel, levelId, lessonName) {
        // A name that appears in more than one level resolves to the first match in the map's
        // iteration order. A name with no match yields null, and the screen then stays on the
        // spinner.
        if (levelId == "smart_path") lessonsByLevel.values.flatten().firstOrNull { it.name == lessonName }
        else lessonsByLevel[levelId]?.firstOrNull { it.name == lessonName }
    }
    // Keyed on the lesson, so the quiz starts once the lesson is found and starts again only if
    // the lookup returns a different lesson. Nothing starts while it is null.
    LaunchedEffect(lesson) { lesson?.let { quizViewModel.startLesson(it) } }

    // These four values come from the view model, so each change recomposes the screen and nothing
    // here holds its own copy.
    val questions by quizViewModel.currentQuestions.collectAsState()
    val index by quizViewModel.currentQuestionIndex.collectAsState()
    // A map from question index to the chosen option index, so going back to a question still
    // shows its earlier pick.
    val selected by quizViewModel.selectedAnswers.collectAsState()
    val results by quizViewModel.quizResults.collectAsState()
    // The server grades the answers; its result fills quizResults, which shows the result.
    val showResult = remember { mutableStateOf(false) }
    // Read during composition because a composition local cannot be read inside an onClick lambda.
    // The lambda below uses this captured value.
    val context = LocalContext.current

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(lesson?.name ?: "اختبار") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = backgroundDark
    ) { padding ->
        val result = results
        // The spinner covers both a lesson that was not found and questions that have not loaded
        // yet, so this check must come before indexing into questions.
        if (lesson == null || questions.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = primary)
            }
        } else if (result != null) {
            // A non-null result takes priority over the question view, so the quiz disappears as
            // soon as grading fills quizResults.
            LazyColumn(
                modifier = Modifier.padding(padding),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item {
                    // For example, score 7, totalQuestions 10 and percentage 70 render as "7 / 10
                    // (70%)". The colour follows result.passed rather than a threshold computed
                    // here.
                    Text(
                        "${result.score} / ${result.totalQuestions}  (${result.percentage}%)",
                        color = if (result.passed) Color(0xFF4CAF50) else Color(0xFFE57373),
                        fontWeight = FontWeight.Bold
                    )
                    Text(if (result.passed) "أحسنت! لقد نجحت في الاختبار" else "حاول مرة أخرى", color = Color.White)
                }
                // Each graded answer in the result gets its own review card, in the result's
                // order.
                items(result.answers) { AnswerReviewItem(it) }
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        // Retrying makes the same startLesson call that LaunchedEffect makes on
                        // entry.
                        OutlinedButton(onClick = { quizViewModel.startLesson(lesson) }) { Text("إعادة") }
                        Button(onClick = { navController.popBackStack() }) { Text("إنهاء") }
                    }
                }
            }
        } else {
            // Indexing relies on the view model keeping currentQuestionIndex between 0 and
            // questions.size - 1.
            val question = questions[index]
            Column(
                modifier = Modifier.padding(padding).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Shows a one-based position: index 0 of 5 questions appears as question 1 of 5.
                Text("السؤال ${index + 1} من ${questions.size}", color = Color.White.copy(alpha = 0.7f))
                Text(question.text, color = Color.White, fontWeight = FontWeight.Bold)
                // Each option's position in the list is the value stored in selected. A tap stores
                // it for the current question, replacing any earlier pick.
                question.options.forEachIndexed { optionIndex, option ->
                    val isSelected = selected[index] == optionIndex
                    Card(
                        onClick = { quizViewModel.selectAnswer(index, optionIndex) },
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = if (isSelected) primary.copy(alpha = 0.3f) else Color(0xFF1B2945)
                        )
                    ) {
                        Text(option, color = Color.White, modifier = Modifier.padding(16.dp))
                    }
                }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The back button exists only from the second question on.
                    if (index > 0) OutlinedButton(onClick = { quizViewModel.previousQuestion() }) { Text("السابق") }
                    // The button stays disabled until the current question has an entry in
                    // selected. As a result, the last question cannot be submitted unanswered.
                    Button(
                        onClick = {
                            if (index < questions.size - 1) quizViewModel.nextQuestion()
                            else finishQuizAction(context, quizViewModel, mainViewModel, levelId, isPractice, showResult)()
                        },
                        enabled = selected.containsKey(index)
                    ) {
                        // The label switches to the finish wording on the last question, matching
                        // the branch in onClick.
                        Text(if (index < questions.size - 1) "التالي" else "إنهاء الاختبار")
                    }
                }
            }
        }
    }
}

/** One graded answer: the question, the learner's answer and, when wrong, the correct one. */
@Composable
fun AnswerReviewItem(userAnswer: UserAnswer) {
    // One review card, green when the answer is correct and red otherwise.
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2945))
    ) {
        Column(Modifier.padding(16.dp)) {
            Text(userAnswer.questionText, color = Color.White, fontWeight = FontWeight.Bold)
            Text(
                "إجابتك: ${userAnswer.userAnswer}",
                color = if (userAnswer.isCorrect) Color(0xFF4CAF50) else Color(0xFFE57373)
            )
            // The correct answer appears only under a wrong answer.
            if (!userAnswer.isCorrect) Text("الإجابة الصحيحة: ${userAnswer.correctAnswer}", color = Color.White)
        }
    }
}
