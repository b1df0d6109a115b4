/*
 * Builds a video timeline from explanation markdown and an optional summary. The explanation and
 * summary are parsed and merged into one element list, and TTS segments are built from that list.
 * A single forward walk over the elements then groups each element's segments into typed scenes.
 * Consecutive list items become one scene, and a Latin-dominant paragraph absorbs a directly
 * following block quote. Every scene is built through createScene, which assigns its estimated
 * duration and the chapter title in effect at that point.
 */
package com.welmerel.shared.video

import com.welmerel.shared.parsers.MarkdownParser
import com.welmerel.shared.tts.TtsHelper

import java.util.regex.Pattern

/**
 * Pure composer — turns parsed [MarkdownParser.MarkdownElement]s + optional summary
 * into a [VideoTimeline]. No I/O, no Android dependencies.
 *
 * - `EXAMPLE`: a paragraph dominated by Latin letters becomes an example scene. An
 *   optional bold speaker label like `**A:**` is extracted, and a block-quote that
 *   immediately follows is merged into the same scene.
 */
object VideoSceneComposer {

    /** Composition result: parsed elements, TTS segments and the scenes built from them. */
    data class VideoTimeline(
        val elements: List<MarkdownParser.MarkdownElement>,
        val segments: List<TtsHelper.TtsSegment>,
        val scenes: List<VideoScene>,
    ) {
        /**
         * Computed once, when the timeline is built, over every segment passed in. That includes
         * segments with a negative element index, which no scene holds, so this total can exceed
         * the sum of the scene durations.
         */
        val totalEstimatedDurationMs: Long =
            SegmentDurationEstimator.estimateTotalDurationMs(segments)
    }

    /**
     * Sentinel meaning no summary was given; the check in the loop treats any negative index as no
     * summary.
     */
    private const val NO_SUMMARY = -1

