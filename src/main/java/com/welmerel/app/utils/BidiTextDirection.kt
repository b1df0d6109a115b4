package com.welmerel.app.utils

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection

/**
 * Input fields in the Arabic UI follow what is typed: the first strong character decides, so an
 * English email or password runs left to right and Arabic right to left; text without one keeps
 * the layout's direction.
 */
fun withBidiDirection(text: String, style: TextStyle): TextStyle {
    for (c in text) {
        when (Character.getDirectionality(c)) {
            Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC ->
                return style.copy(textDirection = TextDirection.Rtl)
            Character.DIRECTIONALITY_LEFT_TO_RIGHT -> return style.copy(textDirection = TextDirection.Ltr)
        }
    }
    return style.copy(textDirection = TextDirection.Content)
}

/** The field's current text style with the direction of [text]. */
@Composable
fun detectTextDirection(text: String): TextStyle = withBidiDirection(text, LocalTextStyle.current)

@Composable
fun bidiTextStyle(text: String): TextStyle = detectTextDirection(text)
