/*
 * Carries the assessment of one spoken word; its defaults mark the word as detected, error-free
 * and correctly aligned.
 */
package com.welmerel.app.viewmodel

import com.welmerel.app.utils.audio.TextAlignmentEngine
import com.welmerel.shared.speech.gop.PhoneAssessment

data class ShadowingWord(
    val word: String,
    val score: Int,
    val is_detected: Boolean = true,
    val phoneme_errors: List<PhonemeError> = emptyList(),
    val phones: List<PhoneAssessment> = emptyList(),
    val feedback: String?,
    val status: TextAlignmentEngine.AlignmentStatus = TextAlignmentEngine.AlignmentStatus.CORRECT
) {
    /**
     * Getter with no backing field, so it always returns the current phoneme_errors list,
     * including after copy().
     */
    val phonemeErrors: List<PhonemeError> get() = phoneme_errors
}
