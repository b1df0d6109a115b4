package com.welmerel.shared.data.tts

/**
 * Arabic Pause Predictor
 *
 * يتنبأ بمواضع توقف الكلام البشري بناءً على:
 * - حروف الربط
 */
object ArabicPausePredictor {

    enum class PauseType {
        MICRO,          // توقف دقيق (لا يُلحظ بشرياً - تجارب فقط)
        SHORT,          // نقطة (.)
        MEDIUM,         // فاصلة (،)
        LONG,           // فاصلة منقوطة (؛)
        PARAGRAPH,      // سطر جديد (\n)
        BREATH          // تنفس تقديري
    }

    data class PausePosition(
        val wordIndex: Int,
        val type: PauseType,
        val durationMs: Long,
        val reason: String
    )

    /**
     * يتنبأ باستراحات الكلام بناءً على السياق البياني.
     */
    fun predictPauses(words: List<String>): List<PausePosition> {
        // إضافات الفصل الشائعة في العربية
        val pauseConnectors = setOf("لكن", "ولكن", "بل", "أي", "يعني", "أو", "ثم", "بعد")
        val pauses = mutableListOf<PausePosition>()

        /**
         * The checks are independent, so one index can receive several entries. Output stays in
         * word order.
         */
        for (i in words.indices) {
            val word = words[i]

            // 1. توقف تركيبي (قبل/بعد حروف الربط)
            if (word in pauseConnectors && i > 0) {
                // A connector at index 0 gets no pause, since nothing precedes it. The pause is
                // recorded at the connector's own index.
                pauses.add(PausePosition(
                    wordIndex = i,
                    type = PauseType.MEDIUM,
                    durationMs = 200,
                    reason = "Connector word: $word"
                ))
            }

            // 2. توقف بعد جملة اسمية/فعلية (تقديري)
            if (i == words.size - 1 && isSentenceEnd(word)) {
                // The sentence-end check applies only to the last word.
                pauses.add(PausePosition(
                    wordIndex = i,
                    type = PauseType.SHORT,
                    durationMs = 400,
                    reason = "End of declarative sentence"
                ))
            }

            // 3. توقف قصير في الجمل الشرطية (إن ... فـ)
            if (word == "ان" || word == "إن") {
                // Both spellings of the particle match, with and without hamza. At 150 ms it is
                // shorter than the 200 ms connector pause.
                pauses.add(PausePosition(
                    wordIndex = i,
                    type = PauseType.SHORT,
                    durationMs = 150,
                    reason = "Conditional introductory particle"
                ))
            }
        }

        return pauses
    }

    private fun isSentenceEnd(word: String): Boolean {
        // Words are compared exactly, with no trimming, so punctuation attached to a word prevents
        // a match.
        val verbs = setOf(
            "قال", "ذهب", "جاء", "رأى", "علم", "خرج", "دخل", "فعل", "قلت", "قالت", "كان", "صار", "أصبح"
        )
        return (word.endsWith("") || word.endsWith("") || word.endsWith("") || word.endsWith("") ||
               word.endsWith("ه") || word.endsWith("كم") || word.endsWith("ي")) &&
               (word in verbs || word.length > 3)
    }
}
