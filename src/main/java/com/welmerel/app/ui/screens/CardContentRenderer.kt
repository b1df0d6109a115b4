/*
 * Renders two card composables: one for a news vocabulary entry with copy actions, and one for a
 * grammar lesson row that switches between a summary look and a loading look. In the vocabulary
 * card, the word, its type and the example are forced left-to-right, while the meaning and the
 * translated example are forced right-to-left, whatever the surrounding layout direction is.
 * Neither card keeps state of its own. The copy icon only reflects the isCopied flag the caller
 * passes in, and the lesson card takes its icon, subtitle and progress entirely from statusText,
 * detail and LessonProgress.progressFraction.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.CopyAll
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.models.Lesson
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getTextGray
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.shared.content.LessonProgress
import com.welmerel.shared.data.models.NewsVocabulary

/**
 * The card remembers nothing between recompositions: the copy icon turns into a check only while
 * the caller passes isCopied = true, so the caller has to change that flag for the icon to switch
 * back.
 */
@Composable
private fun NewsVocabularyCard(
    vocabulary: NewsVocabulary,
    onCopy: () -> Unit,
    onCopyAll: (NewsVocabulary) -> Unit,
    isCopied: Boolean
) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the word column all the width left after the two icon
                    // buttons, so a long word wraps instead of pushing the buttons off the card.
                    Column(modifier = Modifier.weight(1f)) {
                        // The direction is overridden here so the word and its type keep
                        // left-to-right order even when the app's layout is right-to-left.
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                            Text(
                                text = vocabulary.word,
                            )
                            Text(
                                text = vocabulary.type, color = getTextGray()
                            )
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // onCopy takes no argument, unlike onCopyAll, so which entry it refers to
                        // must already be bound in the lambda the caller supplies.
                        IconButton(onClick = onCopy) {
                            Icon(
                                imageVector = if (isCopied) Icons.Default.Check else Icons.Default.ContentCopy,
                                contentDescription = null
                            )
                        }
                        // The whole entry is handed back, so the caller decides which of its
                        // fields end up in the combined copied text.
                        IconButton(onClick = { onCopyAll(vocabulary) }) {
                            Icon(
                                imageVector = Icons.Default.CopyAll,
                                contentDescription = null
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Meaning and translated example are laid out right-to-left; fillMaxWidth gives
                // each Text the full card width to align within.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Text(
                        text = vocabulary.meaning,
                        modifier = Modifier.fillMaxWidth(),
                        color = getTextLight()
                    )
                    Text(
                        text = vocabulary.exampleTranslation, color = getTextGray(),
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The example sentence is tappable and fires the same onCopyAll as the CopyAll
                // button, passing the same entry.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(
                            text = vocabulary.example,
                            modifier = Modifier.clickable { onCopyAll(vocabulary) }
                        )
                    }
                }
            }
        }
}
/**
 * statusText selects both the level icon and the subtitle, and detail switches to loading mode:
 * the subtitle becomes a gray loading message, a circular indicator replaces the trailing icon,
 * and a linear bar appears below the row.
 */
@Composable
private fun LessonVideoCard(lesson: Lesson, progress: LessonProgress, statusText: String, detail: Boolean) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .background(getPrimary().copy(alpha = 0.1f), MaterialTheme.shapes.small),
                        contentAlignment = Alignment.Center
                    ) {
                        // Icon chosen by grammar level
                        val levelIcon = when (statusText) {
                            "GRAMMAR_L1" -> ek.m0_2.A()
                            "GRAMMAR_L2" -> com.bumptech.glide.f_2.k()
                            "GRAMMAR_L3" -> com.bumptech.glide.f_2.k()
                            else -> ek.m0_2.D()
                        }
                        // The chosen value's real property supplies the ImageVector, drawn at 24dp
                        // and tinted primary inside the 40dp box with a faint primary background.
                        Icon(
                            imageVector = levelIcon.real,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = getPrimary()
                        )
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    // weight(1f) lets the text column fill the space between the icon box and the
                    // trailing element, and the 40dp minimum height matches the icon box, so a
                    // one-line title stays centered against it.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = 40.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Column {
                            // includeFontPadding = false removes the platform's extra font
                            // padding, so the title and subtitle sit tightly within the 40dp
                            // minimum.
                            Text(
                                text = lesson.name,
                                color = getTextLight(),
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleMedium.copy(
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                )
                            )
                            // In detail mode this shows a fixed Arabic loading message. Otherwise
                            // it puts the Arabic word for grammar before a level name mapped from
                            // statusText, so "GRAMMAR_L2" gives the second-level name, and any
                            // unmatched value falls back to a generic grammar-course label.
                            Text(
                                text = if (detail) {
                                    "جاري تحميل الدرس…"
                                } else {
                                    "القواعد — " + when (statusText) {
                                        "GRAMMAR_L1" -> "المستوى الأول"
                                        "GRAMMAR_L2" -> "المستوى الثاني"
                                        "GRAMMAR_L3" -> "المستوى الثالث"
                                        "GRAMMAR_L4" -> "المستوى الرابع"
                                        else -> "كورس القواعد"
                                    }
                                },
                                color = if (detail) getTextGray() else getPrimary(),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                    if (detail) {
                        // Progress is passed as a lambda, so the fraction is read when the
                        // indicator draws; it and the bar below both read progressFraction, so
                        // 0.25 shows a quarter arc and a quarter-filled bar.
                        CircularProgressIndicator(
                            progress = {
                                progress.progressFraction
                            },
                            modifier = Modifier.size(20.dp),
                            color = getPrimary(),
                            strokeWidth = 2.dp,
                            trackColor = getPrimary().copy(alpha = 0.15f)
                        )
                    } else {
                        // Outside detail mode a gray trailing icon takes the spinner's place, so
                        // the row keeps an element at its end in both modes.
                        Icon(
                            imageVector = ek.m0_2.v().real,
                            contentDescription = null,
                            tint = getTextGray()
                        )
                    }
                }
                if (detail) {
                    // The bar sits outside the padded Row, so it spans the card's full width along
                    // the bottom edge; gapSize of 0 and an empty drawStopIndicator draw it as one
                    // continuous track with no end marker.
                    LinearProgressIndicator(
                        progress = {
                            progress.progressFraction
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(4.dp),
                        color = getPrimary(),
                        trackColor = getPrimary().copy(alpha = 0.12f),
                        strokeCap = StrokeCap.Round,
                        gapSize = 0.dp,
                        drawStopIndicator = {}
                    )
                }
            }
        }
}
