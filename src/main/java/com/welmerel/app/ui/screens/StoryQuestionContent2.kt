/*
 * Shows a story question's explanation as dimmed, right-aligned text in ArabicFontFamily, inside a
 * rounded, faintly tinted card with a thin border.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.shared.data.models.StoryQuestion
import com.welmerel.app.ui.theme.ArabicFontFamily

@Composable
fun StoryQuestionContent2(question: StoryQuestion) {
    // One cyan color is used for both the fill and the border, at 5% and 10% alpha, so the card
    // reads only as a faint tint with a slightly stronger edge.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = Color(0xFF00F2FF).copy(alpha = 0.05f),
        border = BorderStroke(1.dp, Color(0xFF00F2FF).copy(alpha = 0.1f))
    ) {
        // The explanation is read with !!, so this must only be composed for questions whose
        // explanation is set; a null value throws NullPointerException.
        Text(
            text = question.explanation!!,
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            color = Color.White.copy(alpha = 0.6f),
            fontSize = 13.sp,
            fontFamily = ArabicFontFamily,
            textAlign = TextAlign.Right,
            lineHeight = 20.sp
        )
    }
}
