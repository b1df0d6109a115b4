/*
 * Renders parsed markdown as Compose UI with word-level read-along highlighting. renderMarkdown
 * parses the text once and gives each element the number of its first word from a running count of
 * speakable segments. It then dispatches each element to its renderer, and these pass their
 * numbers on to RenderAnnotatedText. There, the shared highlightIndex minus the element's start
 * picks one segment, which gets a background tint and can trigger overlayContent. Tables number
 * only their read cells and tint whole rows, while the helpers at the end filter words, test
 * characters and pick text direction.
 */
@file:JvmName("MarkdownTextKt")

package com.welmerel.app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.HonorSansFontFamily
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.utils.MarkdownAnnotator
import com.welmerel.shared.parsers.MarkdownParser
import com.welmerel.shared.parsers.MarkdownParser.MarkdownElement
import androidx.compose.material3.LocalTextStyle

/**
 * Renders a blockquote as a rounded translucent card and draws each non-blank line with
 * RenderAnnotatedText. Word numbering runs on across lines, with each line starting where the
 * previous line's speakable count ended, so a shared highlightIndex lands on exactly one line.
 * Example: startIndex 10 and lines with 3 and 4 segments number their words 10–12 and 13–16.
 */
@JvmName("renderBlockquote")
@Composable
fun renderBlockquote(
    text: String,
    startIndex: Int,
    highlightIndex: Int?,
    highlightRange: IntRange?,
    onLinkClick: ((String) -> Unit)?,
    onImageClick: ((String) -> Unit)?,
    onCodeClick: ((String) -> Unit)?,
    onTableClick: ((String) -> Unit)?,
    onQuoteClick: ((String) -> Unit)?,
    overlayContent: (@Composable (Int) -> Unit)?,
    selectable: Boolean,
    fontSize: TextUnit,
    lineHeight: TextUnit,
) {
    // Blank lines are dropped before numbering, so they neither render nor advance lineStart.
    val lines = text.split("\n").filter { !it.isBlank() }
    // Direction is judged once from the whole quote, so every line inside shares it even if one
    // line alone would test differently.
    val isRtl = text.isRtl()
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        shape = RoundedCornerShape(14.dp),
        color = Color.White.copy(alpha = 0.04f),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.08f)),
    ) {
        // Setting layout direction here mirrors the card's padding and start edge for
        // right-to-left quotes, not only the text.
        CompositionLocalProvider(
            LocalLayoutDirection provides if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr
        ) {
            Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
                // lineStart is a plain local, so numbering is recomputed from startIndex on every
                // composition.
                var lineStart = startIndex
                lines.forEach { line ->
                    RenderAnnotatedText(
                        text = line,
                        fontSize = fontSize,
                        color = textLight,
                        lineHeight = lineHeight,
                        startIndex = lineStart,
                        highlightIndex = highlightIndex,
                        highlightRange = highlightRange,
                        onLinkClick = onLinkClick,
                        onImageClick = onImageClick,
                        onCodeClick = onCodeClick,
                        onTableClick = onTableClick,
                        onQuoteClick = onQuoteClick,
                        overlayContent = overlayContent,
                        selectable = selectable,
                    )
                    // Advancing by the parser's count for this line keeps each line's numbers in
                    // step with how RenderAnnotatedText maps highlightIndex onto its own speakable
                    // segments.
                    lineStart += MarkdownParser.countSpeakableSegments(line)
                }
            }
        }
    }
}

/**
 * Shows a code block as plain monospaced white text on a dark card; it takes no start index, so
 * code is never numbered or highlighted.
 */
@Composable
fun renderCodeBlock(code: String) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        color = Color(0xFF0D0D17),
    ) {
        Text(
            text = code,
            modifier = Modifier.padding(12.dp),
            color = Color.White,
            fontFamily = FontFamily.Monospace,
        )
    }
}

/**
 * Draws a heading by scaling a per-level base size by fontSize / 15, then delegates to
 * RenderAnnotatedText with the heading colour and weight. Example: fontSize 18sp gives a scale of
 * 1.2, so level 2 (base 19) renders at 22.8sp and level 5 (base 15) at 18sp.
 */
