/*
 * Records a finished quiz. Guests get XP added locally. Signed-in users submit their answers to
 * the server and take its XP totals. Both cases then go through persistQuizOutcome.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.models.Lesson
import kotlinx.coroutines.flow.first

suspend fun MainViewModel.saveQuizResult(
        lesson: Lesson,
        quizResult: QuizViewModel.QuizResultState,
        levelId: String,
        isPractice: Boolean
    ) {
        val uid = currentUserId() ?: "guest"
        // Joins level and id with an underscore, so level "A2" and id "3" give "A2_3".
        val lessonId = "${lesson.level}_${lesson.id}"
        
        if (uid == "guest") {
            dataStore.addQuizXp(uid, quizResult.score, quizResult.totalQuestions)
        } else {
            try {
                val official = progressClient.submitQuiz(
                    lessonKey = lessonId,
                    answers = quizResult.answers.map { it.userAnswer }
                )
                // Apply the server-awarded totals to the locally stored progress
                val current = dataStore.getUserProgress(uid).first()
                val updated = current.copy(
                    totalXp = official.totalXp,
                    weeklyXp = official.weeklyXp,
                    monthlyXp = official.monthlyXp
                )
                dataStore.saveProgress(uid, updated)
            } catch (e: Exception) {
                // A failed submission is only logged, so local XP stays unchanged and
                // persistQuizOutcome below still runs.
                android.util.Log.w("OfficialProgress", "Official XP was not awarded: " + e.message)
            }
        }

        persistQuizOutcome(uid, lesson, quizResult, levelId, isPractice)
    }
