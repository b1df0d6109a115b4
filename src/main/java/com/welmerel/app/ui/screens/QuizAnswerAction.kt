/*
 * Handles the answer button of two quiz flows, and the constructor that builds the object fixes
 * variant and how the shared fields are read. Variant 0, for a listening lesson, acts in two
 * steps. The first press sets the shown and feedback flags. The next press advances the question
 * index or, at the last question, sets the finished flag and completes the lesson through the view
 * model when the correct count reaches the passing score. Variant 1 first checks the answer and
 * raises the correct count, then on the next press advances the index and clears the selection, or
 * sets completed after the last question.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.ListeningLesson
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.viewmodel.MainViewModel

// Answer button handlers of the quiz screens; [variant] selects which one runs.
@Suppress("UNCHECKED_CAST")
class QuizAnswerAction : Function0<Unit> {
    /**
     * Each field's role depends on variant, because the constructors store different states in the
     * same slot: score holds the finished flag for variant 0 but the correct-answer count for
     * variant 1, and busy holds the feedback flag versus the question index.
     */
    val variant: Int
    val source: Any
    val extra: Any
    val answerChecked: k1.z0_2
    val lesson: k1.z0_2
    val score: k1.z0_2
    val busy: k1.z0_2
    val questions: Any
    val completed: Any

    constructor(
        question: QuizQuestionAi,
        selectedWords: y1.p_2,
        answerChecked: k1.z0_2,
        selectedOption: k1.z0_2,
        correctCount: k1.z0_2,
        questionIndex: k1.z0_2,
        questions: k1.z0_2,
        completed: k1.z0_2,
    ) {
        variant = 1
        source = question
        extra = selectedWords
        this.answerChecked = answerChecked as k1.z0_2
        lesson = selectedOption as k1.z0_2
        score = correctCount as k1.z0_2
        busy = questionIndex as k1.z0_2
        this.questions = questions
        this.completed = completed
    }

    override fun invoke() {
        when (variant) {
            0 -> {
                val viewModel = source as MainViewModel
                val lessonId = extra as String
                val currentIndex = questions as k1.x0_2
                val correctCount = completed as k1.x0_2
                val shown = answerChecked
                if (shown.value as Boolean) {
                    val indexState = currentIndex as k1.f1_2
                    val index = indexState.h()
                    val lessonState = lesson
                    val current = lessonState.value as ListeningLesson?
                    var questionCount = current?.quiz?.totalQuestions ?: 0
                    // Pre-decrement turns the count into the last index: with totalQuestions 5,
                    // questionCount becomes 4, so index 3 advances to 4 and index 4 goes to the
                    // finish branch.
                    if (index < --questionCount) {
                        indexState.i(indexState.h() + 1)
                        shown.value = false
                        busy.value = false
                    } else {
                        score.value = true
                        val correct = (correctCount as k1.f1_2).h()
                        val passingScore = (lessonState.value as ListeningLesson?)?.quiz?.passingScore ?: 0
                        if (correct >= passingScore) {
                            // Both id and number come from lessonNumber, and the level is the
                            // lessonId string passed in.
                            val id = (lessonState.value as ListeningLesson?)?.lessonNumber ?: 0
                            val number = (lessonState.value as ListeningLesson?)?.lessonNumber ?: 0
                            val title = (lessonState.value as ListeningLesson?)?.titleAr ?: ""
                            viewModel.completeLesson(Lesson(id, number, title, level = lessonId, explanation = ""))
                        }
                    }
                } else {
                    shown.value = true
                    busy.value = true
                }
            }
            else -> {
                val question = source as QuizQuestionAi
                val selectedWords = extra as y1.p_2
                val checked = answerChecked
                val isChecked = readBooleanState(checked as k1.z0_2)
                val selectedOption = lesson
                if (!isChecked) {
                    checked.value = true
                    val correct: Boolean
                    if (question.type != "multiple_choice" && question.type != "translation") {
                        correct = yq.r_2.V(
                            selectedWords.joinToString(if (question.type == "scrambled_sentence") " " else ""),
                            question.correctAnswer,
                            true,
                        )
                    } else {
                        val selected = selectedOption.value as Int?
                        val correctIndex = question.correctIndex
                        // A null selection always counts as wrong.
                        correct = selected != null && selected == correctIndex
                    }
                    if (correct) {
                        val correctAnswers = score
                        correctAnswers.value = (correctAnswers.value as Number).toInt() + 1
                    }
                } else {
                    val currentIndex = busy
                    // With 4 questions, index 2 moves to 3 and resets the selection and the
                    // checked flag, while at index 3 completed is set and the index stays.
                    if ((currentIndex.value as Number).toInt() < ((questions as k1.z0_2).value as List<*>).size - 1) {
                        currentIndex.value = (currentIndex.value as Number).toInt() + 1
                        selectedOption.value = null
                        checked.value = false
                    } else {
                        (completed as k1.z0_2).value = true
                    }
                }
            }
        }
    }

    constructor(
        viewModel: MainViewModel,
        lessonId: String,
        answerShown: k1.z0_2,
        currentQuestionIndex: k1.x0_2,
        lessonState: k1.z0_2,
        finished: k1.z0_2,
        correctCount: k1.x0_2,
        feedbackShown: k1.z0_2,
    ) {
        variant = 0
        source = viewModel
        extra = lessonId
        answerChecked = answerShown as k1.z0_2
        questions = currentQuestionIndex
        lesson = lessonState as k1.z0_2
        score = finished as k1.z0_2
        completed = correctCount
        busy = feedbackShown as k1.z0_2
    }
}
