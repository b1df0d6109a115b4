package com.welmerel.app.ui.components

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class MarkdownWordsTest {
    @Test
    fun spokenWordsKeepContractionsDropArabicAndCloseUpColons() {
        assertEquals("Hi it's 3: 30 !", extractWords("Hi, it's 3:30!"))
        // A zero-width space inside a word does not split it; Arabic text is not an English word.
        assertEquals("Hello world", extractWords("He\u200Bllo مرحبا world"))
        assertFalse('م'.isWordChar())
    }
}
