package com.welmerel.shared.data.tts

/**
 * Context Analyzer
 *
 * يحلل السياق النصي العربي:
 * - مزاج الجملة (استفهام، تعجب، شرط)
 * - الكلمات المهمة (كلمات مفتاحية)
 * - الأسلوب (رسمي، عامي)
 */
object ContextAnalyzer {

    enum class SentenceMood {
        DECLARATIVE,    // خبرية: زيد قائم
        INTERROGATIVE,  // استفهامية: هل زيد قائم؟
        EXCLAMATORY,    // تعجبية: ما أجمل السماء!
        IMPERATIVE,     // أمرية: اقرأ!
        SUSPENSIVE      // شرطية: إن كنت صادقاً...
    }

    data class ContextInfo(
        val mood: SentenceMood,
        val intensity: Float, // شدة الكلام (0.0-1.0)
        val keyWords: List<String>,
        val isFormal: Boolean
    )

    private val QUESTION_WORDS = setOf("هل", "ماذا", "لماذا", "كيف", "متى", "أين", "من", "كم", "أي")
    private val EXCLAMATION_WORDS = setOf("يا", "ما", "وا", "سبحان", "ويل", "عجباً")

    /**
     * يحلل سياق الجملة.
     */
    fun analyzeContext(sentence: String): ContextInfo {
        /**
         * Blank pieces are dropped here, unlike in the intent analyzer.
         */
        val words = sentence.split(" ", "،", "؟", "!", ".").filter { it.isNotBlank() }

        val mood = when {
            // Questions are checked before exclamations, and one matching word anywhere is enough,
            // except "من", which also means "from" and so counts as a question word only when it leads the sentence.
            sentence.endsWith("؟") || words.any { it in QUESTION_WORDS && it != "من" } || words.firstOrNull() == "من" -> SentenceMood.INTERROGATIVE
            sentence.endsWith("!") || words.any { it in EXCLAMATION_WORDS } -> SentenceMood.EXCLAMATORY
            words.any { it == "إن" || it == "ان" } -> SentenceMood.SUSPENSIVE
            else -> SentenceMood.DECLARATIVE
        }

        /**
         * Intensity depends on mood alone. SUSPENSIVE and DECLARATIVE share 0.5.
         */
        val intensity = when (mood) {
            SentenceMood.EXCLAMATORY -> 0.9f
            SentenceMood.IMPERATIVE -> 0.8f
            SentenceMood.INTERROGATIVE -> 0.6f
            else -> 0.5f
        }

        /**
         * The key words are simply the first three words, unranked.
         */
        return ContextInfo(
            mood = mood,
            keyWords = words.take(3),
            isFormal = true, // افتراض أولي
            intensity = intensity
        )
    }
}
