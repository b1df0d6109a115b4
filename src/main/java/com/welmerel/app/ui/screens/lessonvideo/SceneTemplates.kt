/*
 * Composables here draw one lesson-video scene at a time, each kind of scene payload in its own
 * layout. SceneContent picks the layout from the payload's type and passes on the playback
 * position. That position, activeRow, is a segment id. Text, table, quote, example and list scenes
 * also get a starting segment id looked up in elementStartIds. Both values reach MarkdownText,
 * which uses them to highlight the spoken part. Tables and lists also fade rows and items before
 * or after the active one, and scrolling scenes jump back to the top when their content changes.
 */
package com.welmerel.app.ui.screens.lessonvideo

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.components.MarkdownText
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.shared.parsers.MarkdownParser
import com.welmerel.shared.video.SceneKind
import com.welmerel.shared.video.ScenePayload
import com.welmerel.shared.video.VideoScene
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Headphones
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin

/** Start segment id of the scene's first element, falling back to the scene's own id. */
fun resolveStartIndex(
    elementStartIds: Map<Int, Int>,
    scene: VideoScene
): Int = elementStartIds[scene.elementIndices.first] ?: scene.lastSegmentId

/** Markdown table with per-row highlight and follow-scroll. */
@Composable
fun TableScene(
    table: ScenePayload.Table,
    activeRowStart: Int,
    activeRow: Int?
) {
    // Start segment id of every cell; -1 for cells that are not spoken.
    val cellStartIds = remember(activeRowStart, table) {
        // The cursor is declared outside the row loop, so numbering carries on from one row to the
        // next. For example, with activeRowStart 10, a first row whose two spoken cells count 2
        // and 1 segments gets starts 10 and 12, and the next row starts at 13.
        var cursor = activeRowStart
        table.rows.map { row ->
            var lastSingleChar: String? = null
            // lastSingleChar is reset for every row, so a single-character cell can silence only a
            // later cell in the same row.
            row.mapIndexed { ci, cell ->
                val header = table.headers.getOrNull(ci) ?: ""
                // A cell is skipped for numbering if its column header counts as a pronunciation
                // header, or if it matches the row's last single-character cell. Skipped cells get
                // -1 and do not move the cursor.
                val silentColumn = MarkdownParser.isPronunciationHeader(header)
                val silentCell = MarkdownParser.isSingleCharMatch(cell, lastSingleChar)
                if (!silentColumn && !silentCell) {
                    // Only cells that are spoken record their trimmed single character. This lets
                    // a following matching cell in the same row be treated as silent.
                    if (cell.trim().length == 1) lastSingleChar = cell.trim()
                    val start = cursor
                    // The cell is given the current cursor as its start, and the cursor then moves
                    // forward by that cell's speakable segment count. So the next spoken cell
                    // begins right after this one.
                    cursor += MarkdownParser.countSpeakableSegments(cell)
                    start
                } else {
                    -1
                }
            }
        }
    }
    // The rows, including the header, sit inside this scroll state, which the effect below moves.
    val scroll = rememberScrollState()
    // The active row is the one whose id-span contains activeRow.
    val activeRowIndex = table.rowSegmentIds.entries
        .firstOrNull { (_, ids) -> activeRow != null && activeRow in ids }
        ?.key
    // The effect is keyed on the row index, not on activeRow, so it runs again only when the
    // highlight moves to another row.
    LaunchedEffect(activeRowIndex) {
        // animateScrollTo works in pixels, so 52 is a pixel estimate of one row's height. For
        // example, row 3 aims at 156, capped at maxValue.
        val rowH = 52
        val target = (activeRowIndex ?: -1) * rowH
        // Row 0, or no active row, gives a target of 0 or less, so the view is left where it is
        // rather than scrolled back.
        if (target > 0) scroll.animateScrollTo(
            target.coerceAtMost(scroll.maxValue)
        )
    }
    // Scrolling is applied before clip, background and border, so those are drawn around the whole
    // scrolling content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scroll)
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xFF0D131F))
            .border(1.dp, Color.White.copy(alpha = 0.07f), RoundedCornerShape(14.dp))
            .padding(4.dp)
    ) {
        // The header is part of the scrolling column, so it scrolls away with the rows.
        Surface(
            modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
            shape = RoundedCornerShape(10.dp),
            color = Color(0xFF453026)
        ) {
            // Header
            Row(modifier = Modifier.fillMaxWidth()) {
                // Every header takes weight 1f, just like the body cells, so columns line up when
                // a row has as many cells as there are headers.
                table.headers.forEach { h ->
                    Text(
                        h, color = TextLight, fontSize = 16.sp,
                        fontFamily = ArabicFontFamily, fontWeight = FontWeight.Bold,
                        modifier = Modifier.weight(1f).padding(horizontal = 4.dp),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // animateFloatAsState is called once per row inside the loop, so each row keeps its own
        // fade animation by its position.
        table.rows.forEachIndexed { i, row ->
            val isActive = activeRowIndex != null && i == activeRowIndex
            val rowAlpha by animateFloatAsState(
                targetValue = when {
                    // The active row is fully opaque, rows already passed stay at 0.85, and rows
                    // still ahead drop to 0.22. When no row is active, every row sits at 0.5.
                    activeRowIndex == i -> 1f
                    activeRowIndex != null && i < activeRowIndex -> 0.85f
                    activeRowIndex == null -> 0.5f
                    else -> 0.22f
                },
                animationSpec = tween(durationMillis = 350),
                label = "rowAlpha"
            )
            // graphicsLayer alpha fades the whole row, its highlight background included.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { alpha = rowAlpha }
                    .background(
                        if (isActive) Primary.copy(alpha = 0.18f) else Color.Transparent,
                        RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                row.forEachIndexed { ci, cell ->
                    val cellStart = cellStartIds.getOrNull(i)?.getOrNull(ci) ?: -1
                    Box(
                        modifier = Modifier.weight(1f).padding(horizontal = 4.dp, vertical = 8.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // For a silent cell (start -1), activeRow is passed as null, so it is
                        // never highlighted.
                        MarkdownText(
                            text = cell,
                            color = if (isActive) TextLight else TextLight.copy(alpha = 0.9f),
                            fontSize = 16.sp,
                            lineHeight = 24.sp,
                            textAlign = TextAlign.Center,
                            startSegmentId = cellStart,
                            activeRow = if (cellStart == -1) null else activeRow,
                            fillMaxWidth = true
                        )
                    }
                }
            }
        }
    }
}

/** Example card; scrolls back to the top when the example changes. */
@Composable
fun ExampleScene(
    example: ScenePayload.Example,
    scene: VideoScene,
    elementStartIds: Map<Int, Int>,
    activeRow: Int?
) {
    val scroll = rememberScrollState()
    // This is the same lookup resolveStartIndex does: the first element's start id, or
    // lastSegmentId if that element has no entry.
    val startId = elementStartIds[scene.elementIndices.first] ?: scene.lastSegmentId
    // The translation is only given its own start id when the scene has more than one element. It
    // takes the start id of the last element.
    val activeSegId = if (scene.elementIndices.count() > 1) {
        val elemIds = elementStartIds
        elemIds[scene.elementIndices.last]
    } else null

    // The effect is keyed on the English text, so the same example being recomposed does not reset
    // the scroll.
    LaunchedEffect(example.english) {
        scroll.animateScrollTo(0)
    }

    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(scroll).padding(horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The card is a translucent white surface with a Primary-tinted border. English and
        // translation lines are stacked inside it.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            color = Color.White.copy(alpha = 0.045f),
            border = BorderStroke(1.dp, Primary.copy(alpha = 0.35f))
        ) {
            Column(modifier = Modifier.padding(12.dp)) {
                MarkdownText(
                    text = example.english,
                    color = TextLight,
                    fontSize = 20.sp,
                    startSegmentId = startId,
                    activeRow = activeRow,
                    fillMaxWidth = true
                )
                // The Arabic line is hidden when the example has no translation, the scene has a
                // single element or the last element has no start id.
                if (activeSegId != null && example.translation != null) {
                    // The spacer goes only with the translation, so a card that shows English
                    // alone has no trailing gap.
                    Spacer(Modifier.height(8.dp))
                    MarkdownText(
                        text = example.translation,
                        color = TextLight,
                        fontSize = 20.sp,
                        startSegmentId = activeSegId,
                        activeRow = activeRow,
                        fillMaxWidth = true
                    )
                }
            }
        }
    }
}

/** Audio clip scene: animated waveform, a listen prompt and the clip id. */
@Composable
fun AudioScene(audio: ScenePayload.Audio) {
    // Seed heights for the waveform bars.
    val barCount = 9
    // it % 3 repeats 0, 1, 2, giving heights 0.35, 0.53, 0.71 across the nine bars. remember has
    // no keys, so the seeds stay fixed for the life of the composable.
    val bars = remember { List(barCount) { (it % 3) * 0.18f + 0.35f } }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bars get no width modifier, so the canvas takes only the width its parent gives it.
        WaveBars(bars)
        Spacer(Modifier.height(18.dp))
        // The icon has a null contentDescription, so accessibility services skip it. The Arabic
        // label beside it carries the prompt.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.Headphones,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = Primary
            )
            Spacer(Modifier.width(8.dp))
            Text(
                "استمع جيداً…",
                color = TextLight.copy(alpha = 0.85f),
                fontSize = 17.sp, fontFamily = ArabicFontFamily, fontWeight = FontWeight.Bold
            )
        }
        Spacer(Modifier.height(6.dp))
        // The clip's audioId is shown as a plain caption after a fixed label.
        Text(
            "مقطع صوتي • ${audio.audioId}",
            color = TextGray, fontSize = 12.sp, fontFamily = ArabicFontFamily
        )
    }
}

