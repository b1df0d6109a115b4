/*
 * Turns Markdown-like chat text into a flat list of block elements and prepares the same text for
 * speech and for bidirectional display. parseMarkdown scans the lines once, carrying fenced-code
 * state from one iteration to the next, and toPlainText renders its elements back into unformatted
 * lines. For speech, splitSegments cuts the text around media tags, then splitSentences and
 * splitByLanguage break it into sentences and script runs, and cleanForSpeech and
 * countSpeakableSegments filter out what cannot be voiced. applyDirectionMarks works on its own,
 * inserting Unicode bidi marks and isolates around Latin runs and around the whole string. The
 * object holds no state, so every function depends only on its arguments.
 */
package com.welmerel.shared.parsers

object MarkdownParser {

    sealed class MarkdownElement {
        data class Paragraph(val text: String) : MarkdownElement()
        data class Heading(val level: Int, val text: String) : MarkdownElement()
        /**
         * index holds the item's number exactly as written, e.g. "2"; BULLET items leave it empty.
         */
        data class ListItem(val text: String, val type: ListType, val index: String = "") : MarkdownElement()
        data class Blockquote(val text: String) : MarkdownElement()
        data class CodeBlock(val code: String, val language: String) : MarkdownElement()
        data class InlineCode(val code: String) : MarkdownElement()
        data class Table(val headers: List<String>, val rows: List<List<String>>) : MarkdownElement()
        data class Link(val text: String, val url: String) : MarkdownElement()
        data class Image(val alt: String, val url: String) : MarkdownElement()
        object HorizontalRule : MarkdownElement()
        enum class ListType { BULLET, NUMBERED }
    }

