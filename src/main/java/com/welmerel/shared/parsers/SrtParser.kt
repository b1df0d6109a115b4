/*
 * Turns SRT subtitle text into SubtitleEntry objects with millisecond start and end times.
 * parseSubtitles splits the content into blank-line-separated blocks, reads each block's index,
 * timing line and text, and calls parseTimestamp for both times. Entries keep file order, with no
 * sorting or de-duplication.
 */
package com.welmerel.shared.parsers

object SrtParser {
    private val SRT_TIME_PATTERN = Regex("(\\d{2}):(\\d{2}):(\\d{2}),(\\d{3})")

    /**
     * Parses raw SRT content string into a list of SubtitleEntry.
     * Malformed blocks are skipped.
     */
    fun parseSubtitles(content: String): ArrayList<SubtitleEntry> {
        val entries = arrayListOf<SubtitleEntry>()
        // Removes byte order marks so the first index line can parse.
        val cleanedContent = content.replace("\uFEFF", "").trim()
        // Splits on whitespace-only lines to separate cues, and the filter drops the blank pieces
        // left by runs of empty lines.
        val blocks = cleanedContent.split(Regex("(?m)^\\s*$")).filter { it.isNotBlank() }

        blocks.forEach { block ->
            val lines = block.trim().lines().filter { it.isNotBlank() }
            // A block needs an index line, a timing line and at least one text line; shorter
            // blocks are dropped silently.
            if (lines.size >= 3) {
                try {
                    // Non-digit characters are stripped first, so an index line with no digits
                    // throws and its block is skipped.
                    val index = lines[0].replace(Regex("[^0-9]"), "").toInt()
                    // The arrow needs a space on each side; otherwise the size check fails and the
                    // block is skipped without an error.
                    val times = lines[1].split(" --> ")

                    if (times.size == 2) {
                        // An unparseable time does not skip the block, because parseTimestamp
                        // returns 0.
                        val startTime = parseTimestamp(times[0].trim())
                        val endTime = parseTimestamp(times[1].trim())
                        // Multi-line cue text is kept, joined with newlines.
                        val rawText = lines.subList(2, lines.size).joinToString("\n").trim()
                        val cleanedText =
                            if (rawText.isEmpty()) (
                                    ""
                                    ) else {
                                // Normalizes straight apostrophes in each word token to typographic ones
                                Regex("([\"'“‘(\\[{\\u00AB]*[a-zA-Z0-9]+(?:[\\s\\-'][a-zA-Z0-9]+)*[?!.,:;؟،؛]*[\"'”’\\)\\]\\}\\u00BB]*)").replace(
                                        rawText
                                ) { m: MatchResult ->
                                    m.value.replace("'", "’")
                                }
                            }


                        entries.add(SubtitleEntry(startTime, index, cleanedText, endTime))
                    }
                } catch (e: Exception) {
                    // Malformed block; skip it
                }
            }
        }
        return entries
    }

    fun parseTimestamp(timeStr: String): Long {
        // Dot separators are accepted too, so 00:00:01.500 becomes 1500.
        val standardTime = timeStr.replace(".", ",")
        val match = SRT_TIME_PATTERN.find(standardTime)
        return if (match != null) {
            // For 01:02:03,456 the result is (3600 + 120 + 3) * 1000 + 456 = 3723456.
            val hours = match.groupValues[1].toLongOrNull() ?: 0L
            val minutes = match.groupValues[2].toLongOrNull() ?: 0L
            val seconds = match.groupValues[3].toLongOrNull() ?: 0L
            val millis = match.groupValues[4].toLongOrNull() ?: 0L
            (hours * 3600 + minutes * 60 + seconds) * 1000 + millis
        } else {
            0L
        }
    }
}
