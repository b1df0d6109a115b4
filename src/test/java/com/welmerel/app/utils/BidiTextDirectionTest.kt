/*
 * withBidiDirection takes the direction from the first strong character, skipping digits, spaces
 * and symbols: a Latin letter gives Ltr, an Arabic letter gives Rtl, and text with neither gives
 * Content. The rest of the style, such as fontSize, is kept, even for an empty string.
 */
package com.welmerel.app.utils

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

class BidiTextDirectionTest {
    private val base = TextStyle(fontSize = 14.sp)

    @Test
    fun firstStrongCharacterDecidesAndTheRestOfTheStyleStays() {
        assertEquals(TextDirection.Ltr, withBidiDirection("12 user@mail.com محمد", base).textDirection)
        assertEquals(TextDirection.Rtl, withBidiDirection("  محمد Ali", base).textDirection)
        assertEquals(TextDirection.Content, withBidiDirection("123 !", base).textDirection)
        assertEquals(14.sp, withBidiDirection("", base).fontSize)
    }
}