    fun parseMarkdown(markdown: String): List<MarkdownElement> {
        val elements = mutableListOf<MarkdownElement>()
        // replace non-breaking space entities
        val lines = markdown.replace("&nbsp;", " ").split("\n")

        var currentIndex = 0
        // Fence state carries across iterations; while inCodeBlock is set, every non-fence line is
        // appended untrimmed, followed by a newline.
        var inCodeBlock = false
        var codeContent = StringBuilder()
        var codeLanguage = ""

        while (currentIndex < lines.size) {
            val line = lines[currentIndex]
            val trimmed = line.trim()

            // Handle Code Blocks
            if (trimmed.startsWith("```")) {
                if (!inCodeBlock) {
                    inCodeBlock = true
                    // The text after the backticks becomes the language, so "```kotlin" gives
                    // "kotlin" and a bare fence gives an empty language.
                    codeLanguage = trimmed.drop(3).trim()
                    codeContent = StringBuilder()
                } else {
                    inCodeBlock = false
                    // A CodeBlock is added only when a closing fence is reached, and its code ends
                    // with the newline appended after its last line.
                    elements.add(MarkdownElement.CodeBlock(codeContent.toString(), codeLanguage))
                }
                currentIndex++
                continue
            }

            if (inCodeBlock) {
                codeContent.append(line).append("\n")
                currentIndex++
                continue
            }

            // Handle Empty Lines (mostly separators)
            if (trimmed.isEmpty()) {
                currentIndex++
                continue
            }

            // Numbered list items: support optional leading whitespace and bold markers
            val numberedListRegex = Regex("""^(?:\s*)?(?:\*\*)?(\d+)[\.\)](?:\*\*)?\s+(.*)""")
            // The regex runs on the trimmed line, so "**2.** Step" yields number "2" with text
            // "Step", and "3) x" yields "3" with "x".
            val numberedMatch = numberedListRegex.find(trimmed)

            // Branches are tried in order, so headings, quotes, rules and tables take priority
            // over lists and paragraphs; only one to four hashes followed by a space make a
            // heading, so "##### x" becomes a Paragraph.
            when {
                // Handle Headings
                trimmed.startsWith("# ") -> elements.add(MarkdownElement.Heading(1, trimmed.drop(2)))
                trimmed.startsWith("## ") -> elements.add(MarkdownElement.Heading(2, trimmed.drop(3)))
                trimmed.startsWith("### ") -> elements.add(MarkdownElement.Heading(3, trimmed.drop(4)))
                trimmed.startsWith("#### ") -> elements.add(MarkdownElement.Heading(4, trimmed.drop(5)))
                
                // Handle Blockquotes
                trimmed.startsWith(">") -> {
                    val quoteLines = mutableListOf<String>()
                    // Consumes every consecutive line whose trimmed form starts with '>', removing
                    // one '>' and the spaces around it.
                    while (currentIndex < lines.size && lines[currentIndex].trim().startsWith(">")) {
                        quoteLines.add(lines[currentIndex].trim().drop(1).trim())
                        currentIndex++
                    }
                    elements.add(MarkdownElement.Blockquote(quoteLines.joinToString("\n")))
                    // The inner loop stops one line past the quote, so stepping back cancels out
                    // the increment at the end of the loop.
                    currentIndex--
                }

                // Horizontal Rules
                trimmed == "---" || trimmed == "***" || trimmed == "___" -> {
                    elements.add(MarkdownElement.HorizontalRule)
                }

                // Handle Tables
                trimmed.startsWith("|") && trimmed.contains("|") -> {
                    val tableLines = mutableListOf<String>()
                    var tableIndex = currentIndex
                    // Collects consecutive lines that start with '|', beginning with the current
                    // line.
                    while (tableIndex < lines.size && lines[tableIndex].trim().startsWith("|")) {
                        tableLines.add(lines[tableIndex].trim())
                        tableIndex++
                    }
                    
                    if (tableLines.size >= 2) {
                        // Splitting on '|' and dropping blank pieces removes the outer pipes but
                        // also any empty cell, so a row can end up with fewer cells than the
                        // header.
                        val headers = tableLines[0].split("|").filter { it.isNotBlank() }.map { it.trim() }
                        val rows = mutableListOf<List<String>>()
                        // A second line containing "---" counts as the header separator and is
                        // skipped; otherwise the data rows start right after the header.
                        var rowStart = if (tableLines.size > 1 && tableLines[1].contains("---")) 2 else 1
                        for (i in rowStart until tableLines.size) {
                            val cells = tableLines[i].split("|").filter { it.isNotBlank() }.map { it.trim() }
                            if (cells.isNotEmpty()) rows.add(cells)
                        }
                        // A header line made only of pipes yields no headers, and then the whole
                        // block adds no element.
                        if (headers.isNotEmpty()) {
                            elements.add(MarkdownElement.Table(headers, rows))
                        }
                    } else {
                        // A single pipe-led line is kept as ordinary text.
                        elements.add(MarkdownElement.Paragraph(trimmed))
                    }
                    // Points at the last table line so that the increment at the end of the loop
                    // lands on the next unread line.
                    currentIndex = tableIndex - 1
                }

                // Handle Lists
                numberedMatch != null -> {
                    val number = numberedMatch.groupValues[1]
                    val listContent = numberedMatch.groupValues[2].trim()
                    elements.add(MarkdownElement.ListItem(listContent, MarkdownElement.ListType.NUMBERED, number))
                }

                trimmed.startsWith("- ") || trimmed.startsWith("* ") -> {
                    // Removes the marker and any whitespace after it, so "-  item" becomes "item".
                    elements.add(MarkdownElement.ListItem(trimmed.replace(Regex("""^[-*]\s*"""), ""), MarkdownElement.ListType.BULLET))
                }

                // Default to Paragraph
                else -> {
                    elements.add(MarkdownElement.Paragraph(trimmed))
                }
            }
            currentIndex++
        }

        return elements
    }

