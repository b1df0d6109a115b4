/*
 * Draws a chapter's small bold label with padding. The label is a fixed prefix followed by the
 * chapter number, or a question mark when the number is null.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.shared.data.models.Story

class ChapterLabelContent(
    private val story: Story,
    private val current: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The current chapter gets black text and every other chapter gets white text, so the
        // current row reads differently from the rest.
        Text(
            text = "فصل ${story.chapterNumber ?: "?"}",
            modifier =
                Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 8.dp,
                ),
            color =
                if (current) Color.Black else Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = getArabicFontFamily(),
        )
    }
}