@JvmName("renderHeading")
@Composable
fun renderHeading(
    text: String,
    level: Int,
    startIndex: Int,
    highlightIndex: Int?,
    highlightRange: IntRange?,
    onLinkClick: ((String) -> Unit)?,
    onImageClick: ((String) -> Unit)?,
    onCodeClick: ((String) -> Unit)?,
    onTableClick: ((String) -> Unit)?,
    onQuoteClick: ((String) -> Unit)?,
    overlayContent: (@Composable (Int) -> Unit)?,
    selectable: Boolean,
    fontSize: TextUnit,
) {
    // Dividing by 15 makes the base sizes below exact when the caller's fontSize is 15sp.
    val scale = fontSize.value / 15f
    // Levels outside 1 to 3, including 0 or negative values, fall back to base 15.
    val baseSize = when (level) {
        1 -> 17
        2 -> 19
        3 -> 17
        else -> 15
    }
    val headingSize = (baseSize * scale).sp
    // Levels 4 and above are toned down, using grey and semibold instead of primary and bold.
    val headingColor = if (level >= 4) textGray else primary
    val fontWeight = if (level >= 4) FontWeight.SemiBold else FontWeight.Bold
    // No lineHeight is passed, so headings use RenderAnnotatedText's 28sp default whatever
    // lineHeight the caller uses.
    RenderAnnotatedText(
        text = text,
        fontSize = headingSize,
        fontWeight = fontWeight,
        color = headingColor,
        startIndex = startIndex,
        highlightIndex = highlightIndex,
        highlightRange = highlightRange,
        onLinkClick = onLinkClick,
        onImageClick = onImageClick,
        onCodeClick = onCodeClick,
        onTableClick = onTableClick,
        onQuoteClick = onQuoteClick,
        overlayContent = overlayContent,
        selectable = selectable,
    )
}

/**
 * A faint full-width divider with 12dp above and below; it consumes no word numbers.
 */
@Composable
fun renderHorizontalRule() {
    Divider(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        thickness = 1.dp,
        color = Color.White.copy(alpha = 0.05f),
    )
}

/**
 * Shows a generic image icon in place of the image, with the alt text used only as the content
 * description for accessibility services.
 */
@Composable
fun renderImage(alt: String) {
    Icon(
        imageVector = Icons.Default.Image,
        contentDescription = alt,
        modifier = Modifier.size(48.dp),
        tint = textLight,
    )
}

/**
 * Inline code appears as a primary-coloured monospaced chip at a fixed 14sp, independent of the
 * caller's fontSize.
 */
@Composable
fun renderInlineCode(code: String) {
    Text(
        text = code,
        modifier = Modifier
            .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp),
        color = primary,
        fontSize = 14.sp,
        fontFamily = FontFamily.Monospace,
    )
}

@Composable
fun renderLink(text: String, onClick: () -> Unit) {
    // Wrapping onClick in a lambda remembered on onClick keeps the same handler instance until
    // onClick itself changes.
    val clickHandler = remember(onClick) { { onClick() } }
    Text(
        text = text,
        modifier = Modifier
            .clickable(onClick = clickHandler)
            .padding(vertical = 2.dp),
        color = primary,
        textDecoration = TextDecoration.Underline,
    )
}

/**
 * Renders one list item as a row: first the marker string index in primary colour, then the item
 * text through RenderAnnotatedText, numbered from startIndex. The whole row, marker included,
 * flips to right-to-left when the item text tests as RTL, so the marker sits on the side where
 * reading starts.
 */
@JvmName("renderListItem")
@Composable
fun renderListItem(
    text: String,
    listType: MarkdownElement.ListType,
    index: String,
    startIndex: Int,
    highlightIndex: Int?,
    highlightRange: IntRange?,
    onLinkClick: ((String) -> Unit)?,
    onImageClick: ((String) -> Unit)?,
    onCodeClick: ((String) -> Unit)?,
    onTableClick: ((String) -> Unit)?,
    onQuoteClick: ((String) -> Unit)?,
    overlayContent: (@Composable (Int) -> Unit)?,
    selectable: Boolean,
    fontSize: TextUnit,
    lineHeight: TextUnit,
) {
    val isRtl = text.isRtl()
    // The line height is converted to pixels and back to dp below, so the marker box gets the
    // height of one text line at the current density.
    val lineHeightPx = with(LocalDensity.current) { lineHeight.toPx() }
    CompositionLocalProvider(
        LocalLayoutDirection provides if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Marker box is one text line tall so it lines up with the first line
            Box(
                modifier = Modifier.height(with(LocalDensity.current) { lineHeightPx.toDp() }),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = index,
                    color = primary,
                    fontSize = fontSize,
                )
            }
            // The 8dp start padding follows layout direction, so it separates marker and text on
            // either side.
            RenderAnnotatedText(
                text = text,
                modifier = Modifier.padding(start = 8.dp),
                fontSize = fontSize,
                color = textLight,
                lineHeight = lineHeight,
                startIndex = startIndex,
                highlightIndex = highlightIndex,
                highlightRange = highlightRange,
                onLinkClick = onLinkClick,
                onImageClick = onImageClick,
                onCodeClick = onCodeClick,
                onTableClick = onTableClick,
                onQuoteClick = onQuoteClick,
                overlayContent = overlayContent,
                selectable = selectable,
            )
        }
    }
}