    /** The text of [markdown] without its markup: one line per element, emphasis, code marks and link targets dropped. */
    @JvmStatic
    fun toPlainText(markdown: String): String = parseMarkdown(markdown).joinToString("\n") { e ->
        when (e) {
            is MarkdownElement.Paragraph -> e.text
            is MarkdownElement.Heading -> e.text
            is MarkdownElement.ListItem -> if (e.type == MarkdownElement.ListType.NUMBERED) "${e.index}. ${e.text}" else "• ${e.text}"
            is MarkdownElement.Blockquote -> e.text
            is MarkdownElement.CodeBlock -> e.code.trimEnd()
            is MarkdownElement.InlineCode -> e.code
            is MarkdownElement.Table -> (listOf(e.headers) + e.rows).joinToString("\n") { it.joinToString(" | ") }
            is MarkdownElement.Link -> e.text
            is MarkdownElement.Image -> e.alt
            // A rule becomes an empty line. After joining, link and image markup is reduced to its
            // bracket text, and runs of asterisks, double underscores, tilde pairs and backticks
            // are removed, so "[docs](u) **now**" becomes "docs now".
            MarkdownElement.HorizontalRule -> ""
        }
    }.replace(Regex("""!?\[([^\]]*)\]\([^)]*\)"""), "$1").replace(Regex("""\*+|__|~~|`"""), "")

    /** Splits text into (segment text, is right-to-left) pairs, expanding media tags to their spoken content. */
    fun splitSegments(text: String): List<Pair<String, Boolean>> {
        // Highlight and bold tags and emphasis characters are removed before media tags are
        // matched, so every match range below indexes into this cleaned string t.
        val t = text.replace(Regex("\\[/?(hi|si|b)\\]|\\*+|_+|~~|`", RegexOption.IGNORE_CASE), "")
        
        // Matches are lazy and span newlines; play, mw and mic pairs are spoken through their
        // inner text, while an audio tag carries no text.
        val mediaRegex = Regex("""(\[play:(.*?)\](.*?)\[/play\]|\[audio:(.*?)\]|\[mw\].*?\[/mw\]|\[mic\].*?\[/mic\])""", RegexOption.DOT_MATCHES_ALL)

        val segments = mutableListOf<Pair<String, Boolean>>()
        var currentPos = 0

        val matches = mediaRegex.findAll(t)
        for (match in matches) {
            // Text between the previous match and this one is split into sentences and then into
            // direction runs.
            val nonMediaText = t.substring(currentPos, match.range.first)
            if (nonMediaText.isNotEmpty()) {
                splitSentences(nonMediaText).forEach { sentence ->
                    segments.addAll(splitByLanguage(sentence))
                }
            }

            val fullTag = match.value
            // Determine segment text
            val segmentText = when {
                fullTag.startsWith("[play:") -> {
                    val start = fullTag.indexOf("]") + 1
                    // Cuts the opening tag up to its first ']' and the seven characters of
                    // "[/play]", so "[play:k]hello[/play]" yields "hello".
                    fullTag.substring(start, fullTag.length - 7) // remove [/play]
                }
                fullTag.startsWith("[audio:") -> ""
                else -> {
                   // For mw and mic, the inner text lies between the first ']' and the last '[';
                   // an empty pair yields nothing.
                   val start = fullTag.indexOf("]") + 1
                   val end = fullTag.lastIndexOf("[")
                   if (start < end) fullTag.substring(start, end) else ""
                }
            }

            if (segmentText.isNotEmpty()) {
                splitSentences(segmentText).forEach { sentence ->
                    segments.addAll(splitByLanguage(sentence))
                }
            } else if (fullTag.startsWith("[audio:")) {
                segments.add(Pair("\u200B", false))
            }

            // range.last is inclusive, so scanning resumes right after the tag.
            currentPos = match.range.last + 1
        }

        // The text after the last tag, or all of t when no tag matched.
        val remainingText = t.substring(currentPos)
        if (remainingText.isNotEmpty()) {
            splitSentences(remainingText).forEach { sentence ->
                segments.addAll(splitByLanguage(sentence))
            }
        }

        return segments
    }

