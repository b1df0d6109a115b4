/*
 * Checks the text ArabicPronunciationPipeline produces: marks added to words, digits spelled out
 * as words, and the gender of a count set against its noun.
 */
package com.welmerel.shared.tts

import org.junit.Assert.assertEquals
import org.junit.Test

class ArabicPronunciationPipelineTest {
    @Test
    fun numeralsAreSpelledAndSunLettersTakeShaddaWhileLexiconWordsKeepTheirMarks() {
        val spoken = ArabicPronunciationPipeline.applyPronunciation("في الشمس 12")
        val words = spoken.split(" ")
        assertEquals("\u0641\u0650\u064a", words[0])
        assertEquals("\u0627\u0644\u0634\u0651\u0645\u0633", words[1])
        // The number is compared with integerToWords instead of fixed text, so this test follows
        // that method's own spelling.
        assertEquals(ArabicPronunciationPipeline.integerToWords(12L), words.drop(2).joinToString(" "))
    }

    @Test
    fun countsTakeTheGenderOppositeToTheirNounAndThousandIsMasculine() {
        val p = ArabicPronunciationPipeline
        assertEquals(
            listOf("خمس كلمات", "ثلاثة دروس", "ثلاثة آلاف", "أحد عشر ألفًا"),
            listOf(p.applyPronunciation("5 كلمات"), p.applyPronunciation("3 دروس"), p.integerToWords(3000L), p.integerToWords(11000L)),
        )
    }

    @Test
    fun fractionDigitsAreSpelledAsWords() {
        // Digits after the point are read one by one, not as a single whole number.
        assertEquals("ثلاثة فاصلة واحد أربعة", ArabicPronunciationPipeline.decimalNumberToWords("3.14"))
    }
}
