/*
 * Draws one row of a lazy chapter list. It looks up the chapter by index and marks it current when
 * its chapterNumber equals currentChapterNumber. It then draws a clickable Surface whose fill,
 * border, label and click behaviour all depend on that flag.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.welmerel.shared.data.models.Story

internal class ChapterItemContent(
    private val chapters: List<Story>,
    private val currentChapterNumber: Int?,
    private val onChapterClick: (Story) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
    ) {
        val chapter = chapters[index]
        // A null currentChapterNumber matches a chapter whose chapterNumber is also null, so that
        // chapter is styled as current.
        val isCurrent = chapter.chapterNumber == currentChapterNumber
        val bg: Color =
            if (isCurrent) {
                Color(4278252287)
            } else {
                Color.White.copy(alpha = 0.05f)
            }
        val shape: Shape = RoundedCornerShape(12.dp)
        // Only non-current chapters get the faint outline; the current one is set apart by its
        // solid fill instead.
        val border: BorderStroke? =
            if (!isCurrent) {
                BorderStroke(width = 1.dp, color = Color.White.copy(alpha = 0.1f))
            } else {
                null
            }
        // ChapterItemClick ignores taps on the current chapter, so tapping it again never calls
        // onChapterClick.
        Surface(
            onClick = ChapterItemClick(isCurrent, onChapterClick, chapter),
            shape = shape,
            color = bg,
            border = border,
            content = ChapterLabelContent(chapter, isCurrent),
        )
    }
}
