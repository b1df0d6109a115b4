package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.Lesson
import com.welmerel.app.data.models.UserProgress
import com.welmerel.app.data.repository.SecureProgressClient
import kotlinx.coroutines.flow.first

/**
 * Official path. Does no grading: submits the answers to the server and
 * applies the returned result.
 */
suspend fun MainViewModel.finishOfficialQuiz(
    lesson: Lesson,
    answerTexts: List<String>,
    onGraded: (SecureProgressClient.OfficialQuizResult) -> Unit,
    levelId: String? = null,
    isPractice: Boolean = false,
) {
    // 1) Grading is entirely server-side. Build only the quizId and send the answers.
    val uid = ownerKeyOrNull() ?: "guest"
    // Without an owner key, progress is read and saved under "guest". Category "grammar" with id
    // "3" gives quizId "grammar_3".
    val quizId = "${lesson.category}_${lesson.id}"

    _officialQuiz.value = OfficialSubmitState.Submitting
    try {
        val r = progressClient.submitQuiz(quizId, answerTexts)
        // Idle is set before the local writes, so a failure in them still ends in Error.
        _officialQuiz.value = OfficialSubmitState.Idle

        // 2) Unless the attempt can be retried, mirror the server totals into the local store.
        if (!r.gradedOnly) {
            val progress: UserProgress = progressDataStore.getUserProgress(uid).first()
            progressDataStore.saveProgress(
                uid,
                progress.copy(
                    totalXp = r.totalXp,
                    weeklyXp = r.weeklyXp,
                    monthlyXp = r.monthlyXp
                )
            )
        }

        // 3) Report the result to the caller.
        onGraded(r)

        // 4) Persist the quiz outcome.
        val built = QuizViewModel.buildResult(lesson.questions, r, answerTexts)
        persistQuizOutcome(uid, lesson, built, levelId, isPractice)
    } catch (e: Exception) {
        e.message
        // Surface a failed submission state.
        _officialQuiz.value = OfficialSubmitState.Error()
    }
}
