package com.welmerel.shared.data.tts

/**
 * محلل علامات الترقيم والقيود العضوية (Contextual Punctuation Analyzer):
 * يقوم بتحليل النصوص العربية الطويلة واكتشاف علامات الترقيم الفريدة الموجودة فيها،
 * وربطها بتأثيرات فيزيائية على الصوت (مثل إبطاء الكلام، إطالة الوقفة الصوتية، أو تغيير النبرة).
 */
object PunctuationAnalyzer {

    /**
     * نوع التغيير النغمي بناءً على علامة الترقيم.
     */
    enum class PitchEffect {
        FALLING,       // هبوط (مثل النقطة)
        RISING,        // صعود (مثل علامة الاستفهام)
        EXCLAMATORY,   // تعجبي (مثل علامة التعجب)
        NEUTRAL,       // محايد
        CONTINUATIVE   // كمالي/متصل (مثل الفاصلة)
    }

    /**
     * يمثل علامة الترقيم ونتائجها الصوتية المضمنة.
     */
    data class PunctuationEffect(
        val mark: String,
        val pauseDurationMs: Long,
        val pitchContour: PitchEffect,
        val speedFactor: Float,       // مضاعف لإبطاء الصوت (أقل من 1.0) أو إسراعه (أكبر من 1.0)
        val description: String
    )

    /**
     * النتيجة المصنفة لعلامة داخل النص.
     */
    data class DetectedPunctuation(
        val mark: String,
        val position: Int,    // الإزاحة الأفقية داخل سطر النص
        val effect: PunctuationEffect
    )

    // قاعدة بيانات مشروحة للعلامات الترقيمية العربية واللاتينية ووصف أثرها الصوتي العزيز
    private val PUNCTUATION_MAP = mapOf(
        "." to PunctuationEffect(
            mark = ".",
            pauseDurationMs = 800L,
            pitchContour = PitchEffect.FALLING,
            speedFactor = 0.90f,
            description = "نهاية جملة تامة"
        ),
        "،" to PunctuationEffect(
            mark = "،",
            pauseDurationMs = 300L,
            pitchContour = PitchEffect.CONTINUATIVE,
            speedFactor = 1.0f,
            description = "وقفة قصيرة للفصل بين الجمل"
        ),
        "," to PunctuationEffect(
            mark = ",",
            pauseDurationMs = 300L,
            pitchContour = PitchEffect.CONTINUATIVE,
            speedFactor = 1.0f,
            description = "وقفة قصيرة"
        ),
        "؛" to PunctuationEffect(
            mark = "؛",
            pauseDurationMs = 500L,
            pitchContour = PitchEffect.CONTINUATIVE,
            speedFactor = 1.0f,
            description = "وقفة متوسطة لربط جملتين"
        ),
        ":" to PunctuationEffect(
            mark = ":",
            pauseDurationMs = 400L,
            pitchContour = PitchEffect.NEUTRAL,
            speedFactor = 1.0f,
            description = "تمهيد لما بعده (قول أو تفصيل)"
        ),
        "؟" to PunctuationEffect(
            mark = "؟",
            pauseDurationMs = 700L,
            pitchContour = PitchEffect.RISING,
            speedFactor = 1.0f,
            description = "نبرة استفهامية"
        ),
        "!" to PunctuationEffect(
            mark = "!",
            pauseDurationMs = 700L,
            pitchContour = PitchEffect.EXCLAMATORY,
            speedFactor = 1.1f,
            description = "نبرة انفعالية/تعجبية"
        ),
        "..." to PunctuationEffect(
            mark = "...",
            pauseDurationMs = 1200L,
            pitchContour = PitchEffect.FALLING,
            speedFactor = 0.80f,
            description = "وقفة طويلة تدل على التأمل أو الحذف"
        ),
        "\"" to PunctuationEffect(
            mark = "\"",
            pauseDurationMs = 100L,
            pitchContour = PitchEffect.NEUTRAL,
            speedFactor = 1.05f,
            description = "تغيير طفيف في النبرة للاقتباس"
        ),
        "(" to PunctuationEffect(
            mark = "(",
            pauseDurationMs = 150L,
            pitchContour = PitchEffect.NEUTRAL,
            speedFactor = 1.10f,
            description = "زيادة السرعة قليلاً للجمل الاعتراضية"
        ),
        ")" to PunctuationEffect(
            mark = ")",
            pauseDurationMs = 150L,
            pitchContour = PitchEffect.NEUTRAL,
            speedFactor = 1.0f,
            description = "العودة للسرعة الطبيعية"
        )
    )

    /**
     * يقوم بتحليل كامل وتقسيم الخيوط الصوتية.
     */
    fun analyzeText(text: String): List<DetectedPunctuation> {
        val results = mutableListOf<DetectedPunctuation>()
        var index = 0

        // نرتب العلامات لاستخراجها بدقة (نبحث عن العلامات الأطول أولاً مثل ...)
        val sortedMarks = PUNCTUATION_MAP.keys.sortedByDescending { it.length }

        // The scan is greedy and runs left to right, with longer marks first, so "..." wins over
        // "." and three dots yield one entry. "نعم... لا." gives "..." at 3 and "." at 9.
        while (index < text.length) {
            var matched = false
            for (mark in sortedMarks) {
                if (text.startsWith(mark, index)) {
                    // The key comes from the map's own key set, so this lookup always finds an
                    // entry.
                    val effect = PUNCTUATION_MAP[mark]!!
                    // The position is a char offset into the whole string, newlines included.
                    results.add(DetectedPunctuation(mark, index, effect))
                    // Jumping past the whole mark stops matches from overlapping: "...." gives
                    // "..." followed by ".".
                    index += mark.length
                    matched = true
                    break
                }
            }
            if (!matched) {
                // No mark starts here, so the scan moves on by one char. Each position is tried
                // against all eleven marks.
                index++
            }
        }
        return results
    }

    /**
     * يقوم بإرشاد محرك TTS بمعلومة الإبطاء الكلي للصوت لتحقيق إرسال صوتي طبيعي.
     */
    fun calculateAverageSpeedFactor(text: String): Float {
        val detected = analyzeText(text)
        // This returns neutral speed here, since average() of an empty list would give NaN.
        if (detected.isEmpty()) return 1.0f
        // This is an unweighted mean over occurrences, not over text length. "!" and "؟" give (1.1
        // + 1.0) / 2 = 1.05, and each quote character counts on its own.
        return detected.map { it.effect.speedFactor }.average().toFloat()
    }
}
