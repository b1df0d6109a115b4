/*
 * Sends the text to the AI repository for writing analysis and publishes the result, keeping
 * isLoading true while the call runs.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.data.repository.analyzeProfessionalWriting

internal suspend fun MainViewModel.analyzeWritingBody(text: String, mode: String, isTeacher: Boolean, isSpecialized: Boolean) {
            isLoading.value = true
            try {
                writingAnalysis.value = aiRepository.analyzeProfessionalWriting(text, mode, isTeacher, isSpecialized)
            } catch (e: Exception) {
                errorMessage.value = e.message
            } finally {
                // Runs after success or failure, so the flag is always cleared.
                isLoading.value = false
            }
        }
