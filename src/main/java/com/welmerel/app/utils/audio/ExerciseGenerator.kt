package com.welmerel.app.utils.audio

class ExerciseGenerator {

    /**
     * Mutable holder for one suggested drill. type tells which kind of practice targetItems feeds.
     */
    data class RemedialExercise(
        var title: String,
        var description: String,
        var targetItems: List<String>, // الكلمات أو الحروف المقترحة
        var type: ExerciseType
    )

    enum class ExerciseType {
        WORD_REPETITION, // تكرار كلمات صعبة
        PHONEME_FOCUS,   // تركيز على حروف معينة
        SPEED_CHALLENGE, // تحدي السرعة
        GRAMMAR_FIX      // إصلاح بنيوي (حذف أو استبدال)
    }
}
