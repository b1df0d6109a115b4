/*
 * Renders the body of one pronunciation-feedback card for a ShadowingWord, as an extension that
 * can only be called inside a Column. A header row shows the word, its score badge and two action
 * buttons, and a feedback block below lists the mispronounced sounds and their Arabic problem
 * notes. The variant parameter changes when the feedback block appears and how the notes are
 * formatted. While isSelected is true, both buttons are disabled and a progress ring covers the
 * second one.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.arabicFontFamily
import com.welmerel.app.ui.screens.formatProblemText
import com.welmerel.app.ui.screens.tokenizeText
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.viewmodel.ShadowingWord

@Composable
fun ColumnScope.ShadowingCardContent(
    variant: Int,
    word: ShadowingWord,
    accentColor: Color,
    onClick: () -> Unit,
    isSelected: Boolean,
    isCorrect: Boolean,
    onPlayAudio: () -> Unit,
    onRetry: () -> Unit,
) {
    // Read once, because errors is used both to decide whether the feedback block shows and to
    // build its contents.
    val errors = word.phonemeErrors

    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the word and its badge all the width the buttons leave free, so
            // SpaceBetween keeps the buttons at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The word itself is always laid out left-to-right
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        Text(text = word.word)
                    }

                    Spacer(Modifier.width(10.dp))

                    // The score badge uses the same accentColor as its text, drawn at 15% alpha as
                    // a tinted background.
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = accentColor.copy(alpha = 0.15f),
                    ) {
                        Text(text = word.score.toString(), color = accentColor)
                    }
                }
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                // Disabled while isSelected, with its tint switched to gray so the disabled state
                // is visible.
                IconButton(
                    onClick = onClick,
                    enabled = !isSelected,
                ) {
                    Icon(
                        imageVector = Icons.Default.PlayArrow,
                        contentDescription = null,
                        tint = if (isSelected) TextGray else Primary,
                    )
                }

                // The Box stacks the progress indicator on top of the second button, so the
                // spinner shows in that button's place.
                Box(contentAlignment = Alignment.Center) {
                    // The remember keys rebuild the lambda whenever isCorrect or either callback
                    // changes. When correct, a tap calls onPlayAudio on a Primary-filled circle;
                    // otherwise it calls onRetry on a faint circle.
                    IconButton(
                        onClick = remember(isCorrect, onPlayAudio, onRetry) {
                            { if (isCorrect) onPlayAudio() else onRetry() }
                        },
                        modifier = Modifier.background(
                            if (isCorrect) Primary else TextLight.copy(alpha = 0.1f),
                            CircleShape,
                        ),
                        enabled = !isSelected,
                    ) {
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = null,
                            tint = if (isCorrect) TextLight else Primary,
                        )
                    }
                    // The 38dp ring draws over the button only while isSelected, and during that
                    // time both buttons stay disabled.
                    if (isSelected) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(38.dp),
                            color = TextLight,
                            strokeWidth = 2.dp,
                        )
                    }
                }
            }
        }

        // Variant 0 opens this block whenever the score is below 90, even with no errors; any
        // other variant opens it only when errors exist. For example, score 85 with no errors
        // shows just the spacer in variant 0 and nothing in other variants.
        if (if (variant == 0) word.score < 90 else errors.isNotEmpty()) {
            Spacer(Modifier.height(10.dp))
            
            // Comma-separated list of the mispronounced sounds
            val errorSoundsLabel = errors.joinToString(", ") { it.sound }
            
            // Problem descriptions that contain Arabic text
            val problems = errors.map { it.problem }
            // A note is kept only if its trimmed text is non-blank, is not a case-insensitive
            // "none", "null" or "N/A" placeholder, and has at least one character in
            // U+0600–U+06FF. Notes that are Latin-only are dropped.
            val arabicErrors = problems.filter { 
                it.trim().isNotEmpty() && !it.trim().equals("none", true) && !it.trim().equals("null", true) && !it.trim().equals("N/A", true) && it.any { c -> c in '\u0600'..'\u06FF' }
            }
            
            // The label is empty only when errors is empty, so sounds "s" and "th" give "s, th"
            // and the warning line appears.
            if (errorSoundsLabel.isNotEmpty()) {
                Text(
                    buildAnnotatedString {
                        // The bold Primary span covers only the leading prefix; the rest of the
                        // line keeps the Danger color.
                        withStyle(SpanStyle(color = Primary, fontWeight = FontWeight.Bold)) {
                            append("\u062a\u0646\u0628\u064a\u0647: ")
                        }
                        append("\u062a\u0639\u062b\u0631\u062a \u0641\u064a \u0646\u0637\u0642 (" + errorSoundsLabel + ")")
                    },
                    fontSize = 13.sp,
                    color = Danger,
                )
                
                // Variant 0 passes each note through tokenizeText with the default font. Other
                // variants use formatProblemText with arabicFontFamily. TextDirection.Content sets
                // each note's direction from its own characters.
                arabicErrors.forEach { problemDesc ->
                    Text(
                        text = if (variant == 0) tokenizeText(problemDesc) else problemDesc.formatProblemText(),
                        modifier = Modifier.padding(top = 4.dp),
                        fontSize = 12.sp,
                        color = TextGray,
                        fontFamily = if (variant == 0) null else arabicFontFamily,
                        style = LocalTextStyle.current.copy(textDirection = TextDirection.Content),
                    )
                }
            }
        }
    }
}
