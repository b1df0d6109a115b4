package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.textLight

/**
 * Markdown text. Words are numbered from [startSegmentId] when one is given, so [activeRow] (a number
 * of that run) highlights the word it names; [highlightIndex] counts from 0 within [text].
 */
@Composable
fun MarkdownText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = textLight,
    highlightIndex: Int? = null,
    highlightRange: IntRange? = null,
    onLinkClick: ((String) -> Unit)? = null,
    onImageClick: ((String) -> Unit)? = null,
    onRowClick: ((Int, Int) -> Unit)? = null,
    onCodeClick: ((String) -> Unit)? = null,
    onTableClick: ((String) -> Unit)? = null,
    onQuoteClick: ((String) -> Unit)? = null,
    overlayContent: (@Composable (Int) -> Unit)? = null,
    selectable: Boolean = false,
    fontSize: TextUnit = 16.sp,
    lineHeight: TextUnit = 24.sp,
    textAlign: TextAlign? = null,
    startSegmentId: Int = 0,
    activeRow: Int? = null,
    fillMaxWidth: Boolean = false,
) {
    Box(if (fillMaxWidth) modifier.fillMaxWidth() else modifier) {
        CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.let { if (textAlign != null) it.copy(textAlign = textAlign) else it }) {
            renderMarkdown(
                text, Modifier, color, highlightIndex ?: activeRow?.minus(startSegmentId), highlightRange,
                onLinkClick, onImageClick, onRowClick, onCodeClick, onTableClick, onQuoteClick, overlayContent,
                selectable, fontSize, lineHeight,
            )
        }
    }
}
