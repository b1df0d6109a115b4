/*
 * Asks the AI repository a question about a lesson and publishes the answer to lessonAnswer,
 * keeping isLoading true while the call runs.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.askAiAboutLesson

internal suspend fun MainViewModel.askAiAboutLessonBody(lessonName: String, lessonExplanation: String, userQuestion: String) {
            isLoading.value = true
            try {
                lessonAnswer.value = aiRepository.askAiAboutLesson(lessonName, lessonExplanation, userQuestion)
            } catch (e: Exception) {
                // A fixed message replaces the exception text.
                errorMessage.value = "حدث خطأ"
            } finally {
                isLoading.value = false
            }
        }