/**
 * Title, Section and Audio scenes get no playback state. Text, Table and Quote get one start id
 * from resolveStartIndex. Example and ListItems get the whole elementStartIds map, because they
 * look up more than the scene's first element.
 */
@Composable
fun SceneContent(
    scene: VideoScene,
    activeRow: Int?,
    elementStartIds: Map<Int, Int>
) {
    // The payload is bound to p in the when subject, so each branch receives it already smart-cast
    // to its subtype.
    when (val p = scene.payload) {
        is ScenePayload.Title -> TitleScene(p)
        is ScenePayload.Section -> SectionScene(p)
        is ScenePayload.Text -> TextScene(
            p, scene.kind,
            activeRowStart = resolveStartIndex(elementStartIds, scene),
            activeRow = activeRow
        )
        is ScenePayload.Example -> ExampleScene(p, scene, elementStartIds, activeRow)
        is ScenePayload.Table -> TableScene(p, resolveStartIndex(elementStartIds, scene), activeRow)
        is ScenePayload.ListItems -> ListScene(p, scene, elementStartIds, activeRow)
        is ScenePayload.Quote -> QuoteScene(p, resolveStartIndex(elementStartIds, scene), activeRow)
        is ScenePayload.Audio -> AudioScene(p)
    }
}

@Composable
fun SectionScene(section: ScenePayload.Section) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The section label sits between two matching short Primary bars.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .width(34.dp)
                    .height(3.dp)
                    .background(Primary.copy(alpha = 0.55f), shape = RoundedCornerShape(2.dp))
            )
            Spacer(Modifier.width(12.dp))
            // The label shows level minus one, so a level-2 section reads as section 1.
            Text(
                "القسم ${section.level - 1}",
                color = Primary, fontSize = 15.sp, fontFamily = ArabicFontFamily, fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.width(12.dp))
            Box(
                modifier = Modifier
                    .width(34.dp)
                    .height(3.dp)
                    .background(Primary.copy(alpha = 0.55f), shape = RoundedCornerShape(2.dp))
            )
        }
        Spacer(Modifier.height(14.dp))
        Text(
            section.text,
            modifier = Modifier.fillMaxWidth(),
            color = TextLight,
            fontSize = 26.sp,
            fontFamily = ArabicFontFamily,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            lineHeight = 40.sp
        )
    }
}

