/*
 * Unit tests of QuizViewModel's grading on a three-question lesson where question i has correct
 * option i, so "a", "b" and "c" answer questions 0, 1 and 2. evaluateResults grades the local
 * selections. finishQuiz and buildResult take an OfficialQuizResult and use its results, answers
 * and corrections. They fall back to local answer texts, or to correctCount, when its lists lack
 * one entry per question.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.Question
import com.welmerel.app.data.repository.SecureProgressClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class QuizViewModelTest {
    private val questions = (0 until 3).map { Question(id = it, text = "q$it", options = listOf("a", "b", "c"), correct = it) }
    private val lesson = Lesson(id = 1, order = 1, name = "L1", level = "A1", explanation = "", questions = questions)

    /**
     * Builds a server result for three questions with a fixed correction for each one; only
     * results, userAnswers and correctCount vary between tests.
     */
    private fun official(results: List<Boolean>, userAnswers: List<String>, correctCount: Int = 0) =
        SecureProgressClient.OfficialQuizResult(
            totalXp = 0, weeklyXp = 0, monthlyXp = 0, awardedXp = 0, alreadySubmitted = false, gradedOnly = false,
            results = results, corrections = listOf("fix0", "fix1", "fix2"), userAnswers = userAnswers,
            correctCount = correctCount, questionCount = 3
        )

    @Test
    fun twoOfThreeTruncatesTo66AndFailsTheSeventyMark() {
        val vm = QuizViewModel()
        vm.startLesson(lesson)
        vm.selectAnswer(0, 0)
        vm.selectAnswer(1, 1)
        vm.selectAnswer(2, 0) // wrong

        val result = vm.evaluateResults()

        // Two of three right gives 2 * 100 / 3 = 66 after integer truncation, and 66 does not
        // pass.
        assertEquals(2, result.score)
        assertEquals(66, result.percentage)
        assertFalse(result.passed)
        assertEquals(listOf(true, true, false), result.answers.map { it.isCorrect })
        // The correct answer to question 2 is its option at index 2, "c".
        assertEquals("c", result.answers[2].correctAnswer)
    }

    @Test
    fun unansweredQuestionCountsAsWrongWithEmptyAnswer() {
        val vm = QuizViewModel()
        vm.startLesson(lesson)
        vm.selectAnswer(0, 0)

        val result = vm.evaluateResults()

        assertEquals(1, result.score)
        // An unanswered question grades as wrong with an empty user answer, and
        // getSelectedAnswerTexts gives an empty text for each one.
        assertEquals("", result.answers[1].userAnswer)
        assertEquals(listOf("a", "", ""), vm.getSelectedAnswerTexts())
    }

    @Test
    fun officialResultWinsAndCorrectionsShowOnlyForWrongAnswers() {
        val vm = QuizViewModel()
        vm.startLesson(lesson)
        vm.selectAnswer(0, 2)

        // The local pick for question 0 is ignored: the score and answers come from the official
        // result. A correction is shown only where its result is false.
        vm.finishQuiz(official(results = listOf(true, true, false), userAnswers = listOf("x", "y", "z")))

        val result = vm.quizResults.value!!
        assertEquals(2, result.score)
        assertEquals(listOf("x", "y", "z"), result.answers.map { it.userAnswer })
        assertEquals(listOf("", "", "fix2"), result.answers.map { it.correctAnswer })
    }

    @Test
    fun incompleteOfficialResultsKeepOnlyTheCount() {
        // One result for three questions cannot be paired with them, so no answers are built.
        // Score and percentage come from correctCount: 3 of 3 is 100, which passes.
        val result = QuizViewModel.buildResult(questions, official(results = listOf(true), userAnswers = emptyList(), correctCount = 3), listOf("a", "b", "c"))

        assertEquals(3, result.score)
        assertEquals(100, result.percentage)
        assertTrue(result.passed)
        assertTrue(result.answers.isEmpty())
    }

    @Test
    fun storedAnswersOfWrongSizeFallBackToLocalTexts() {
        // One stored answer for three questions does not match, so the local texts are shown
        // instead. With every result false, the percentage is 0.
        val result = QuizViewModel.buildResult(questions, official(results = listOf(false, false, false), userAnswers = listOf("only")), listOf("a", "b", "c"))

        assertEquals(listOf("a", "b", "c"), result.answers.map { it.userAnswer })
        assertEquals(0, result.percentage)
    }

    @Test
    fun officialResultWithoutLocalQuestionsKeepsItsCount() {
        val result = QuizViewModel.buildResult(emptyList(), official(results = emptyList(), userAnswers = emptyList(), correctCount = 3), emptyList())

        assertEquals(3, result.score)
        assertEquals(100, result.percentage)
    }
}