    fun splitSentences(text: String): List<String> {
        if (text.isEmpty()) return emptyList()
        // Both alternatives have zero width: one splits after . ! ? or ؟ when whitespace follows,
        // the other after every newline, so no character is lost and the whitespace starts the
        // next piece.
        val sentenceRegex = Regex("""(?<=[.!?؟])(?=\s)|(?<=\n)""")
        var last = 0
        // For "Hi. There\nOk" the pieces are "Hi.", " There\n" and "Ok"; when nothing splits, the
        // whole text comes back as one piece, and empty pieces, such as the one after a final
        // newline, are dropped.
        return sentenceRegex.findAll(text).map {
            val s = text.substring(last, it.range.first)
            last = it.range.first + it.value.length
            s
        }.toList().let { if (it.isEmpty()) listOf(text) else it + text.substring(last) }.filter { it.isNotEmpty() }
    }

    /**
     * Covers U+0600 through U+08FF; letters from any other script count as non-Arabic.
     */
    fun isArabicChar(char: Char): Boolean = char in '\u0600'..'\u08FF'

    /** True when the trimmed content is a single character equal to [expected], ignoring case. */
    fun isSingleCharMatch(content: String, expected: String?): Boolean {
        val trimmed = content.trim()
        // A null expected never matches, because equals with null returns false.
        return trimmed.length == 1 && trimmed.equals(expected, ignoreCase = true)
    }

    fun isPronunciationHeader(header: String): Boolean {
        // A case-insensitive substring test against two English words and two fixed escaped
        // strings; a hit on any one of them is enough.
        return header.contains("Pronunciation", ignoreCase = true) ||
                header.contains("\u0646\u0637\u0642", ignoreCase = true) ||
                header.contains("\u0627\u0644\u0645\u062d\u0627\u0643\u064a", ignoreCase = true) ||
                header.contains("Simulator", ignoreCase = true)
    }

