package com.welmerel.shared.data.tts

/**
 * مولد الصوتيات التعبيرية (G2P - Grapheme to Phoneme Pipeline):
 * يقوم بتحويل الحروف العربية المكتوبة إلى وحدات صوتية تعبيرية (Expressive Phonemes)
 * تتميز بتفاصيل مدة، شد، وتأثير طاقة دقيقة.
 */
object ExpressivePhonemeGenerator {

    /**
     * وحدة صوتية مُعززة وتعبيرة (Expressive Phoneme).
     */
    data class ExpressivePhoneme(
        val value: String,          // رمز الصوتية في نظام IPA المختصر أو الحرف التعبيري
        val durationMs: Float,      // المدة بالميلي ثانية
        val pitchShift: Float,      // مضاعف الإزاحة في التردد الأساسي
        val energyScale: Float,     // مضاعف طاقة/ثقل الصوتية
        val isStressed: Boolean     // هل الصوتية تقع عليها حركة أو شد (Stress)؟
    )

    /**
     * الكلمة العربية المحللة صوتياً مع علامات الرنين (Resonance Phases).
     */
    data class PhoneticWord(
        val original: String,
        val phonemes: List<ExpressivePhoneme>
    )

    // خريطة رموز مطابقة تفصل مخارج الحروف العربية بدقة:
    // الحروف المفخمة ترفع الإزاحة الترددية، والحروف الحلقية تضاعف الطاقة
    private val BASE_PHONEMES = mapOf(
        'ب' to "b", 'ت' to "t", 'ث' to "th", 'ج' to "j", 'ح' to "H",
        'خ' to "kh", 'د' to "d", 'ذ' to "dh", 'ر' to "r", 'ز' to "z", 'س' to "s",
        'ش' to "sh", 'ص' to "S", 'ض' to "D", 'ط' to "T", 'ظ' to "Z", 'ع' to "E",
        'غ' to "gh", 'ف' to "f", 'ق' to "q", 'ك' to "k", 'ل' to "l", 'م' to "m",
        'ن' to "n", 'ه' to "h", 'و' to "w", 'ي' to "y", 'ء' to "'", 'ا' to "aa"
    )

    /**
     * يمرر النص العربي لإنتاج مصفوفة وحدات تعبيرية وحدد مواقع الشد (Accent).
     */
    fun generatePhonemes(text: String): List<ExpressivePhoneme> {
        val result = mutableListOf<ExpressivePhoneme>()
        /**
         * Only letters are kept, so spaces, punctuation, digits and diacritics vanish and word
         * boundaries are lost. Every index below counts over the whole text.
         */
        val chars = text.toCharArray().filter { it.isLetter() }

        for ((index, char) in chars.withIndex()) {
            // A letter outside the table, such as a Latin letter, a hamza-carrying alef or taa
            // marbuta, still yields a phoneme. It is marked "?" and gets the default timing.
            val symbol = BASE_PHONEMES[char] ?: "?"
            
            // إعداد تفاصيل طاقة الوحدة بناءً عليها
            var durationMs = 100f
            var pitchShift = 1.0f
            var energyScale = 1.0f
            
            when (char) {
                'ص', 'ض', 'ط', 'ظ' -> {
                    pitchShift = 1.22f // حروف مفخمة ترفع النغمة لزيادة الصوت الأمامي
                    energyScale = 1.35f
                    durationMs = 150f
                }
                'ع', 'ح', 'ه', 'ء' -> {
                    energyScale = 1.25f // مخارج حلقية تنتج طاقة تنفسية مميزة
                    durationMs = 120f
                }
                'ا' -> {
                    durationMs = 250f // صوائت طويلة مكتملة الرنين
                }
                'م', 'ن' -> {
                    pitchShift = 0.92f
                    durationMs = 180f // تسكين الغنة الأنفية
                }
                else -> {
                    // The jitter of ±7.5 ms gives 92.5 to 107.5 ms, so two calls on the same text
                    // produce different durations.
                    durationMs = 100f + (Math.random().toFloat() * 15f - 7.5f) // تنوع سلس
                }
            }

            // تحديد الشدة التعبيرية (Stress): نوجد شداً تعبيرياً بارزاً على الحرفين الأخيرين لإبراز القضم والنبرة
            val isStressed = (index == chars.size - 1 || index == chars.size - 2)

            // Stress falls on the last two letters of the whole text, not of each word. A
            // one-letter input stresses only that letter, and an empty input returns an empty
            // list.
            result.add(ExpressivePhoneme(symbol, durationMs, pitchShift, energyScale, isStressed))
        }

        return result
    }
}