@Composable
fun TextScene(text: ScenePayload.Text, kind: SceneKind, activeRowStart: Int, activeRow: Int?) {
    val scroll = rememberScrollState()
    // Keyed on the text, so a new text scroll goes back to the top. Recomposing the same text
    // leaves the scroll as it is.
    LaunchedEffect(text.text) { scroll.animateScrollTo(0) }
    // Only SUMMARY scenes get the heading row above the body text.
    val isRecap = kind == SceneKind.SUMMARY
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(scroll).padding(vertical = 8.dp)) {
        if (isRecap) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("✨", fontSize = 18.sp)
                Spacer(Modifier.width(8.dp))
                Text(
                    "الخلاصة", color = Primary, fontSize = 16.sp,
                    fontFamily = ArabicFontFamily, fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(Modifier.height(10.dp))
        }
        // Unlike the other scenes, this call does not pass fillMaxWidth.
        MarkdownText(
            text = text.text,
            color = TextLight,
            fontSize = 21.sp,
            lineHeight = 36.sp,
            startSegmentId = activeRowStart,
            activeRow = activeRow
        )
    }
}

@Composable
fun TitleScene(title: ScenePayload.Title) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // RoundedCornerShape(50) means 50 percent corners, which gives the badge a pill shape.
        Surface(
            shape = RoundedCornerShape(50),
            color = Primary.copy(alpha = 0.14f)
        ) {
            Text(
                "الوحدة — الخلاصة",
                color = Primary, fontSize = 15.sp,
                fontFamily = ArabicFontFamily, fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp)
            )
        }
        Spacer(Modifier.height(20.dp))
        Text(
            title.text,
            modifier = Modifier.fillMaxWidth(),
            color = TextLight,
            fontSize = 32.sp,
            fontFamily = ArabicFontFamily,
            fontWeight = FontWeight.Black,
            lineHeight = 46.sp,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(20.dp))
        // The accent bar is clipped before its background and border are drawn, so both follow the
        // rounded corners.
        Box(
            modifier = Modifier
                .width(120.dp)
                .height(4.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(Primary)
                .border(1.dp, Primary.copy(alpha = 0.4f), RoundedCornerShape(2.dp))
        )
    }
}

