package com.welmerel.shared.data.tts

/**
 * Arabic Stress Detector
 *
 * يحدد إجهاد المقاطع في الكلمة العربية:
 * - العلامات التشكيلية (فتحة، ضمة، كسرة)
 * - المد والطول (ا, و, ي بعد متحرك)
 * - التشديد (تُضخم الإجهاد)
 * - موقع الكلمة
 */
object ArabicStressDetector {

    data class Syllable(
        val text: String,           // نص المقطع
        val weight: SyllableWeight, // ثقل المقطع
        val isStressed: Boolean     // هل هو منبور؟
    )

    enum class SyllableWeight {
        LIGHT,      // خفيف: ح/ص
        HEAVY,      // ثقيل: ح/ح
        SUPER_HEAVY // فائق: ح/ح/ص (مثل "كـ/ْ/تا")
    }

    data class WordStress(
        val word: String,
        val syllables: List<Syllable>
    )

    // الحروف الصوتية الطويلة
    private val LONG_VOWELS = setOf('ا', 'و', 'ي')
    private const val SHADDA = "\u0651"   // ّ تشديد
    private const val FATHA = "\u064E"    // َ فتحة
    private const val DAMMA = "\u064F"    // ُ ضمة
    private const val KASRA = "\u0650"    // ِ كسرة
    private const val SUKUN = "\u0652"    // ْ سكون

    private val VOWELS = setOf(FATHA, DAMMA, KASRA)

    /**
     * يحلل نطاق الإجهاد لكلمة عربية واحدة.
     */
    fun analyzeWordStress(word: String): WordStress {
        val syllables = splitIntoSyllables(word)
        // The stress index is picked from the raw syllable strings before weights are computed.
        val stressedIndex = findStressIndex(word, syllables)

        val result = syllables.mapIndexed { i, syl ->
            Syllable(
                text = syl,
                isStressed = i == stressedIndex,
                weight = inferWeight(syl)
            )
        }

        return WordStress(word = word, syllables = result)
    }

    // ─── تقسيم المقاطع ───────────────────────────────────────────
    private fun splitIntoSyllables(word: String): List<String> {
        // The sukun is kept while splitting, so it stays inside the syllable it closes.
        val cleaned = word  // مع الإبقاء على السكون
        val syllables = mutableListOf<String>()
        var current = ""
        var index = 0

        while (index < cleaned.length) {
            val char = cleaned[index].toString()
            current += char

            // A short vowel closes the syllable when the character two ahead is missing or is
            // itself a vowel, meaning the next letter carries its own vowel and starts the next
            // syllable.
            if (VOWELS.contains(char)) {
                // نحن في سكون متحرك، نبحث عن نهاية المقطع أو الحرف الذي يعقبه
                val nextNext = cleaned.getOrNull(index + 2)
                // النوع الأول: CV#
                if (nextNext == null || VOWELS.contains(nextNext.toString())) {
                    syllables.add(current)
                    current = ""
                }
            } else if (char != " ") {
                // سكون ميت (حرف صحيح): مقطع CVC
                val nextChar = cleaned.getOrNull(index + 1)?.toString()
                val nextNext = cleaned.getOrNull(index + 2)?.toString()
                // A consonant closes the chunk unless it is followed by a vowel or a sukun.
                if (nextChar == null || (!VOWELS.contains(nextChar) && nextChar != SUKUN)) {
                    // نقطع بعد السكون الميّت
                    syllables.add(current)
                    current = ""
                }
            }
            index++
        }

        // Trailing characters are appended to the last syllable rather than standing alone.
        if (current.isNotEmpty()) {
            if (syllables.isNotEmpty()) {
                syllables[syllables.lastIndex] += current
            } else {
                syllables.add(current)
            }
        }

        // An empty word yields one empty syllable, so the list is never empty.
        return syllables.ifEmpty { listOf(word) }
    }

    private fun findStressIndex(word: String, syllables: List<String>): Int {
        // 1. يُتبع الشدة (Shadda)
        val shaddaIndex = syllables.indexOfFirst { it.contains(SHADDA) }
        // The first match wins: shadda first, then any long vowel, then the size rules below.
        if (shaddaIndex >= 0) return shaddaIndex

        // 2. ثقل الحروف الطويلة
        val longVowelIndex = syllables.indexOfFirst { syl ->
            syl.any { it in LONG_VOWELS }
        }
        if (longVowelIndex >= 0) return longVowelIndex

        // 3. قواعد الأوزان الشائعة (فَعَلَ)
        return when {
            // Sizes 2 and 3 both give index 1, size 4 or more gives 2, and size 1 gives 0.
            syllables.size == 2 -> 1        // المقطع الأخير لكلمتين
            syllables.size == 3 -> 1        // المقطع الأوسط لثلاثة
            syllables.size >= 4 -> 2        // المقطع الثالث لأربعة
            else -> syllables.size - 1      // المقطع الأخير للكلمات القصيرة
        }
    }

    private fun inferWeight(syllable: String): SyllableWeight {
        // Any ا, و or ي in the syllable counts as a long vowel, whatever precedes it.
        val hasLongVowel = syllable.any { it in LONG_VOWELS }
        val hasSuokun = syllable.contains(SUKUN)

        return when {
            hasLongVowel && hasSuokun -> SyllableWeight.SUPER_HEAVY
            hasLongVowel -> SyllableWeight.HEAVY
            hasSuokun -> SyllableWeight.HEAVY
            else -> SyllableWeight.LIGHT
        }
    }
}