@JvmName("renderParagraph")
@Composable
fun renderParagraph(
    text: String,
    color: Color,
    startIndex: Int,
    highlightIndex: Int?,
    highlightRange: IntRange?,
    onLinkClick: ((String) -> Unit)?,
    onImageClick: ((String) -> Unit)?,
    onCodeClick: ((String) -> Unit)?,
    onTableClick: ((String) -> Unit)?,
    onQuoteClick: ((String) -> Unit)?,
    overlayContent: (@Composable (Int) -> Unit)?,
    selectable: Boolean,
    fontSize: TextUnit,
    lineHeight: TextUnit,
) {
    // The paragraph is the only element renderer here that passes the caller's text colour
    // through, with primary as its accent.
    RenderAnnotatedText(
        text = text,
        fontSize = fontSize,
        color = color,
        accentColor = primary,
        lineHeight = lineHeight,
        startIndex = startIndex,
        highlightIndex = highlightIndex,
        highlightRange = highlightRange,
        onLinkClick = onLinkClick,
        onImageClick = onImageClick,
        onCodeClick = onCodeClick,
        onTableClick = onTableClick,
        onQuoteClick = onQuoteClick,
        overlayContent = overlayContent,
        selectable = selectable,
    )
}

/**
 * Draws a table as a rounded card with a header strip and one row per data row, with every column
 * weighted equally. Words are numbered only in cells that are read. A cell is not read when it
 * lies beyond the header count, sits under a pronunciation header, or matches the row's last
 * one-letter cell, and such cells get (-1, 0) and no highlight. A row whose read cells contain
 * highlightIndex gets a tinted background, and tapping a read cell reports (tableIndex, rowIndex)
 * to onRowClick.
 */