    /** Splits a sentence into runs, each paired with whether it is right-to-left. */
    fun splitByLanguage(text: String): List<Pair<String, Boolean>> {
        if (text.isEmpty()) return emptyList()
        val segments = mutableListOf<Pair<String, Boolean>>()
        // Marks each character that belongs to a left-to-right run; every unmarked character ends
        // up right-to-left.
        val isLatinRun = BooleanArray(text.length)

        var i = 0
        while (i < text.length) {
            // A run starts at any letter outside the Arabic range, so Cyrillic or accented letters
            // also open a left-to-right run.
            if (text[i].isLetter() && !isArabicChar(text[i])) {
                // Extend the run backwards over leading punctuation and digits
                var start = i
                // Walks back over adjacent characters that are neither letters nor whitespace, so
                // "(Hello" keeps its bracket in the run.
                while (start > 0) {
                    if (text[start - 1].isLetter() || text[start - 1].isWhitespace()) break
                    start--
                }

                var lastLetterIdx = i
                // Digits and punctuation inside the run never end it; only an Arabic letter, or
                // whitespace followed by a non-Latin letter or by no further letter, stops it.
                while (i < text.length) {
                    if (text[i].isLetter()) {
                        if (isArabicChar(text[i])) break
                        lastLetterIdx = i
                    } else if (text[i].isWhitespace()) {
                        // Whitespace only continues the run when the next letter is Latin too
                        var nextLetterIdx = i + 1
                        var nextIsLatin = false
                        while (nextLetterIdx < text.length) {
                            if (text[nextLetterIdx].isLetter()) {
                                nextIsLatin = !isArabicChar(text[nextLetterIdx])
                                break
                            }
                            nextLetterIdx++
                        }
                        if (!nextIsLatin) break
                    }
                    i++
                }

                // Extend the run forwards over trailing punctuation and digits
                var trailingEnd = lastLetterIdx
                // Only non-letter, non-whitespace characters right after the last Latin letter
                // join the run, so trailing spaces stay outside it.
                while (trailingEnd < text.length - 1) {
                    val nextIdx = trailingEnd + 1
                    if (text[nextIdx].isLetter() || text[nextIdx].isWhitespace()) break
                    trailingEnd = nextIdx
                }

                // For five Arabic letters, a space, "Hello world!", a space and three Arabic
                // letters, indices 6 to 17 are marked and both spaces stay unmarked.
                for (k in start..trailingEnd) isLatinRun[k] = true

                i = trailingEnd + 1
                continue
            }
            i++
        }

        var currentLatin = false
        var start = 0
        // Cuts the text into maximal stretches with the same marking, and splits each stretch's
        // outer whitespace into separate segments with the same direction; the example above gives
        // Arabic word, space, "Hello world!", space, Arabic word, and only the middle segment is
        // left-to-right.
        while (start < text.length) {
            currentLatin = isLatinRun[start]
            var end = start
            while (end < text.length && isLatinRun[end] == currentLatin) end++
            val subText = text.substring(start, end)
            val trimmed = subText.trim()
            if (trimmed.isEmpty()) {
                segments.add(Pair(subText, !currentLatin))
            } else {
                val leadingSpaces = subText.indexOf(trimmed)
                val trailingSpaces = subText.length - (leadingSpaces + trimmed.length)
                if (leadingSpaces > 0) segments.add(Pair(subText.substring(0, leadingSpaces), !currentLatin))
                segments.add(Pair(trimmed, !currentLatin))
                if (trailingSpaces > 0) segments.add(Pair(subText.substring(subText.length - trailingSpaces), !currentLatin))
            }
            start = end
        }

        // Segments without letters take the direction of the last segment that had letters
        var lastLetterIsArabic: Boolean? = null
        val processedSegments = segments.toMutableList()
        for (sIdx in processedSegments.indices) {
            val seg = processedSegments[sIdx]
            val segText = seg.first
            val isArabic = seg.second
            // Whitespace-only segments keep their direction and leave the tracker unchanged.
            if (segText.isBlank()) continue

            var strongLetterIdx = -1
            for (cIdx in segText.indices) { if (segText[cIdx].isLetter()) { strongLetterIdx = cIdx; break } }

            if (strongLetterIdx != -1) {
                lastLetterIsArabic = isArabic
            } else {
                val assignedArabic: Boolean
                // Before any lettered segment, the next non-blank segment decides; if there is
                // none, the segment is right-to-left only when it contains a character from U+0660
                // to U+0669. For example, "123 Hello" gives "123", " " and "Hello", and "123" is
                // switched to left-to-right to follow "Hello".
                if (lastLetterIsArabic == null) {
                    val future = processedSegments.drop(sIdx + 1).firstOrNull { it.first.isNotBlank() }
                    assignedArabic = future?.second ?: segText.any { it in '\u0660'..'\u0669' }
                } else {
                    assignedArabic = lastLetterIsArabic
                }

                if (assignedArabic != isArabic) {
                    processedSegments[sIdx] = Pair(segText, assignedArabic)
                }
            }
        }
        return processedSegments
    }

