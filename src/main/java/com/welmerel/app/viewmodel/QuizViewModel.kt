/*
 * Tracks one quiz run as StateFlows: the lesson, its questions, the current position, the chosen
 * answers and the published result. startLesson resets all of them, so it comes before any
 * navigation or answer selection, which then edit the index and the answer map. A result reaches
 * quizResults by one of two paths. evaluateResults scores locally against each question's correct
 * index. finishQuiz passes an official result to buildResult, with the local answer texts as a
 * fallback. Both paths use the same 70 percent pass mark.
 */
package com.welmerel.app.viewmodel

import androidx.lifecycle.ViewModel

import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.Question
import com.welmerel.app.data.models.UserAnswer
import com.welmerel.app.data.repository.SecureProgressClient

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class QuizViewModel : ViewModel() {
    private val _currentLesson = MutableStateFlow<Lesson?>(null)
    val currentLesson: StateFlow<Lesson?> = _currentLesson.asStateFlow()
    private val _currentQuestions = MutableStateFlow<List<Question>>(emptyList())
    val currentQuestions: StateFlow<List<Question>> = _currentQuestions.asStateFlow()
    private val _currentQuestionIndex = MutableStateFlow(0)
    val currentQuestionIndex: StateFlow<Int> = _currentQuestionIndex.asStateFlow()
    /**
     * Holds chosen option indexes; it is always replaced with a new map rather than mutated, so
     * collectors see every change.
     */
    private val _selectedAnswers = MutableStateFlow<Map<Int, Int>>(mutableMapOf())
    val selectedAnswers: StateFlow<Map<Int, Int>> = _selectedAnswers.asStateFlow()
    /**
     * Stays null until evaluateResults or finishQuiz publishes, and startLesson sets it back to
     * null.
     */
    private val _quizResults = MutableStateFlow<QuizResultState?>(null)
    val quizResults: StateFlow<QuizResultState?> = _quizResults.asStateFlow()

    /**
     * Holds a scored outcome; percentage is the truncated score * 100 / total, and answers may be
     * empty when an official result is incomplete.
     */
    data class QuizResultState(
        val score: Int,
        val totalQuestions: Int,
        val percentage: Int,
        val passed: Boolean,
        val answers: List<UserAnswer>
    )

    /**
     * Lanza un quiz desde una lección.
     */
    fun startLesson(lesson: Lesson) {
        // Resets every flow together so the new lesson keeps no index, answers or result from an
        // earlier run.
        _currentLesson.value = lesson
        _currentQuestions.value = lesson.questions
        _currentQuestionIndex.value = 0
        _selectedAnswers.value = mutableMapOf()
        _quizResults.value = null
    }

    /**
     * Selecciona una respuesta para una pregunta
     */
    fun selectAnswer(questionId: Int, selectedIndex: Int) {
        // Copies into a fresh map before writing, because StateFlow compares values by equality
        // and an in-place edit of the same map would not emit.
        val currentAnswers = _selectedAnswers.value.toMutableMap()
        currentAnswers[questionId] = selectedIndex
        _selectedAnswers.value = currentAnswers
    }

    /**
     * Navega a la siguiente pregunta
     */
    fun nextQuestion() {
        val current = _currentQuestionIndex.value
        // Stops at the last question; with no questions, size - 1 is -1, so the index stays 0.
        if (current < _currentQuestions.value.size - 1) {
            _currentQuestionIndex.value = current + 1
        }
    }

    /**
     * Navega a la pregunta anterior
     */
    fun previousQuestion() {
        val current = _currentQuestionIndex.value
        // Stops at the first question, so the index never goes negative.
        if (current > 0) {
            _currentQuestionIndex.value = current - 1
        }
    }

    /**
     * Evalúa el resultado del quiz
     */
    fun evaluateResults(): QuizResultState {
        val questions = _currentQuestions.value
        val answers = _selectedAnswers.value

        var score = 0
        val userAnswers = mutableListOf<UserAnswer>()

        // An unanswered question counts as wrong and records an empty user answer.
        questions.forEachIndexed { idx, question ->
            val selected = answers[idx]
            // A question whose correct index is null can never score.
            val isCorrect = selected != null && selected == question.correct

            if (isCorrect) score++

            userAnswers.add(
                UserAnswer(
                    questionId = question.id,
                    questionText = question.text,
                    userAnswer = if (selected != null) question.options[selected] else "",
                    correctAnswer = if (question.correct != null) question.options.getOrNull(question.correct) ?: "" else "",
                    isCorrect = isCorrect
                )
            )
        }

        val totalQuestions = questions.size
        // Integer division truncates, so 7 of 9 gives 700 / 9 = 77; a quiz with no questions
        // reports 0 instead of dividing by zero.
        val percentage = if (totalQuestions > 0) score * 100 / totalQuestions else 0
        // This is the same 70 percent threshold that buildResult applies.
        val passed = percentage >= 70

        val result = QuizResultState(
            score = score,
            totalQuestions = totalQuestions,
            percentage = percentage,
            passed = passed,
            answers = userAnswers
        )

        _quizResults.value = result

        return result
    }

    /**
     * Publica el resultado oficial del quiz.
     */
    fun finishQuiz(outcome: SecureProgressClient.OfficialQuizResult) {
        // The local answer texts go in as a fallback in case the official result lacks
        // per-question user answers.
        _quizResults.value =
            buildResult(
                questions = _currentQuestions.value,
                outcome = outcome,
                fallbackAnswers = getSelectedAnswerTexts()
            )
    }

    /**
     * Obtiene las respuestas seleccionadas como lista de strings
     */
    fun getSelectedAnswerTexts(): List<String> {
        val questions = _currentQuestions.value
        val answers = _selectedAnswers.value

        // Returns one string per question in order; an unanswered question or an out-of-range
        // index yields an empty string.
        return questions.mapIndexed { idx, question ->
            val selected = answers[idx]
            if (selected != null) {
                question.options.getOrNull(selected) ?: ""
            } else {
                ""
            }
        }
    }

    /**
     * Indica si hay preguntas y ninguna tiene respuesta correcta definida
     */
    fun hasNoAnswers(): Boolean {
        val questions = _currentQuestions.value
        // Returns false for an empty list, so a quiz that has not started is not reported as
        // lacking an answer key.
        return questions.isNotEmpty() && questions.all { it.correct == null }
    }

    /**
     * buildResult works only from its arguments and reads no view-model state.
     */
    companion object {
        /**
         * Construye el resultado a partir del resultado oficial; si no trae las
         * respuestas del usuario para cada pregunta, usa las locales.
         */
        internal fun buildResult(
            questions: List<Question>,
            outcome: SecureProgressClient.OfficialQuizResult,
            fallbackAnswers: List<String>
        ): QuizResultState {
            // The per-question booleans count only when there is exactly one per local question;
            // for example, 8 results for 10 questions falls back to the official totals.
            val resultComplete = questions.isNotEmpty() && outcome.results.size == questions.size
            // A complete breakdown is recounted, so [true, false, true] gives 2; otherwise the
            // official correctCount is used unchanged.
            val correctCount = if (resultComplete) outcome.results.count { it } else outcome.correctCount
            // With no local questions, the official questionCount sets the total, with a floor of
            // 1, so the total is at least 1 on every path.
            val totalQuestions = if (questions.isNotEmpty()) questions.size else maxOf(outcome.questionCount, 1)
            val userAnswers = if (resultComplete) {
                // The official user answers are used only when their count matches the questions;
                // otherwise the local texts are used, and a missing index becomes an empty string.
                val storedAnswers = if (outcome.userAnswers.size == questions.size) outcome.userAnswers else fallbackAnswers
                questions.mapIndexed { idx, question ->
                    val isCorrect = outcome.results[idx]
                    // A correction appears only for a wrong answer; a missing one leaves the
                    // correct answer empty.
                    val correction = if (isCorrect) null else outcome.corrections.getOrNull(idx)
                    UserAnswer(
                        questionId = question.id,
                        questionText = question.text,
                        userAnswer = storedAnswers.getOrElse(idx) { "" },
                        correctAnswer = correction ?: "",
                        isCorrect = isCorrect
                    )
                }
            } else {
                // An incomplete official result keeps only the aggregate score and produces no
                // per-question rows.
                emptyList()
            }
            // Because the total is at least 1, this never divides by zero; for example, 3 correct
            // of 4 gives 75 and passes.
            val percentage = if (totalQuestions > 0) correctCount * 100 / totalQuestions else 0

            return QuizResultState(
                score = correctCount,
                totalQuestions = totalQuestions,
                percentage = percentage,
                passed = percentage >= 70,
                answers = userAnswers
            )
        }
    }
}