@JvmName("renderTable")
@Composable
fun renderTable(
    headers: List<String>,
    rows: List<List<String>>,
    startIndex: Int,
    highlightIndex: Int?,
    highlightRange: IntRange?,
    tableIndex: Int,
    onLinkClick: ((String) -> Unit)?,
    onImageClick: ((String) -> Unit)?,
    onRowClick: ((Int, Int) -> Unit)?,
    onCodeClick: ((String) -> Unit)?,
    onTableClick: ((String) -> Unit)?,
    onQuoteClick: ((String) -> Unit)?,
    overlayContent: (@Composable (Int) -> Unit)?,
    selectable: Boolean,
    fontSize: TextUnit,
    lineHeight: TextUnit,
) {
    val tableBackground = Color(0xFF0D131F)
    val stripeColor = Color(0xFF161D2B)
    val headerBackground = Color(0xFF453026)
    val borderColor = Color(0xFF1A1A1A)
    // Cells are one sp smaller and two sp tighter than body text, so with 16sp/24sp they render at
    // 15sp/22sp.
    val cellFontSize = (fontSize.value - 1).sp
    val cellLineHeight = (lineHeight.value - 2).sp
    // For every cell: the index of its first word and its word count; (-1, 0) for cells that are not read
    val cellRanges = remember(rows, headers, startIndex) {
        val ranges = ArrayList<List<Pair<Int, Int>>>()
        // wordIndex runs across all rows, so the first read cell of a row starts right after the
        // last read cell of the row before.
        var wordIndex = startIndex
        for (row in rows) {
            val rowRanges = ArrayList<Pair<Int, Int>>()
            // previousLetter resets for each row, so a one-letter cell is compared only with
            // earlier cells of the same row.
            var previousLetter: String? = null
            row.forEachIndexed { column, cell ->
                val header = headers.getOrNull(column) ?: ""
                // Columns past the last header are never read, and neither are columns whose
                // header the parser reports as a pronunciation header.
                val skipHeader = column >= headers.size || MarkdownParser.isPronunciationHeader(header)
                val skipCell = MarkdownParser.isSingleCharMatch(cell, previousLetter)
                if (!skipHeader && !skipCell) {
                    // Only read cells update previousLetter, and a cell that is one character
                    // after trimming becomes the value that later cells in the row are checked
                    // against.
                    if (cell.trim().length == 1) {
                        previousLetter = cell.trim()
                    }
                    val count = MarkdownParser.countSpeakableSegments(cell)
                    // Example: with startIndex 20 and read cells of 2 and 3 segments, this records
                    // (20, 2) and (22, 3) and leaves wordIndex at 25.
                    rowRanges.add(Pair(wordIndex, count))
                    wordIndex += count
                } else {
                    // The placeholder keeps rowRanges index-aligned with the row's cells, which
                    // the render loop relies on when it reads ranges[column].
                    rowRanges.add(Pair(-1, 0))
                }
            }
            ranges.add(rowRanges)
        }
        ranges
    }
    // Clipping before the background keeps the background and rows inside the 12dp rounded border,
    // and 95% width leaves a margin.
    Column(
        modifier = Modifier
            .fillMaxWidth(0.95f)
            .clip(RoundedCornerShape(12.dp))
            .background(tableBackground)
            .border(0.8.dp, borderColor, RoundedCornerShape(12.dp))
            .padding(4.dp),
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
            shape = RoundedCornerShape(10.dp),
            color = headerBackground,
        ) {
            // Headers use weight(1f) like the cells below, so columns line up only when a row has
            // as many cells as there are headers.
            Row(modifier = Modifier.fillMaxWidth()) {
                headers.forEach { header ->
                    Text(
                        text = header,
                        modifier = Modifier.weight(1f).padding(horizontal = 6.dp, vertical = 10.dp),
                        color = textGray,
                        fontSize = fontSize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = lineHeight,
                    )
                }
            }
        }
        // Odd-indexed rows (1, 3, …) get the stripe colour, and a highlighted row overrides both
        // the stripe and the transparent background.
        rows.forEachIndexed { rowIndex, row ->
            var rowBackground = if (rowIndex % 2 != 0) stripeColor else Color.Transparent
            val ranges = cellRanges[rowIndex]
            // A row is highlighted when highlightIndex falls in any read cell's half-open range; a
            // cell at (10, 2) covers 10 and 11 but not 12.
            val rowHighlighted = highlightIndex != null && ranges.any { (start, count) ->
                start != -1 && highlightIndex >= start && highlightIndex < start + count
            }
            // The first read cell's start, or -1 for a row with no read cells, is passed to every
            // cell of the row as rowStartIndex.
            val firstWordIndex = ranges.firstOrNull { it.first != -1 }?.first ?: -1
            if (rowHighlighted) {
                rowBackground = primary.copy(alpha = 0.2f)
            }
            // IntrinsicSize.Max lets every cell box fill the height of the tallest cell, so
            // backgrounds and click areas cover the whole row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .background(rowBackground, RoundedCornerShape(8.dp)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                row.forEachIndexed { column, cell ->
                    val cellStart = ranges[column].first
                    Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                        // Only read cells are clickable, and only when onRowClick is given; the
                        // handler is remembered per table index, callback and row.
                        val onCellClick: (() -> Unit)? = if (cellStart != -1 && onRowClick != null) {
                            remember(tableIndex, onRowClick, rowIndex) { { onRowClick(tableIndex, rowIndex) } }
                        } else {
                            null
                        }
                        // Unread cells get startIndex -1 and a null highlightIndex, so
                        // RenderAnnotatedText never highlights them. isTableCell also turns off
                        // the per-word background in read cells, which leaves the row tint as the
                        // only highlight.
                        RenderAnnotatedText(
                            text = cell,
                            modifier = Modifier.fillMaxSize().padding(horizontal = 6.dp, vertical = 10.dp),
                            fontSize = cellFontSize,
                            color = textLight,
                            lineHeight = cellLineHeight,
                            textAlign = TextAlign.Center,
                            startIndex = cellStart,
                            highlightIndex = if (cellStart == -1) null else highlightIndex,
                            highlightRange = highlightRange,
                            onLinkClick = onLinkClick,
                            onImageClick = onImageClick,
                            rowStartIndex = firstWordIndex,
                            onClick = onCellClick,
                            onCodeClick = onCodeClick,
                            onTableClick = onTableClick,
                            onQuoteClick = onQuoteClick,
                            overlayContent = overlayContent,
                            isTableCell = true,
                            selectable = selectable,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Parses the text into elements once per text and assigns each element the number of its first
 * word from a running count. It then lays the elements out 12dp apart and dispatches each to its
 * renderer. Only headings, paragraphs, list items, blockquotes and tables consume word numbers,
 * and every other element counts 0. Example: a heading with 2 segments followed by a paragraph
 * with 5 gives ranges (0, 2) and (2, 5), so highlightIndex 3 lands on the paragraph's second
 * speakable segment.
 */
@JvmName("renderMarkdown")
@Composable
fun renderMarkdown(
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
    fontSize: TextUnit,
    lineHeight: TextUnit,
) {
    // Keyed on text, so parsing reruns only when the text changes and not on highlight updates.
    val elements = remember(text) { MarkdownParser.parseMarkdown(text) }
    // For every element: the index of its first word and its word count
    val elementRanges = remember(elements) {
        val ranges = ArrayList<Pair<Int, Int>>()
        var wordIndex = 0
        for (element in elements) {
            val count = when (element) {
                is MarkdownElement.Heading -> MarkdownParser.countSpeakableSegments(element.text)
                is MarkdownElement.Paragraph -> MarkdownParser.countSpeakableSegments(element.text)
                is MarkdownElement.ListItem -> MarkdownParser.countSpeakableSegments(element.text)
                is MarkdownElement.Blockquote -> MarkdownParser.countSpeakableSegments(element.text)
                is MarkdownElement.Table -> {
                    // This total must equal the numbers renderTable assigns across its cells,
                    // under the same pronunciation-header and single-letter rules, for elements
                    // after the table to start at the right number.
                    var total = 0
                    for (row in element.rows) {
                        var previousLetter: String? = null
                        // Columns are walked by header and skipped where the row is shorter, so
                        // cells beyond the header count are never counted here.
                        element.headers.forEachIndexed { column, header ->
                            if (column < row.size) {
                                val cell = row[column]
                                if (!MarkdownParser.isPronunciationHeader(header) &&
                                    !MarkdownParser.isSingleCharMatch(cell, previousLetter)
                                ) {
                                    if (cell.trim().length == 1) {
                                        previousLetter = cell.trim()
                                    }
                                    total += MarkdownParser.countSpeakableSegments(cell)
                                }
                            }
                        }
                    }
                    total
                }
                else -> 0
            }
            // Zero-count elements are recorded too, which keeps elementRanges index-aligned with
            // elements.
            ranges.add(Pair(wordIndex, count))
            wordIndex += count
        }
        ranges
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        elements.forEachIndexed { index, element ->
            val startIndex = elementRanges[index].first
            when (element) {
                is MarkdownElement.Heading -> renderHeading(
                    text = element.text,
                    level = element.level,
                    startIndex = startIndex,
                    highlightIndex = highlightIndex,
                    highlightRange = highlightRange,
                    onLinkClick = onLinkClick,
                    onImageClick = onImageClick,
                    onCodeClick = onCodeClick,
                    onTableClick = onTableClick,
                    onQuoteClick = onQuoteClick,
                    overlayContent = overlayContent,
                    selectable = selectable,
                    fontSize = fontSize,
                )
                is MarkdownElement.Paragraph -> renderParagraph(
                    text = element.text,
                    color = color,
                    startIndex = startIndex,
                    highlightIndex = highlightIndex,
                    highlightRange = highlightRange,
                    onLinkClick = onLinkClick,
                    onImageClick = onImageClick,
                    onCodeClick = onCodeClick,
                    onTableClick = onTableClick,
                    onQuoteClick = onQuoteClick,
                    overlayContent = overlayContent,
                    selectable = selectable,
                    fontSize = fontSize,
                    lineHeight = lineHeight,
                )
                is MarkdownElement.ListItem -> renderListItem(
                    text = element.text,
                    listType = element.type,
                    index = element.index,
                    startIndex = startIndex,
                    highlightIndex = highlightIndex,
                    highlightRange = highlightRange,
                    onLinkClick = onLinkClick,
                    onImageClick = onImageClick,
                    onCodeClick = onCodeClick,
                    onTableClick = onTableClick,
                    onQuoteClick = onQuoteClick,
                    overlayContent = overlayContent,
                    selectable = selectable,
                    fontSize = fontSize,
                    lineHeight = lineHeight,
                )
                is MarkdownElement.Table -> Box(modifier = Modifier.fillMaxWidth()) {
                    // The table's position in the element list, not a count of tables, is what
                    // onRowClick later receives as its first argument.
                    renderTable(
                        headers = element.headers,
                        rows = element.rows,
                        startIndex = startIndex,
                        highlightIndex = highlightIndex,
                        highlightRange = highlightRange,
                        tableIndex = index,
                        onLinkClick = onLinkClick,
                        onImageClick = onImageClick,
                        onRowClick = onRowClick,
                        onCodeClick = onCodeClick,
                        onTableClick = onTableClick,
                        onQuoteClick = onQuoteClick,
                        overlayContent = overlayContent,
                        selectable = selectable,
                        fontSize = fontSize,
                        lineHeight = lineHeight,
                    )
                }
                is MarkdownElement.Link -> renderLink(
                    text = element.text,
                    onClick = remember(element) { {} },
                )
                is MarkdownElement.Blockquote -> renderBlockquote(
                    text = element.text,
                    startIndex = startIndex,
                    highlightIndex = highlightIndex,
                    highlightRange = highlightRange,
                    onLinkClick = onLinkClick,
                    onImageClick = onImageClick,
                    onCodeClick = onCodeClick,
                    onTableClick = onTableClick,
                    onQuoteClick = onQuoteClick,
                    overlayContent = overlayContent,
                    selectable = selectable,
                    fontSize = fontSize,
                    lineHeight = lineHeight,
                )
                is MarkdownElement.CodeBlock -> renderCodeBlock(element.code)
                is MarkdownElement.InlineCode -> renderInlineCode(element.code)
                is MarkdownElement.HorizontalRule -> renderHorizontalRule()
                is MarkdownElement.Image -> renderImage(element.alt)
            }
        }
    }
}

/**
 * Reduces text to Latin-letter words, digit runs and the marks : . ? !, joined by single spaces,
 * after the characters listed below are removed. A word may contain inner apostrophes, right
 * single quotes or hyphens. Example: "Hello, world: it's 42!" becomes "Hello world: it's 42 !";
 * the replace reattaches a colon to the token before it, while other marks stay separated.
 */
fun extractWords(text: String): String {
    // Removing these characters first lets letters on both sides of one of them join into a single
    // match.
    val cleaned = text.filterNot { it.isInvisibleChar() }
    return Regex("[A-Za-z]+(?:['\u2019-][A-Za-z]+)*|\\d+|[:.?!]")
        .findAll(cleaned)
        .map { matchResult -> matchResult.value }
        .joinToString(" ")
        .replace(" :", ":")
        .trim()
}

/**
 * The characters removed by extractWords and tested by isInvisibleChar; membership is checked by
 * exact value.
 */
private val INVISIBLE_CHARS = setOf(
    '\u200B', '\u200C', '\u200D', '\u200E', '\u200F',
    '\u202A', '\u202B', '\u202C',
    '\u202D', '\u202E', '\u2066', '\u2067', '\u2068',
    '\u2069', '\uFEFF'
)

fun Char.isInvisibleChar(): Boolean = this in INVISIBLE_CHARS

/**
 * A word character is a digit, an apostrophe, a right single quote, a hyphen, or a letter that
 * isLatinLetter accepts; letters from other scripts return false.
 */
fun Char.isWordChar(): Boolean {
    return when {
        isDigit() -> true
        this == '\'' || this == '’' || this == '-' -> true
        isLetter() -> isLatinLetter()
        else -> false
    }
}

/**
 * Tests membership in a fixed list of ranges and single values, and anything outside them returns
 * false. Characters beyond the 16-bit range cannot reach this test, because a Char holds one
 * UTF-16 unit.
 */
fun Char.isLatinLetter(): Boolean {
    return this in 'A'..'Z' || this in 'a'..'z' ||
            this == '\u00AA' || this == '\u00BA' ||
            this in '\u00C0'..'\u00D6' || this in '\u00D8'..'\u00F6' || this in '\u00F8'..'\u02B8' ||
            this in '\u02E0'..'\u02E4' || this in '\u1D00'..'\u1D25' || this in '\u1D2C'..'\u1D5C' ||
            this in '\u1D62'..'\u1D65' || this in '\u1D6B'..'\u1D77' || this in '\u1D79'..'\u1DBE' ||
            this in '\u1E00'..'\u1EFF' || this == '\u2071' || this == '\u207F' ||
            this in '\u2090'..'\u209C' || this in '\u212A'..'\u212B' || this == '\u2132' ||
            this == '\u214E' || this in '\u2160'..'\u2188' || this in '\u2C60'..'\u2C7F' ||
            this in '\uA722'..'\uA787' || this in '\uA78B'..'\uA7CA' || this in '\uA7D0'..'\uA7D1' ||
            this == '\uA7D3' || this in '\uA7D5'..'\uA7D9' || this in '\uA7F2'..'\uA7FF' ||
            this in '\uAB30'..'\uAB5A' || this in '\uAB5C'..'\uAB5F' || this in '\uAB60'..'\uAB64' ||
            this in '\uAB66'..'\uAB69' || this in '\uFB00'..'\uFB06' ||
            this in '\uFF21'..'\uFF3A' || this in '\uFF41'..'\uFF5A'
}

/**
 * The core text renderer behind every element. It parses inline markdown into an AnnotatedString,
 * splits the plain text into segments, and numbers from startIndex only the segments that still
 * hold text after cleanForSpeech. When highlightIndex minus startIndex falls inside that numbered
 * list, the matching segment gets a background tint, except in table cells. In that case
 * overlayContent is also composed with the segment's index. The renderer also applies per-script
 * fonts, emphasises short "label:" prefixes, and sets layout direction from the raw text.
 */
@JvmName("renderAnnotatedText")
@Composable
fun RenderAnnotatedText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit,
    fontWeight: FontWeight? = null,
    color: Color,
    accentColor: Color? = null,
    lineHeight: TextUnit = 28.sp,
    textAlign: TextAlign? = null,
    startIndex: Int = -1,
    highlightIndex: Int? = null,
    highlightRange: IntRange? = null,
    onLinkClick: ((String) -> Unit)? = null,
    onImageClick: ((String) -> Unit)? = null,
    rowStartIndex: Int? = null,
    onClick: (() -> Unit)? = null,
    onCodeClick: ((String) -> Unit)? = null,
    onTableClick: ((String) -> Unit)? = null,
    onQuoteClick: ((String) -> Unit)? = null,
    overlayContent: (@Composable (Int) -> Unit)? = null,
    isTableCell: Boolean = false,
    selectable: Boolean = false,
) {
    // Holds the most recent layout result, written on every layout pass by onTextLayout.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // Direction marks are applied before inline parsing, so plainText and every range below refer
    // to text that already contains them.
    val annotatedString = remember(text, color) {
        MarkdownAnnotator.parseMarkdown(MarkdownParser.applyDirectionMarks(text))
    }
    val plainText = annotatedString.text
    // Segments must cover plainText end to end and in order, since wordRanges below lays them back
    // to back from offset 0.
    val segments = remember(plainText) { MarkdownParser.splitSegments(plainText) }
    // Indices of the segments that contain readable words, in reading order
    val speakableSegments = remember(segments) {
        // Segments that clean to an empty string keep their place in segments but get no number,
        // so they are never highlighted.
        segments.indices.filter { MarkdownParser.cleanForSpeech(segments[it].first).length > 0 }
    }
    var highlightedSegment = -1
    // A negative startIndex, as unread table cells pass, or a null highlightIndex leaves
    // highlightedSegment at -1.
    if (startIndex >= 0 && highlightIndex != null) {
        // Example: startIndex 12 and highlightIndex 14 give offset 2, so the third speakable
        // segment is chosen; if the speakable indices are 0, 2 and 4, segment 4 is highlighted.
        val offset = highlightIndex - startIndex
        if (offset >= 0 && offset < speakableSegments.size) {
            highlightedSegment = speakableSegments[offset]
        }
    }
    // The font and label styles derive from plainText, which changes only together with
    // annotatedString, one of the keys.
    val styledText = remember(text, color, annotatedString) {
        buildAnnotatedString {
            append(annotatedString)
            var position = 0
            // Each run's length is added to position, so runs are styled back to back from 0; a
            // run flagged as Arabic gets ArabicFontFamily and any other run gets
            // HonorSansFontFamily.
            for ((isArabic, run) in splitScriptRuns(plainText)) {
                val end = run.length + position
                addStyle(
                    SpanStyle(fontFamily = if (isArabic) ArabicFontFamily else HonorSansFontFamily),
                    position,
                    end,
                )
                position = end
            }
            // Emphasise a short "label:" at the start of a line
            var lineStart = 0
            for (line in plainText.split("\n")) {
                val colon = line.indexOf(':')
                // The first colon in a line, if it is within the first 60 characters, styles
                // everything up to and including it. For "Note: read" that is offsets 0 to 5, and
                // later colons are ignored.
                if (colon != -1 && colon < 60) {
                    addStyle(
                        SpanStyle(color = primary, fontWeight = FontWeight.SemiBold),
                        lineStart,
                        colon + lineStart + 1,
                    )
                }
                // Adding 1 accounts for the newline removed by split, which keeps lineStart
                // aligned with plainText offsets.
                lineStart += line.length + 1
            }
        }
    }
    val wordRanges = remember(segments) {
        val ranges = ArrayList<IntRange>()
        var position = 0
        for (segment in segments) {
            val segmentText = segment.first
            // Example: segments "Hi", " " and "there" produce the ranges 0..1, 2..2 and 3..7.
            ranges.add(position until segmentText.length + position)
            position += segmentText.length
        }
        ranges
    }
    // Direction is judged from the raw text, before direction marks and markdown parsing.
    val isRtl = remember(text) { text.isRtl() }
    // Table cells leave the background off because renderTable's row tint already marks the
    // highlight, but the overlay can still appear.
    val showHighlight = highlightedSegment >= 0 && !isTableCell
    val showOverlay = highlightedSegment >= 0 && overlayContent != null
    // Text puts these composables wherever the annotated string carries inline-content annotations
    // with the ids "mic_icon" or "audio_icon", sizing each one to its placeholder.
    val inlineContent = remember {
        mapOf(
            "mic_icon" to InlineTextContent(
                Placeholder(42.sp, 32.sp, PlaceholderVerticalAlign.Center)
            ) {
                Icon(imageVector = Icons.Default.Mic, contentDescription = null, tint = primary)
            },
            "audio_icon" to InlineTextContent(
                Placeholder(28.sp, 28.sp, PlaceholderVerticalAlign.Center)
            ) {
                Icon(imageVector = Icons.Default.VolumeUp, contentDescription = null, tint = primary)
            },
        )
    }
    CompositionLocalProvider(
        LocalLayoutDirection provides if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr
    ) {
        // The size check handles a segment index beyond wordRanges by dropping the highlight
        // instead of failing on the lookup.
        val displayText = if (showHighlight && highlightedSegment < wordRanges.size) {
            buildAnnotatedString {
                append(styledText)
                val range = wordRanges[highlightedSegment]
                // IntRange is inclusive, so last + 1 gives the exclusive end that addStyle
                // expects.
                addStyle(SpanStyle(background = primary.copy(alpha = 0.3f)), range.first, range.last + 1)
            }
        } else {
            styledText
        }
        // The caller's modifier is kept, so padding and fill from table cells or list items still
        // apply when clickable is added.
        val textModifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier
        Box {
            Text(
                text = displayText,
                modifier = textModifier,
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                textAlign = textAlign,
                lineHeight = lineHeight,
                inlineContent = inlineContent,
                onTextLayout = { layoutResult.value = it },
            )
            // The overlay is composed in the same Box after the Text, so it draws on top of it,
            // and it receives the segment index rather than the shared word number.
            if (showOverlay) {
                overlayContent?.invoke(highlightedSegment)
            }
        }
    }
}

/**
 * Decides right-to-left from the first letter, after stripping bracket tags such as [b], [/hi] or
 * [play:x] and <br> tags. It returns true if that letter's code point lies in 0x0600..0x08FF and
 * false for any other first letter. Text that is empty after stripping, or has no letter, returns
 * false unless it holds the mark checked below.
 */
fun String.isRtl(): Boolean {
    var cleaned = this.replace(
        Regex("""\[/?(mw|hi|si|play|mic|b|audio)(?::.*?)?\]|<br/?>""", RegexOption.IGNORE_CASE),
        ""
    ).trim()
    if (cleaned.isEmpty()) return false
    // If this mark appears anywhere, it overrides the first-letter rule.
    if ('\u200F' in cleaned) return true
    for (i in cleaned.indices) {
        var codePoint = cleaned[i].code
        // A valid surrogate pair is combined into one code point, so a high D800 with a low DC00
        // gives 0x10000. The low half is visited again on the next pass but is not a letter, so it
        // is passed over.
        if (cleaned[i].isHighSurrogate() && i + 1 < cleaned.length && cleaned[i + 1].isLowSurrogate()) {
            codePoint = 0x10000 + ((codePoint - 0xD800) shl 10) + (cleaned[i + 1].code - 0xDC00)
        }
        if (codePoint.toChar().isLetter()) {
            // The function returns at the first letter, so leading digits and punctuation are
            // passed over, but a single Latin letter ahead of right-to-left text makes the result
            // false.
            return codePoint in 0x0600..0x08FF
        }
    }
    return false
}

/**
 * Markdown text. Words are numbered from [startSegmentId] when one is given, so [activeRow] (a number
 * of that run) highlights the word it names; [highlightIndex] counts from 0 within [text].
 */
@Composable
@JvmName("MarkdownText")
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
    // The caller's modifier goes on this Box, with fillMaxWidth added on request; renderMarkdown
    // itself receives a bare Modifier.
    Box(if (fillMaxWidth) modifier.fillMaxWidth() else modifier) {
        // A non-null textAlign is written into the ambient text style for everything rendered
        // inside, and null leaves the inherited style as it is.
        CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.let { if (textAlign != null) it.copy(textAlign = textAlign) else it }) {
            // An explicit highlightIndex wins, and otherwise activeRow is shifted by
            // startSegmentId; startSegmentId 100 with activeRow 103 gives highlightIndex 3. With
            // both null, nothing is highlighted.
            renderMarkdown(
                text, Modifier, color, highlightIndex ?: activeRow?.minus(startSegmentId), highlightRange,
                onLinkClick, onImageClick, onRowClick, onCodeClick, onTableClick, onQuoteClick, overlayContent,
                selectable, fontSize, lineHeight,
            )
        }
    }
}