@Composable
fun QuoteScene(quote: ScenePayload.Quote, activeRowStart: Int, activeRow: Int?) {
    // Simple blockquote with background card.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        shape = RoundedCornerShape(16.dp),
        color = Color.White.copy(alpha = 0.04f),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.09f))
    ) {
        // The padding goes through MarkdownText's own modifier, so the text is inset from the
        // card's border.
        MarkdownText(
            text = quote.text,
            color = TextLight,
            fontSize = 16.sp,
            startSegmentId = activeRowStart,
            activeRow = activeRow,
            fillMaxWidth = true,
            modifier = Modifier.padding(12.dp)
        )
    }
}

/** Bulleted or numbered list; each item fades by whether playback has reached it. */
@Composable
fun ListScene(
    items: ScenePayload.ListItems,
    scene: VideoScene,
    elementStartIds: Map<Int, Int>,
    activeRow: Int?
) {
    // A single scroll state covers the whole list. The effect below resets it.
    val scroll = rememberScrollState()

    // Scroll back to the top when the items change.
    LaunchedEffect(items.items) {
        // Keyed on the item list, so scroll resets only when different items arrive.
        scroll.animateScrollTo(0)
    }

    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(scroll).padding(horizontal = 4.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Each item's start id is looked up at the scene's first element index plus the item
        // position. This assumes each item is one element in order, and a missing entry gives -1.
        items.items.forEachIndexed { i, item ->
            val segId = elementStartIds[scene.elementIndices.first + i] ?: -1
            // An item is active only while activeRow falls inside its own segment ids. A null
            // activeRow never counts as active.
            val active = activeRow?.let { it in item.segmentIds } == true
            // An item counts as reached once playback has got to its first segment, or always when
            // nothing is playing. For example, with ids 5..7, activeRow 6 gives 1f, activeRow 9
            // gives 0.92 and activeRow 3 gives 0.25. An item with no segment ids stays at 0.25
            // while playback runs.
            val reached = activeRow == null ||
                (item.segmentIds.isNotEmpty() && item.segmentIds.first() <= activeRow)
            val alpha by animateFloatAsState(
                targetValue = when {
                    active -> 1f
                    reached -> 0.92f
                    else -> 0.25f
                },
                animationSpec = tween(durationMillis = 350),
                label = "itemAlpha"
            )
            // As in the table, the alpha is applied through graphicsLayer, so the tinted
            // background fades along with the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { this.alpha = alpha }
                    .background(
                        if (active) Primary.copy(alpha = 0.12f) else Color.White.copy(alpha = 0.03f),
                        RoundedCornerShape(12.dp)
                    )
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Bullet / number gutter
                if (item.isNumbered && item.numberLabel.isNotBlank()) {
                    // The round number badge is used only when the item is numbered and its label
                    // is not blank. Otherwise the bullet dot below is drawn.
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .background(Primary.copy(alpha = 0.16f), RoundedCornerShape(50)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            item.numberLabel,
                            color = Primary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    // The spacer after the number badge is 10dp, and the one after the bullet dot
                    // is 12dp.
                    Spacer(Modifier.width(10.dp))
                } else {
                    // Bullet dot
                    Box(
                        modifier = Modifier
                            .size(7.dp)
                            .background(Primary, shape = RoundedCornerShape(50.dp))
                            .align(Alignment.CenterVertically)
                    )
                    // The dot is centred vertically on its own, while the row aligns to the top,
                    // so the dot stays centred on a multi-line item.
                    Spacer(Modifier.width(12.dp))
                }
                // weight(1f) lets the text take the rest of the row after the gutter, so long
                // items wrap instead of pushing past the edge.
                MarkdownText(
                    text = item.text,
                    color = TextLight,
                    fontSize = 19.sp,
                    lineHeight = 31.sp,
                    startSegmentId = segId,
                    activeRow = activeRow,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

/** Waveform bars, one per seed height, pulsing with a looping linear phase (1.6 s period). */
@Composable
fun WaveBars(seedBars: List<Float>, modifier: Modifier = Modifier) {
    // The phase runs linearly from 0 to 1 and restarts. Because |sin| repeats every π, the jump
    // from 1 back to 0 gives the same bar heights, so there is no visible snap.
    val phase by rememberInfiniteTransition(label = "wave").animateFloat(
        initialValue = 0f, targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = tween(1600, easing = LinearEasing)),
        label = "phase"
    )
    // Canvas sizes are in pixels, so the 64dp height becomes size.height in the drawing scope.
    Canvas(modifier = modifier.height(64.dp)) {
        // The width is split into one equal slot per bar, and each bar fills the middle half of
        // its slot.
        val slot = size.width / seedBars.size
        val barWidth = slot * 0.5f
        seedBars.forEachIndexed { index, base ->
            val pulse = 0.6f + 0.4f * abs(sin((phase + index / seedBars.size.toFloat()) * PI.toFloat()))
            // Each bar's phase is shifted by index over bar count, so the peak travels across the
            // bars. The pulse stays between 0.6 and 1.0. For example, bar 0 at phase 0 has seed
            // 0.35 and pulse 0.6, so it is drawn at 0.21 of the height.
            val barHeight = size.height * base * pulse
            // The top is set to half the leftover height, so every bar is centred vertically. A
            // corner radius of half the bar width rounds the ends fully.
            drawRoundRect(
                color = Primary,
                topLeft = Offset(index * slot + (slot - barWidth) / 2, (size.height - barHeight) / 2),
                size = Size(barWidth, barHeight),
                cornerRadius = CornerRadius(barWidth / 2)
            )
        }
    }
}
