package com.welmerel.app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.HonorSansFontFamily
import com.welmerel.shared.parsers.MarkdownParser

/**
 * Splits [text] into runs of one script, in order, as (isArabic, run) pairs that join back to [text].
 * Only letters switch the script; spaces, digits and punctuation stay in the run they follow (leading
 * ones join the first run).
 */
fun splitScriptRuns(text: String): List<Pair<Boolean, String>> {
    val runs = ArrayList<Pair<Boolean, String>>()
    var start = 0
    var arabic: Boolean? = null
    text.forEachIndexed { i, c ->
        if (!c.isLetter()) return@forEachIndexed
        val isArabic = MarkdownParser.isArabicChar(c)
        if (arabic != null && isArabic != arabic && i > start) {
            runs.add(arabic!! to text.substring(start, i))
            start = i
        }
        arabic = isArabic
    }
    if (start < text.length) runs.add((arabic ?: false) to text.substring(start))
    return runs
}

/** Appends [text] with the Arabic family on Arabic runs and HonorSans on the others. */
fun AnnotatedString.Builder.appendMixedScript(text: String) {
    for ((isArabic, run) in splitScriptRuns(text)) {
        withStyle(SpanStyle(fontFamily = if (isArabic) ArabicFontFamily else HonorSansFontFamily)) { append(run) }
    }
}

/** The same on the builder holder (l3.d_2) the decompiled callers pass. */
fun l3.d_2.appendMixedScript(text: String) = real.appendMixedScript(text)

@Composable
fun MixedScriptText(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default) {
    Text(buildAnnotatedString { appendMixedScript(text) }, modifier, style = style)
}