/** A preview of [MarkdownText]: a heading, a paragraph and a list. */
@Composable
fun MarkdownTextPreview() {
    // Uses the default 16sp/24sp, and the heading, the paragraph and the two list items receive
    // word numbers in that order.
    MarkdownText("# Hello\nThis is **bold** and *italic* text.\n- one\n- two")
}

/**
 * One line of a markdown block: [text] in [color] (a question line bold in [accentColor]), its words numbered from
 * [startIndex], then [trailingContent] with the line's text.
 */
@Composable
fun MarkdownLine(
    isQuestion: Boolean,
    color: Color,
    textAlign: TextAlign,
    startIndex: Int,
    isRtl: Boolean,
    text: String,
    accentColor: Color,
    maxLines: Int?,
    highlightRange: IntRange?,
    onLinkClick: (String) -> Unit,
    onImageClick: (String) -> Unit,
    onCodeClick: ((String) -> Unit)?,
    onTableClick: (String) -> Unit,
    onQuoteClick: (String) -> Unit,
    trailingContent: (@Composable (String) -> Unit)?,
    selectable: Boolean,
) {
    // The font size is fixed at 16sp and lineHeight stays at the 28sp default. No highlightIndex
    // is passed, so highlightedSegment stays -1 and this line shows neither a background nor an
    // overlay.
    RenderAnnotatedText(
        text = text,
        fontSize = 16.sp,
        fontWeight = if (isQuestion) FontWeight.Bold else null,
        color = if (isQuestion) accentColor else color,
        accentColor = accentColor,
        textAlign = textAlign,
        startIndex = startIndex,
        highlightRange = highlightRange,
        onLinkClick = onLinkClick,
        onImageClick = onImageClick,
        onCodeClick = onCodeClick,
        onTableClick = onTableClick,
        onQuoteClick = onQuoteClick,
        selectable = selectable,
    )
    // trailingContent is composed after the text in the caller's layout and receives the raw line,
    // not the parsed text.
    trailingContent?.invoke(text)
}
