package com.welmerel.app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.getArabicFontFamily
import com.welmerel.app.ui.theme.getTextGray

/** Placeholder of the lesson assistant's question field, aligned to the lesson's direction (kind: the screen). */
class PlaceholderLambda(val isRtl: Boolean, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            "اكتب سؤالك عن الدرس...",
            color = getTextGray(),
            fontSize = if (isRtl) 14.sp else 13.sp,
            fontFamily = getArabicFontFamily(),
            textAlign = if (isRtl) TextAlign.Right else TextAlign.Left,
        )
    }
}
