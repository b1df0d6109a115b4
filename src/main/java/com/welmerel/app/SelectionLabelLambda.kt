package com.welmerel.app

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.welmerel.app.ui.theme.ArabicFontFamily

/** Label of a meaning chip in the dictionary dialog; the selected one is bold on the filled chip. */
class SelectionLabelLambda(private val selected: Boolean, private val option: String, private val kind: Int) {
    @Composable
    operator fun invoke() {
        Text(
            text = option,
            color = Color.White,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            fontFamily = ArabicFontFamily
        )
    }
}