    /**
     * cleanForSpeech: Remove Markdown symbols, emojis, and technical tags before speech output.
     * Letters, numbers and whitespace are kept.
     */
    fun cleanForSpeech(text: String): String {
        var t = text
        // Tags go before the whitelist step, which would otherwise turn brackets into spaces and
        // leave tag names to be spoken; mic content is dropped entirely, while play, mw, hi and si
        // lose only their tags.
        t = t.replace(Regex("""\[audio:.*?\]""", RegexOption.IGNORE_CASE), "")
        t = t.replace(Regex("""\[mic\].*?\[/mic\]""", RegexOption.IGNORE_CASE), "")
        t = t.replace(Regex("""<br/?>""", RegexOption.IGNORE_CASE), " ")
        t = t.replace(Regex("""\$\$"""), "")
        // Keeps the argument, so "\text{kg}" becomes "kg".
        t = t.replace(Regex("""\\text\{(.*?)\}"""), "$1")
        t = t.replace(Regex("""\[/?(mw|hi|si|play)(?::.*?)?\]""", RegexOption.IGNORE_CASE), "")

        // 1. Remove formatting symbols
        t = t.replace(Regex("""[_→~*`#|\\\->]"""), " ")

        // 2. Aggressive filtering: Keep Unicode letters, digits, whitespace, Arabic diacritics,
        // essential punctuation, and essential currency/math symbols
        val whitelist = """[^\p{L}\p{N}\s.!؟?,،:;؛%٪()$€£¥&+=@/'’\u064B-\u0652\u200B]"""
        // Every character outside the kept set becomes a space, so emoji and other symbols
        // separate words instead of joining them.
        t = t.replace(Regex(whitelist), " ")

        // 3. Clean up whitespace
        t = t.replace(Regex("""\s+"""), " ").trim()

        // 4. Strip trailing :;!., and their Arabic counterparts
        t = t.replace(Regex("""[:;!.,؟،؛]+$"""), "").trim()

        return t.takeIf { s -> s.any { it.isLetterOrDigit() || it == '\u200B' } } ?: ""
    }

    /** Counts how many segments carry enough alphanumeric characters to be spoken. */
    fun countSpeakableSegments(text: String): Int {
        // Whitespace-only and punctuation-only segments clean to empty and are not counted, while
        // each audio placeholder is counted.
        return splitSegments(text).count { seg ->
            cleanForSpeech(seg.first).isNotEmpty()
        }
    }

