package com.welmerel.shared.data.tts

/**
 * Arabic Intent Analyzer
 *
 * يحلل نية وسياق النص العربي:
 * - نوع الخطاب (سؤال، أمر، تحذير، حكاية، شرح)
 * - التحذيرات والتنبيهات المهمة
 */
object ArabicIntentAnalyzer {

    enum class IntentTag {
        GREETING,      // تحية
        QUESTION,      // سؤال
        COMMAND,       // أمر
        WARNING,       // تحذير
        STORYTELLING,  // حكاية
        EXPLANATION,   // شرح
        QUOTE,         // اقتباس
        NEWS_REPORT,   // خبر
        UNKNOWN        // غير معروف
    }

    data class IntentAnalysis(
        val intent: IntentTag,
        val confidence: Float,
        val originalText: String
    )

    private val GREETING_KEYWORDS = setOf("مرحبا", "أهلا", "سلام", "صباح", "مساء", "تحية")
    private val STORY_KEYWORDS = setOf("كان", "يحكى", "روي", "ذات", "قديم", "زمان", "ياما")
    private val EXPLANATION_KEYWORDS = setOf("يعني", "يقصد", "عبارة", "بمعنى", "لأن", "بسبب", "حيث")
    private val WARNING_KEYWORDS = setOf("احذر", "انتبه", "خطر", "توقف", "إياك", "ويل")

    /**
     * يحلل المزاج والنية الكامنة خلف جملة كاملة.
     */
    fun analyzeIntent(text: String): IntentAnalysis {
        /**
         * Single-character delimiters leave empty strings where two separators meet, so text that
         * starts with a separator gets an empty first word, which matches no keyword set.
         */
        val words = text.split(" ", "،", "؟", "!", ".")
        val firstWord = words.firstOrNull() ?: ""

        /**
         * Only the first word is matched, and branch order sets precedence: greeting, then
         * warning, story, explanation.
         */
        val intent = when {
            firstWord in GREETING_KEYWORDS -> IntentTag.GREETING
            firstWord in WARNING_KEYWORDS -> IntentTag.WARNING
            firstWord in STORY_KEYWORDS -> IntentTag.STORYTELLING
            firstWord in EXPLANATION_KEYWORDS -> IntentTag.EXPLANATION
            text.contains("") -> IntentTag.QUOTE
            else -> IntentTag.UNKNOWN
        }

        /**
         * Confidence is always 0.7, whichever branch matched.
         */
        return IntentAnalysis(
            intent = intent,
            confidence = 0.7f,
            originalText = text
        )
    }
}
