package com.welmerel.app.ui.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Handles a single press on TTS text: speaks or long-clicks the word under the finger,
 * and on release dispatches audio/mic clicks, segment taps or speaks the tapped run.
 */
internal class TtsTapHandler(
    private val layoutResult: MutableState<TextLayoutResult?>,
    private val annotatedString: AnnotatedString,
    private val scope: CoroutineScope,
    private val onAudioClick: ((String) -> Unit)?,
    private val onMicClick: ((String) -> Unit)?,
    private val runRanges: List<IntRange>,
    private val tapSegmentIdOverride: Int?,
    private val elementStartId: Int,
    private val voicedRunIndices: List<Int>,
    private val audioControlPanelActive: Boolean,
    private val tableRowTap: (() -> Unit)?,
    private val onSpeak: ((String) -> Unit)?,
    private val onWordLongClick: ((String) -> Unit)?,
    private val onSegmentTap: ((Int) -> Unit)?,
) {
    /**
     * Handles a single press. Dispatches long-press, tap, or audio lookup, depending on context.
     */
    suspend operator fun invoke(pointerScope: PressGestureScope, offset: Offset) {
        // Before the first layout there is nothing to hit-test, so the press is ignored.
        val lr = layoutResult.value ?: return
        val offsetInText = lr.multiParagraph.getOffsetForPosition(offset)
        val textStr = annotatedString.text

        // Short texts are queried whole; longer ones only ±1 around offsetInText.
        fun nearbyAnnotations(tag: String, fullTextLimit: Int): List<AnnotatedString.Range<String>> {
            if (textStr.length < fullTextLimit) {
                return annotatedString.getStringAnnotations(tag, 0, textStr.length)
            }
            // The window is clamped to the text, e.g. offset 5 scans 4..6 and offset 0 scans 0..1.
            val a = (offsetInText - 1).coerceAtLeast(0)
            val b = (offsetInText + 1).coerceIn(0, textStr.length)
            val collected = buildList {
                for (i in a..b) addAll(annotatedString.getStringAnnotations(tag, i, i))
            }
            // Neighbouring positions return the same annotation, so results are collapsed by item.
            return collected.distinctBy { it.item }
        }
        val results = nearbyAnnotations("MIC", 10)
        val audioResults = nearbyAnnotations("AUDIO", 30)

        // A mic/audio annotation under the finger suppresses speaking the word.
        val hasSpecialAnnotation = results.isNotEmpty() || audioResults.isNotEmpty()

        // Pick the word under the finger (searching up to 5 chars on either side).
        var wordIdx = -1
        if (textStr.isNotEmpty()) {
            // The offset can equal the text length past the last glyph, so it is clamped to a
            // valid index.
            val center = offsetInText.coerceIn(0, textStr.length - 1)
            if (textStr[center].isWordChar()) {
                wordIdx = center
            } else {
                // At each distance the right side is tried before the left, so ties go to the
                // following character.
                outer@ for (delta in 1..5) {
                    if (center + delta < textStr.length && textStr[center + delta].isWordChar()) {
                        wordIdx = center + delta; break@outer
                    }
                    if (center - delta >= 0 && textStr[center - delta].isWordChar()) {
                        wordIdx = center - delta; break@outer
                    }
                }
            }
        }

        val tappedWord = if (wordIdx >= 0) {
            var wStart = wordIdx
            while (true) {
                // Invisible characters are crossed only when a word character lies beyond them, so
                // a word split by invisible marks is rejoined.
                if (wStart <= 0) break
                val c = textStr[wStart - 1]
                if (c.isWordChar()) { wStart--; continue }
                if (!c.isInvisibleChar()) break
                var s = wStart - 1
                while (s > 0 && textStr[s - 1].isInvisibleChar()) s--
                if (s > 0 && textStr[s - 1].isWordChar()) { wStart = s; continue } else break
            }
            var wEnd = wordIdx + 1
            while (wEnd < textStr.length) {
                val c = textStr[wEnd]
                if (c.isWordChar()) { wEnd++; continue }
                if (!c.isInvisibleChar()) break
                var e = wEnd
                while (e < textStr.length && textStr[e].isInvisibleChar()) e++
                if (e < textStr.length && textStr[e].isWordChar()) { wEnd = e; continue } else break
            }
            // Invisible characters inside the span are dropped, e.g. "ab", invisible, "cd" gives
            // "abcd".
            textStr.substring(wStart, wEnd).filter { !it.isInvisibleChar() }.trim()
        } else ""
        // A word needs at least one Latin letter or must be all digits, e.g. "42" passes but a
        // word of only non-Latin letters does not.
        val isValidWord = if (tappedWord.isBlank()) false
                          else if (tappedWord.any { it.isLetter() && it.isLatinLetter() }) true
                          else tappedWord.all { it.isDigit() }

        // Held for 400ms: speak the word via TTS (unless over mic/audio).
        // Held for a further 1100ms: long-click the word.
        var isWordHandled = false
        // Speaking happens 400ms into the hold and long-click 1500ms in; a release before 400ms
        // cancels both.
        val longTapJob = scope.launch {
            delay(400)
            if (!hasSpecialAnnotation && isValidWord) {
                onSpeak?.invoke(tappedWord)
                isWordHandled = true
            }
            delay(1100)
            if (isValidWord) {
                onWordLongClick?.invoke(tappedWord)
                isWordHandled = true
            }
        }

        try {
            if (!pointerScope.tryAwaitRelease()) return   // wait for pointer up
            if (System.currentTimeMillis() <= 0) return
            // The timer is cancelled before dispatch so held-press actions cannot also fire during
            // tap handling.
            longTapJob.cancel()

            // Mic/Audio Tap.
            if (audioResults.isNotEmpty()) {
                // Audio takes precedence over mic when both are near the finger.
                onAudioClick?.invoke(audioResults.first().item)
                return
            }
            if (results.isNotEmpty()) {
                onMicClick?.invoke(results.first().item)
                return
            }

            // If the held press already handled the word, do not speak or toggle the panel.
            if (isWordHandled) return

            // Prefer a run covering the tapped offset; if a single run covers everything — use it.
            val runIndex = when {
                // A single run takes any tap, even outside its range.
                runRanges.size == 1 -> 0
                offsetInText < 0 -> -1
                else -> runRanges.indexOfFirst { offsetInText in it.first..it.last }
            }
            // Segment resolution:
            //  - tapSegmentIdOverride — explicit id.
            //  - matched run is a voiced segment → elementStartId + its number.
            //  - otherwise no id.
            val tapSegmentId = tapSegmentIdOverride ?: when {
                runIndex >= 0 && elementStartId >= 0 -> {
                    // The id uses the run's position in voicedRunIndices, not its run index, e.g.
                    // voiced runs [0, 2, 5] and run 5 give elementStartId + 2.
                    val vi = voicedRunIndices.indexOf(runIndex)
                    if (vi != -1) elementStartId + vi else null
                }
                else -> null
            }

            if (audioControlPanelActive) {
                // Panel is open: a table row takes the tap; otherwise select the tapped segment.
                if (tableRowTap != null) {
                    tableRowTap.invoke()
                    return
                }
                if (tapSegmentId != null) onSegmentTap?.invoke(tapSegmentId)
                return
            }

            if (runIndex < 0) return
            val clickedRange = runRanges[runIndex]

            // Build the spoken text of the tapped run, replacing audio annotations with tags.
            var start = clickedRange.first
            val end = clickedRange.last
            val builder = StringBuilder()
            val audioTags = annotatedString.getStringAnnotations("AUDIO", start, end + 1)
                .sortedBy { it.start }

            for (tag in audioTags) {
                val tagStart = tag.start
                val id = tag.item
                val tagEnd = tag.end

                if (tagStart > start) {
                    val chunk = textStr.substring(start, tagStart)
                    builder.append(extractWords(chunk)).append(" ")
                }
                val tagText = textStr.substring(tag.start, tagEnd)
                // A tag over only a zero-width space has no readable text, so it becomes a bare
                // audio marker.
                if (tagText == "\u200b") {
                    builder.append("[audio:$id]")
                } else {
                    builder.append("[play:$id]$tagText[/play]")
                }
                builder.append(" ")
                start = tagEnd
            }
            if (start <= end) {
                // clickedRange.last is inclusive, hence end + 1.
                val chunk = textStr.substring(start, end + 1)
                builder.append(extractWords(chunk))
            }

            val spokenText = builder.toString().trim()
            if (spokenText.isNotBlank()) {
                onSpeak?.invoke(spokenText)
            } else {
                // With nothing to speak, the tap falls back to the row action if one is set.
                tableRowTap?.invoke()
            }
        } finally {
            // This runs on every exit, including early returns and cancellation of the press.
            longTapJob.cancel()
        }
    }
}
