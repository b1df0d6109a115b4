package com.welmerel.app.utils

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.welmerel.app.ui.theme.getPrimary

/**
 * Stateless converter from this app's inline markup to an AnnotatedString; tap targets are carried
 * as "MIC" and "AUDIO" string annotations on the output.
 */
object MarkdownAnnotator {
    /**
     * Emphasis and [play] contents are parsed again by recursion; each inner string is shorter
     * than its match, so the recursion ends.
     */
    fun parseMarkdown(text: String): AnnotatedString {
        // Replace HTML <br> tags with newlines
        val safeText = text.replace("<br>", "\n", ignoreCase = true)
            .replace("<br/>", "\n", ignoreCase = true)
        val builder = AnnotatedString.Builder()

        // [mw]...[/mw], [mic]...[/mic] -> text followed by a mic icon / mic icon
        // [audio:url] -> audio icon
        // [play:url]...[/play] -> playable nested markdown
        // [hi]...[/hi], [si]...[/si], [b]...[/b] -> styled text
        // $$...$$ -> math, \text{...} unwrapped
        // ***...***, **...**, *...* or _..._ -> emphasis with nested markdown
        // `...` and ~~...~~ are matched but kept as plain text
        val regex = Regex("(\\[mw\\].*?\\[/mw\\]|\\[mic\\].*?\\[/mic\\]|\\[audio:.*?\\]|\\[play:.*?\\](.*?)\\[/play\\]|\\[hi\\].*?\\[/hi\\]|\\[si\\].*?\\[/si\\]|\\[b\\].*?\\[/b\\]|\\\$\\\$.*?\\\$\\\$|\\*\\*\\*.*?\\*\\*\\*|\\*\\*.*?\\*\\*|__.*?__|\\*.*?\\*|_.*?_|`.*?`|~~.*?~~)", RegexOption.DOT_MATCHES_ALL)
        var lastIndex = 0
        
        // Matches are non-overlapping, left to right; DOT_MATCHES_ALL lets a span cross newlines,
        // including those made from <br>.
        regex.findAll(safeText).forEach { matchResult ->
            val beforeText = safeText.substring(lastIndex, matchResult.range.first)
            builder.append(beforeText)
            
            var matchStr = matchResult.value
            // Only bracket tags lose directional marks and isolates, so tag contents, URLs and
            // annotations carry none of them.
            if (matchStr.startsWith("[") && matchStr.endsWith("]")) {
                 matchStr = matchStr.replace(Regex("[\\u200E\\u200F\\u2066\\u2067\\u2068\\u2069]"), "")
            }
            
            when {
                // 9 is the length of "[mw][/mw]", so the substring range can never be negative;
                // empty content gives an empty annotation.
                matchStr.startsWith("[mw]") && matchStr.length >= 9 -> {
                    val inner = matchStr.substring(4, matchStr.length - 5).trim()
                    builder.append(inner)
                    builder.append(" ")
                    // Only the icon is annotated, not the preceding word, so only the icon is
                    // tappable.
                    val start = builder.length
                    builder.appendInlineContent("mic_icon")
                    val end = builder.length
                    builder.addStringAnnotation(tag = "MIC", annotation = inner, start = start, end = end)
                }
                // 11 is the length of "[mic][/mic]".
                matchStr.startsWith("[mic]") && matchStr.length >= 11 -> {
                    val inner = matchStr.substring(5, matchStr.length - 6).trim()
                    builder.pushStringAnnotation(tag = "MIC", annotation = inner)
                    builder.appendInlineContent("mic_icon")
                    builder.pop()
                }
                matchStr.startsWith("[audio:") && matchStr.endsWith("]") -> {
                    // The regex stops at the first ']', so the URL never contains one.
                    val inner = matchStr.substring(7, matchStr.length - 1)
                    builder.pushStringAnnotation(tag = "AUDIO", annotation = inner)
                    builder.appendInlineContent("audio_icon")
                    builder.pop()
                }
                matchStr.startsWith("[play:") && matchStr.contains("]") && matchStr.endsWith("[/play]") -> {
                    // The first ']' closes the URL, e.g. "[play:u]hi[/play]" gives URL "u" and
                    // content "hi"; the annotation covers all of the rendered content.
                    val splitIndex = matchStr.indexOf("]")
                    val urlStr = matchStr.substring(6, splitIndex)
                    val inner = matchStr.substring(splitIndex + 1, matchStr.length - 7)
                    builder.pushStringAnnotation(tag = "AUDIO", annotation = urlStr)
                    builder.append(parseMarkdown(inner))
                    builder.pop()
                }
                matchStr.startsWith("[hi]") && matchStr.length >= 9 -> {
                    val inner = matchStr.substring(4, matchStr.length - 5).replace(Regex("[\\u200E\\u200F\\u2066\\u2067\\u2068\\u2069]"), "")
                    val style = SpanStyle(color = Color(0xFF2196F3), fontWeight = FontWeight.Bold)
                    builder.withStyle(style) { builder.append(inner) }
                }
                matchStr.startsWith("[si]") && matchStr.length >= 9 -> {
                    val inner = matchStr.substring(4, matchStr.length - 5).replace(Regex("[\\u200E\\u200F\\u2066\\u2067\\u2068\\u2069]"), "")
                    val style = SpanStyle(color = Color(h2.v_2.g.toULong()))
                    builder.withStyle(style) { builder.append(inner) }
                }
                matchStr.startsWith("[b]") && matchStr.length >= 7 -> {
                    val inner = matchStr.substring(3, matchStr.length - 4).replace(Regex("[\\u200E\\u200F\\u2066\\u2067\\u2068\\u2069]"), "")
                    val style = SpanStyle(fontWeight = FontWeight.Bold)
                    builder.withStyle(style) { builder.append(inner) }
                }
                matchStr.startsWith("\$\$") && matchStr.endsWith("\$\$") -> {
                    val inner = matchStr.substring(2, matchStr.length - 2)
                    // Keeps only the braced text, e.g. "x \text{km}" becomes "x km"; a '}' inside
                    // \text ends it early.
                    val cleanInner = inner.replace(Regex("\\\\text\\{(.*?)\\}"), "$1")
                    val style = SpanStyle(color = Color(0xFF03F4F4), fontWeight = FontWeight.Bold, fontStyle = FontStyle(1))
                    builder.withStyle(style) { builder.append(cleanInner) }
                }
                // Checked before "**" and "*" because every *** match also starts with those; 6 is
                // the length of an empty ***...***.
                matchStr.startsWith("***") && matchStr.length >= 6 -> {
                    val inner = matchStr.substring(3, matchStr.length - 3)
                    val primaryColor = getPrimary()
                    val style = SpanStyle(color = primaryColor, fontWeight = FontWeight.Bold)
                    builder.withStyle(style) { builder.append(parseMarkdown(inner)) }
                }
                matchStr.startsWith("**") && matchStr.length >= 4 -> {
                    val inner = matchStr.substring(2, matchStr.length - 2)
                    val style = SpanStyle(fontWeight = FontWeight.Bold)
                    builder.withStyle(style) { builder.append(parseMarkdown(inner)) }
                }
                (matchStr.startsWith("*") || matchStr.startsWith("_")) && matchStr.length >= 3 -> {
                    val inner = matchStr.substring(1, matchStr.length - 1)
                    val style = SpanStyle(fontStyle = FontStyle(1))
                    builder.withStyle(style) { builder.append(parseMarkdown(inner)) }
                }
                else -> {
                    // Backtick and ~~ spans, and bare "**" or "__" too short for any branch, are
                    // kept with their delimiters.
                    builder.append(matchStr)
                }
            }
            
            // range.last is inclusive, hence +1.
            lastIndex = matchResult.range.last + 1
        }
        
        // Text after the final match is otherwise lost.
        if (lastIndex < safeText.length) {
            builder.append(safeText.substring(lastIndex))
        }
        
        return builder.toAnnotatedString()
    }
}
