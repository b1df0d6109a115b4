package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.welmerel.app.ui.theme.getArabicFontFamily

/** Label of the reminder-time picker's confirm button, in the colour of the picker's title (kind: the screen). */
class ColoredContentLambda(val color: Long, val kind: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("تأكيد", color = Color(color.toULong()), fontWeight = FontWeight.Bold, fontFamily = getArabicFontFamily())
    }
}