    /**
     * Wraps Latin runs and the whole text in directional marks and isolates (LRM/RLM, LRI/RLI, PDI)
     * so that mixed Arabic/Latin text is laid out in the right order.
     */
    fun applyDirectionMarks(text: String): String {
        // Empty input comes back empty, without any marks.
        if (text.isEmpty()) return ""

        // An RLM already present in the text forces right-to-left
        val hasRlm = text.contains('\u200F') || text.contains('\u200F')
        
        // Remove old bidi marks before new ones are inserted
        val strippedForLocators = text.replace(Regex("[\u200E\u200F\u2066\u2067\u2068\u2069]"), "")
        // Tags and <br> are removed only to find the first letter, so a tag name such as "mw"
        // cannot make right-to-left text look left-to-right; the wrapping below still works on the
        // tagged text, with old marks removed.
        val stripped = strippedForLocators.replace(Regex("\\[/?(mw|hi|si|play|mic|b|audio)(?::.*?)?\\]|<br/?>", RegexOption.IGNORE_CASE), "")
        
        // Without an RLM the first letter decides; text without letters is treated as right-to-left
        val firstLetter = stripped.firstOrNull { it.isLetter() }
        // Text whose first letter is Arabic, or which has no letter at all, such as "123", is
        // treated as right-to-left.
        val hasArabicStrict = hasRlm || firstLetter == null || isArabicChar(firstLetter)

        // 2. Wrap alphabetical runs (including words separated by apostrophes, hyphens, or spaces)
        // We also match and leave untouched our internal MixedMode tags: [mw]...[/mw], [mic]...[/mic],
        // [audio:...], [play:...]...[/play], as well as $$...$$ and <br/>
        val wrappedRaw = strippedForLocators.replace(Regex("(\\[mw\\].*?\\[/mw\\]|\\[mic\\].*?\\[/mic\\]|\\[audio:.*?\\]|\\[play:.*?\\](?:.*?)\\[/play\\]|\\$\\$.*?\\$\\$|<br/?>)|" +
                              "([\"'\u201C\u2018({\\u00AB]*(?:[a-zA-Z]|(?:\\[(?:hi|si|b)\\][^\\]\\u0600-\\u08FF]*?\\[/(?:hi|si|b)\\]|\\*\\*\\*?[^*\\u0600-\\u08FF]+?\\*\\*\\*?))(?:[a-zA-Z0-9]|(?:\\[(?:hi|si|b)\\][^\\]\\u0600-\\u08FF]*?\\[/(?:hi|si|b)\\]|\\*\\*\\*?[^*\\u0600-\\u08FF]+?\\*\\*\\*?))*" +
                              "(?:[\\s'\u2019\\-](?:[a-zA-Z]|(?:\\[(?:hi|si|b)\\][^\\]\\u0600-\\u08FF]*?\\[/(?:hi|si|b)\\]|\\*\\*\\*?[^*\\u0600-\\u08FF]+?\\*\\*\\*?))(?:[a-zA-Z0-9]|(?:\\[(?:hi|si|b)\\][^\\]\\u0600-\\u08FF]*?\\[/(?:hi|si|b)\\]|\\*\\*\\*?[^*\\u0600-\\u08FF]+?\\*\\*\\*?))*)*[\"'\u201D\u2019\\)\\}\\u00BB]*)" +
                              "|(\\[hi\\][^\\]]*?\\[/hi\\]|\\[si\\][^\\]]*?\\[/si\\]|\\[b\\][^\\]]*?\\[/b\\])",
                       RegexOption.DOT_MATCHES_ALL)) { match ->
            if (match.groups[1] != null) {
                // MixedMode tag, LaTeX or <br/>. Pass through without wrapping.
                match.value
            } else {
                // Group 2 is a Latin run that may include surrounding quotes or brackets and inner
                // hi, si, b or asterisk emphasis; group 3 is a lone hi, si or b pair, which is
                // passed through without wrapping.
                val letters = match.groups[2]?.value ?: ""
                val emphasisOnly = match.groups[3]?.value ?: ""

                val wrappedLetters = if (letters.isNotEmpty()) {
                    // A run that holds only letterless emphasis, such as "**12**", takes the
                    // overall direction.
                    val isArabic = if (letters.any { it.isLetter() }) isArabicChar(letters.first { it.isLetter() }) else hasArabicStrict
                    // Left-to-right runs get LRM and LRI before them and PDI and LRM after; the
                    // right-to-left branch mirrors this with RLM and RLI.
                    val start = if (isArabic) "\u200F\u2067" else "\u200E\u2066"
                    val end = if (isArabic) "\u2069\u200F" else "\u2069\u200E"
                    "$start$letters$end"
                } else {
                    ""
                }

                "$wrappedLetters$emphasisOnly"
            }
        }

        // 2. Mixed Punctuation Resolution:
        // When English text is followed immediately by an RTL run, the punctuation
        // (?, !, .) binds to the English. We must break that binding so it binds to
        // the RTL run instead (starting with an RLM).
        val wrapped = if (hasArabicStrict) {
            // In right-to-left text, punctuation that follows a closed Latin isolate with no
            // Arabic letter or newline in between gets an RLM after it, so " Hello?" after an
            // Arabic word becomes LRM, LRI, "Hello", PDI, LRM, "?", RLM.
            wrappedRaw.replace(Regex("(\u2069\u200E[^\u0600-\u06FF\n]*?)([.!؟?,،:;]+)(\\s*(?:\\*\\*|\\*|__|_)?)"), "$1$2\u200F$3")
        } else {
            wrappedRaw
        }

        // The detected direction sets the marks around the whole text
        val globalStart = if (hasArabicStrict) "\u200F\u2067" else "\u200E\u2066"
        val globalEnd = if (hasArabicStrict) "\u2069\u200F" else "\u2069\u200E"

        return "$globalStart$wrapped$globalEnd"
    }
}
