package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.getArabicFontFamily
import com.welmerel.app.ui.theme.getBackgroundDark

/** Label of the lesson assistant's button that clears the answer for a new question (kind: the screen). */
class ButtonLabelLambda(val isRtl: Boolean, val kind: Int) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            "اطرح سؤالاً آخر",
            color = getBackgroundDark(),
            fontSize = if (isRtl) 16.sp else 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = getArabicFontFamily(),
        )
    }
}
