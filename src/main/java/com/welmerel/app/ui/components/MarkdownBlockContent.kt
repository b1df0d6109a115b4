/*
 * Renders a block of markdown lines beside a 4 dp Primary accent bar. invoke runs twice: mode 0
 * sets a left-to-right layout, then composes a copy of itself in mode 1. Mode 1 draws the bar and
 * then each line under that line's own direction. segmentOffset adds up each line's
 * speakable-segment count, so every MarkdownLine knows the index where its segments begin.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.Primary
import com.welmerel.shared.parsers.MarkdownParser

/**
 * The copy made in mode 0 receives every field unchanged except mode. markdownOptions is passed on
 * through its real property.
 */
class MarkdownBlockContent(
    val showDivider: Boolean,
    val lines: ArrayList<String>,
    val textColor: Color,
    val textAlign: TextAlign,
    val accentColor: Color,
    val maxLines: Int?,
    val markdownOptions: vq.g_2,
    val onLinkClick: (String) -> Unit,
    val onImageClick: (String) -> Unit,
    val onCodeClick: ((String) -> Unit)?,
    val onTableClick: (String) -> Unit,
    val onQuoteClick: (String) -> Unit,
    val trailingContent: (@Composable (String) -> Unit)?,
    val selectable: Boolean,
    val mode: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Mode 0 lays the block out left-to-right and draws it again in mode 1
        if (mode == 0) {
            // Under this Ltr layout the Row places its children left to right. The bar is
            // therefore on the left when showDivider is false and on the right when it is true.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                MarkdownBlockContent(showDivider, lines, textColor, textAlign, accentColor, maxLines, markdownOptions, onLinkClick, onImageClick, onCodeClick, onTableClick, onQuoteClick, trailingContent, selectable, 1)()
            }
        } else {
            // Min intrinsic height gives the row a definite height taken from its tallest child.
            // That lets the bar's fillMaxHeight match the text column.
            Row(
                modifier = Modifier.height(IntrinsicSize.Min),
            ) {
                if (!showDivider) {
                    Box(Modifier.width(4.dp).fillMaxHeight().background(Primary, RectangleShape))
                }
                // Weight 1 gives the column all the width the 4 dp bar leaves free. The 4 dp start
                // padding keeps the text off the bar.
                Column(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .weight(1f),
                ) {
                    // Running count of speakable segments, so each line knows where its own segments start
                    var segmentOffset = 0
                    // Example: three lines with 2, 0 and 3 speakable segments get offsets 0, 2 and
                    // 2, and segmentOffset ends at 5.
                    for (line in lines) {
                        val isRtl = line.isRtl()
                        val segmentCount = MarkdownParser.countSpeakableSegments(line)
                        val displayText = if (line.startsWith("\u2753")) line.drop(1).trim() else line
                        val isQuestion = line.startsWith("\u2753")
                        // Each line gets its own direction, so right-to-left and left-to-right
                        // lines can sit in the same block under the outer Ltr.
                        CompositionLocalProvider(LocalLayoutDirection provides if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr) {
                            MarkdownLine(isQuestion, textColor, textAlign, segmentOffset, isRtl, displayText, accentColor, maxLines, markdownOptions.real, onLinkClick, onImageClick, onCodeClick, onTableClick, onQuoteClick, trailingContent, selectable)
                        }
                        segmentOffset += segmentCount
                    }
                }
                if (showDivider) {
                    Box(Modifier.width(4.dp).fillMaxHeight().background(Primary, RectangleShape))
                }
            }
        }
    }
}