    /**
     * Compose the full timeline.
     *
     * @param explanation the explanation text in markdown.
     * @param summaryMarkdown the closing summary text in markdown (nullable).
     */
    fun composeTimeline(
        explanation: String,
        summaryMarkdown: String?,
    ): VideoTimeline {
        // ── 1. Parse explanation ──────────────────────────────────────────────
        val explanationElements = MarkdownParser
            .parseMarkdown(explanation)
            .toMutableList()

        // Optionally append summary as a follow-up heading + elements
        if (!summaryMarkdown.isNullOrBlank()) {
            // The summary is parsed on its own so its elements can be appended after every
            // explanation element, keeping their order.
            val summaryElements = MarkdownParser.parseMarkdown(summaryMarkdown)
            // Only add the heading if the summary doesn't already start with one.
            val startsWithHeading = summaryElements.firstOrNull() is
                   MarkdownParser.MarkdownElement.Heading
            // When the summary has no leading heading, a fixed level-2 heading is inserted, so the
            // summary always opens with exactly one heading.
            if (!startsWithHeading) {
                explanationElements.add(
                    MarkdownParser.MarkdownElement.Heading(2, "📌 الخلاصة")
                )
            }
            explanationElements.addAll(summaryElements)
        }

        val elements = explanationElements
        // Segments are built from the merged list, so their non-negative element indices are read
        // below as positions in `elements`.
        val segments = TtsHelper.buildSegmentsFromElements(elements)

        // Elements from this index on count as summary.
        val summaryHeadingIndex = if (!summaryMarkdown.isNullOrBlank()) {
            // The explanation is parsed again only to get its length. For example, if it yields 4
            // elements, the summary's heading (inserted or its own) sits at index 4 and summary
            // content starts at 5. The result is the same whether or not the heading was added.
            MarkdownParser.parseMarkdown(explanation).size + 1
        } else NO_SUMMARY

        // ── 2. Walk elements & build scenes ───────────────────────────────────
        // Pre-index segments by their element index so we can cheaply slice.
        val elementSegments = segments
            .filter { it.elementIndex >= 0 }
        // groupBy keeps segment order within each group. Segments with a negative element index
        // were dropped just above, so they never reach any scene.
        val segmentsByElement = elementSegments.groupBy { it.elementIndex }

        // Scene ids are taken from the list size at creation, so they run 0, 1, 2… in the order
        // the scenes are added.
        val scenes = mutableListOf<VideoScene>()
        var currentChapter: String? = null
        var titleScreenShown = false
        // The cursor moves by a different amount in each branch: one element, a whole run of list
        // items, or two when a paragraph merges its following block quote.
        var i = 0

        while (i < elements.size) {
            val el = elements[i]
            // Only regular text paragraphs use this flag, turning them into SUMMARY scenes;
            // headings, lists, tables and examples keep their kinds inside the summary.
            val isSummary = summaryHeadingIndex >= 0 && i >= summaryHeadingIndex

            when (el) {
                // ── Chapter headings (# / ## / ### / etc.) ──
                is MarkdownParser.MarkdownElement.Heading -> {
                    // Bracketed tags from a fixed set are removed first, then emphasis and code
                    // marks and '#' become spaces, and runs of whitespace collapse. The title is
                    // then trimmed.
                    val cleanTitle = el.text
                        .replace(Regex("""\[/?(?:hi|si|b|mw|mic|play)(?::.*?)?\]""", RegexOption.IGNORE_CASE), "")
                        .replace(Regex("""\*+|_+|~~|`+|#"""), " ")
                        .replace(Regex("""\s+"""), " ")
                        .trim()

                    // Grab whichever segments live on this heading element
                    val headingSegs = segmentsByElement[i] ?: emptyList<TtsHelper.TtsSegment>()
                    // Only the first level-1 heading can become the TITLE scene. The flag is set
                    // even when that heading has no segments, so a silent first H1 still uses up
                    // the title slot.
                    val isFirstHeading = el.level == 1 && !titleScreenShown

                    if (el.level == 1 && !titleScreenShown) titleScreenShown = true
                    // The chapter changes even if no scene is emitted for this heading, and a
                    // blank title keeps the previous chapter. The heading's own scene therefore
                    // carries its own title as chapter.
                    if (cleanTitle.isNotBlank()) currentChapter = cleanTitle

                    if (headingSegs.isNotEmpty()) {
                        scenes += createScene(
                            id = scenes.size,
                            type = if (isFirstHeading) SceneKind.TITLE else SceneKind.SECTION,
                            segments = headingSegs,
                            elementRange = IntRange(i, i),
                            payload = if (isFirstHeading)
                                ScenePayload.Title(cleanTitle)
                            else
                                ScenePayload.Section(cleanTitle, el.level),
                            chapterTitle = currentChapter,
                        )
                    }
                    i += 1
                }

                // ── Table — segment ids grouped by sub-group ──
                is MarkdownParser.MarkdownElement.Table -> {
                    val tableSegs = segmentsByElement[i] ?: emptyList()
                    if (tableSegs.isNotEmpty()) {
                        // Maps each subGroupIndex to its segment ids in playback order, letting
                        // the table payload tie rows to audio.
                        val rowIds = tableSegs.groupBy { it.subGroupIndex }
                            .mapValues { (_, v) -> v.map { it.id } }
                        scenes += createScene(
                            id = scenes.size,
                            type = SceneKind.TABLE,
                            segments = tableSegs,
                            elementRange = IntRange(i, i),
                            payload = ScenePayload.Table(el.headers, el.rows, rowIds),
                            chapterTitle = currentChapter,
                        )
                    }
                    i += 1
                }

                // ── List items — coalesce every consecutive list item into one scene ──
                is MarkdownParser.MarkdownElement.ListItem -> {
                    val items = mutableListOf<ScenePayload.ListItems.Item>()
                    val allListSegments = mutableListOf<TtsHelper.TtsSegment>()
                    var j = i
                    // The run is consumed whatever each item's list type, so a bulleted run
                    // followed by a numbered run ends up in one scene.
                    while (j < elements.size && elements[j] is MarkdownParser.MarkdownElement.ListItem) {
                        val li = elements[j] as MarkdownParser.MarkdownElement.ListItem
                        val liSegs = segmentsByElement[j] ?: emptyList()
                        // Items without segments still appear in the payload, with an empty id
                        // list, so the shown list stays complete.
                        items += ScenePayload.ListItems.Item(
                            text = li.text,
                            isNumbered = li.type == MarkdownParser.MarkdownElement.ListType.NUMBERED,
                            numberLabel = li.index,
                            segmentIds = liSegs.map { it.id },
                        )
                        allListSegments += liSegs
                        j += 1
                    }
                    // If no item in the run has segments, no scene is built, but the cursor still
                    // jumps past the whole run.
                    if (allListSegments.isNotEmpty()) {
                        scenes += createScene(
                            id = scenes.size,
                            type = SceneKind.LIST,
                            segments = allListSegments,
                            elementRange = IntRange(i, j - 1),
                            payload = ScenePayload.ListItems(items),
                            chapterTitle = currentChapter,
                        )
                    }
                    i = j
                }

                // ── Paragraph — detect patterns ──
                is MarkdownParser.MarkdownElement.Paragraph -> {
                    val paraSegs = segmentsByElement[i] ?: emptyList()
                    if (paraSegs.isEmpty()) {
                        i += 1
                        continue
                    }

                    // Paragraphs whose segments all carry an audio id become audio scenes
                    if (paraSegs.all { it.audioId != null }) {
                        scenes += createScene(
                            id = scenes.size,
                            type = SceneKind.AUDIO,
                            segments = paraSegs,
                            elementRange = IntRange(i, i),
                            payload = ScenePayload.Audio(paraSegs.first().audioId ?: ""),
                            chapterTitle = currentChapter,
                        )
                        i += 1
                        continue
                    }

                    // Strip markup before counting letters
                    val clean = el.text
                        .replace(Regex("""\[/?(?:hi|si|b|mw|mic|play)(?::.*?)?\]""", RegexOption.IGNORE_CASE), "")
                        .replace(Regex("""[*_~`#|\[\]]"""), " ")

                    // Determine the dominant script from the text we'll show
                    var latinCharCount = 0
                    var arabicCount = 0
                    // Only letters are counted; digits, spaces and punctuation affect neither
                    // side.
                    for (ch in clean) {
                        if (ch.isLetter()) {
                            if (MarkdownParser.isArabicChar(ch)) arabicCount++
                            else latinCharCount++
                        }
                    }

                    // For example, "Hello مرحبا" gives 5 Latin against 5 Arabic letters, so it
                    // stays a regular paragraph. "OK" passes with 2 against 0, while a single
                    // Latin letter never does.
                    if (latinCharCount >= 2 && latinCharCount > arabicCount) {
                        // ── Example (Latin-dominant line) ──
                        // Extract a bold speaker label if present
                        val speakerMatcher = Pattern.compile("^\\s*\\*\\*(.+?)\\*\\*\\s*[:\uFF1A]\\s*([\\s\\S]*)$").matcher(el.text)

                        val rawLabel: kotlin.String?
                        val englishText: kotlin.String

                        // For "**A:** Hello" the label becomes "A" and the remainder "Hello". A
                        // full-width colon is accepted too. The payload below still receives the
                        // paragraph's full text.
                        if (speakerMatcher.find()) {
                            rawLabel = speakerMatcher.group(1).trim()
                            englishText = speakerMatcher.group(2).trim()
                        } else {
                            rawLabel = null
                            englishText = el.text
                        }

                        val blockquote = elements.getOrNull(i + 1)
                        val isConversation = blockquote is MarkdownParser.MarkdownElement.Blockquote
                        val bqSegs = if (isConversation) (segmentsByElement[i + 1] ?: emptyList()) else emptyList()
                        // The merge happens only when the next element is a block quote that has
                        // segments. Otherwise that block quote is handled on a later pass as its
                        // own QUOTE scene.
                        if (isConversation && bqSegs.isNotEmpty()) {
                            // Combine the speaker-line segments with the blockquote segments
                            // so they all play in the scene.
                            val combined = paraSegs + bqSegs
                            scenes += createScene(
                                id = scenes.size,
                                type = SceneKind.EXAMPLE,
                                segments = combined,
                                elementRange = IntRange(i, i + 1),
                                payload = ScenePayload.Example(
                                    rawLabel,
                                    el.text,
                                    (blockquote as MarkdownParser.MarkdownElement.Blockquote).text,
                                ),
                                chapterTitle = currentChapter,
                            )
                            // Skips the merged block quote so it is not emitted a second time.
                            i += 2
                        } else {
                            scenes += createScene(
                                id = scenes.size,
                                type = SceneKind.EXAMPLE,
                                segments = paraSegs,
                                elementRange = IntRange(i, i),
                                payload = ScenePayload.Example(rawLabel, el.text, null),
                                chapterTitle = currentChapter,
                            )
                            i += 1
                        }
                    } else {
                        // ── Regular text paragraph ──
                        scenes += createScene(
                            id = scenes.size,
                            type = if (isSummary) SceneKind.SUMMARY else SceneKind.TEXT,
                            segments = paraSegs,
                            elementRange = IntRange(i, i),
                            payload = ScenePayload.Text(el.text),
                            chapterTitle = currentChapter,
                        )
                        // Reached for Arabic-dominant paragraphs and for those with fewer than two
                        // Latin letters.
                        i += 1
                    }
                }

                // ── Blockquote (outside a conversation) ──
                is MarkdownParser.MarkdownElement.Blockquote -> {
                    // Reached only for block quotes that were not merged into a preceding example.
                    val bqSegs = segmentsByElement[i] ?: emptyList()
                    if (bqSegs.isNotEmpty()) {
                        scenes += createScene(
                            id = scenes.size,
                            type = SceneKind.QUOTE,
                            segments = bqSegs,
                            elementRange = IntRange(i, i),
                            payload = ScenePayload.Quote(el.text),
                            chapterTitle = currentChapter,
                        )
                    }
                    i += 1
                }

                else -> i += 1
            }
        }

        // The returned elements include the appended summary and any inserted summary heading.
        return VideoTimeline(elements, segments, scenes)
    }

    /** Helper that builds a [VideoScene] from its inputs. */
    fun createScene(
        id: Int,
        type: SceneKind,
        segments: List<TtsHelper.TtsSegment>,
        elementRange: IntRange,
        payload: ScenePayload,
        chapterTitle: String?,
    ): VideoScene {
        // Each scene's duration covers only its own segments, in the order given; for merged
        // examples that is the paragraph's segments, then the block quote's.
        val durationMs = SegmentDurationEstimator.estimateTotalDurationMs(segments)
        return VideoScene(
            index = id,
            kind = type,
            segmentIds = segments.map { it.id },
            elementIndices = elementRange,
            payload = payload,
            estimatedDurationMs = durationMs,
            sectionTitle = chapterTitle,
        )
    }
}
