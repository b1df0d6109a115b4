package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel
import com.welmerel.app.viewmodel.finishOfficialQuiz
import kotlinx.coroutines.launch

/**
 * Ends the current quiz: the chosen answers go to the server for official grading, the graded
 * result replaces the local one and [showResult] opens the result. Nothing happens without a
 * current lesson.
 */
internal fun finishQuiz(
    quizViewModel: QuizViewModel,
    mainViewModel: MainViewModel,
    levelId: String,
    isPractice: Boolean,
    showResult: MutableState<Boolean>,
) {
    val lesson = quizViewModel.currentLesson.value ?: return
    mainViewModel.viewModelScope.launch {
        mainViewModel.finishOfficialQuiz(lesson, quizViewModel.getSelectedAnswerTexts(), { result ->
            quizViewModel.finishQuiz(result)
            showResult.value = true
        }, levelId, isPractice)
    }
}
