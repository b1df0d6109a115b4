package com.welmerel.shared.speech.gop

data class WordAssessment(
    val word: String,
    val score: Int,
    val status: WordStatus,
    val phones: List<PhoneAssessment>,
    /** Arabic diagnosis cue shown for this word, if any. */
    val arabicDiagnosis: String?,
    val fromFallbackG2P: Boolean,
) {
    /**
     * Only score, status and the Arabic cue change; word, phones and fromFallbackG2P carry over
     * unchanged.
     */
    companion object {
        /** Copies the word with a new score and status and an Arabic cue asking to say it again. */
        fun withRetryDiagnosis(assessment: WordAssessment, newScore: Int, newStatus: WordStatus): WordAssessment =
            assessment.copy(
                score = newScore,
                status = newStatus,
                arabicDiagnosis = "لم نسمع الكلمة بوضوح — انطقها مرة أخرى",
            )
    }
}
