/*
 * Shows the vocabulary of one awareness lesson as a scrolling list of cards, where tapping a word
 * or an example sentence reads it aloud through a shared text-to-speech helper. Lessons and user
 * progress come from state flows on MainViewModel. The lesson is picked by its id from the section
 * keyed by the kind. The helper's speed and voice gender are set once from progress when the
 * screen is first composed, and its queue is stopped when the screen leaves composition. Each card
 * shows the word left-to-right with its translation right-to-left, then an example sentence and
 * its translation in the same two directions.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.welmerel.app.platform.tts.TtsService
import com.welmerel.app.ui.theme.getAppFontFamily
import com.welmerel.app.ui.theme.getBackgroundDark
import com.welmerel.app.ui.theme.getCardBackground
import com.welmerel.app.ui.theme.getTextHighlight
import com.welmerel.app.ui.theme.getTextPrimary
import com.welmerel.app.ui.theme.getTextSecondary
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.app.viewmodel.QuizViewModel

/**
 * If no section matches kind, or no lesson in it matches lessonId, the vocabulary list is empty
 * and only the Back button appears.
 */
@Composable
fun showAwarenessVocab(
    navController: NavController,
    mainViewModel: MainViewModel,
    quizViewModel: QuizViewModel,
    kind: String,
    lessonId: Int
) {
    val context = LocalContext.current
    // collectAsState recomposes the screen whenever the lessons map or the progress changes, so a
    // lesson loaded after the first frame still fills the list.
    val lessonsByLevel by mainViewModel.lessonsByLevel.collectAsState()
    val progressState by mainViewModel.userProgress.collectAsState()
    // The section key is kind with a fixed prefix; for example, kind "BASIC" gives
    // "AWARENESS_BASIC". A key missing from the map yields an empty lesson list rather than an
    // error.
    val sectionKey = "AWARENESS_$kind"
    val lessons = lessonsByLevel[sectionKey] ?: emptyList()
    // find returns the first lesson whose id equals lessonId, or null; a null lesson becomes an
    // empty vocabulary list inside the Scaffold.
    val lesson = lessons.find { it.id == lessonId }

    // remember has no keys, so the helper is fetched and configured only on first composition.
    // Speed or gender changes made while this screen stays open take effect the next time it is
    // entered.
    val helper = remember {
        TtsService.getOrCreateHelper(context).apply {
            setSpeed(progressState.ttsSpeed)
            setPreferredGender(progressState.ttsGender)
        }
    }
    
    // The Unit key makes the effect run once for the screen's lifetime. onDispose stops any speech
    // and clears queued previews so audio does not continue after navigating away.
    DisposableEffect(Unit) {
        onDispose {
            helper.stopAndClearQueue()
        }
    }

    // The topBar is a plain Back button that pops the navigation stack. innerPadding is applied to
    // the content column so the list starts below it.
    Scaffold(
        topBar = {
            // back
            Button(onClick = { navController.popBackStack() }) { Text("Back") }
        },
        containerColor = getBackgroundDark()
    ) { innerPadding ->
        val vocabList = lesson?.awarenessVocab ?: emptyList()
        Column(modifier = Modifier.padding(innerPadding)) {
            LazyColumn {
                // One card per vocabulary entry, in the order the lesson stores them; an empty
                // list renders no cards.
                items(vocabList) { vocab ->
                    Card(
                        modifier = Modifier.fillMaxWidth().clickable { helper.speakPreview(vocab.word, null) },
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = getCardBackground().copy(alpha = 0.6f)),
                        border = BorderStroke(1.dp, Color(0xFF8E24AA).copy(alpha = 0.3f))
                    ) {
                        // The card's content is the word row, a 16 dp gap, then the example box.
                        Column(modifier = Modifier.padding(16.dp)) {
                            // SpaceBetween pushes the word group to one edge and the translation
                            // to the other, whatever their widths.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // the word is laid out left-to-right, its translation right-to-left
                                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                    // This clickable wraps the word and its icon. A tap here is
                                    // handled by this row rather than the card's own clickable,
                                    // but both speak the same word, so the result is one preview
                                    // either way.
                                    Row(
                                        modifier = Modifier.clickable { helper.speakPreview(vocab.word, null) },
                                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The word's color and font come from this file and the
                                        // theme, not from the card's content color.
                                        Text(
                                            text = vocab.word,
                                            color = Color(0xFFCE93D8),
                                            fontSize = 20.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = getAppFontFamily()
                                        )
                                        // Under the forced Ltr direction, the speaker icon always
                                        // follows the word, with 8 dp between them.
                                        Icon(
                                            imageVector = Icons.AutoMirrored.Filled.VolumeUp,
                                            contentDescription = "Speak Word",
                                            modifier = Modifier.size(20.dp),
                                            tint = Color(0xFFCE93D8)
                                        )
                                    }
                                }
                                // Rtl here sets only this text's own direction and alignment. Its
                                // place in the row is still decided by the outer SpaceBetween.
                                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                                    Text(
                                        text = vocab.translation,
                                        color = getTextHighlight(),
                                        fontSize = 18.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = getRtlFontFamily()
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                            // Modifier order matters. The background is drawn before padding, so
                            // the tinted rounded area includes the 12 dp inset. The clickable sits
                            // outside the padding, so the whole tinted box speaks the example
                            // sentence instead of triggering the card's word preview.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Color.Black.copy(alpha = 0.3f), RoundedCornerShape(12.dp))
                                    .clickable { helper.speakPreview(vocab.exampleSentence, null) }
                                    .padding(12.dp)
                            ) {
                                Column {
                                    // Ltr keeps the sentence first and its icon after it,
                                    // regardless of the screen's layout direction.
                                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                        Row(
                                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // weight(1f) lets the sentence take all width the icon
                                            // does not need, so long sentences wrap and the icon
                                            // stays visible at the row's end.
                                            Text(
                                                text = vocab.exampleSentence,
                                                modifier = Modifier.weight(1f),
                                                color = getTextPrimary(),
                                                fontSize = 15.sp,
                                                fontWeight = FontWeight.Medium,
                                                fontFamily = getAppFontFamily()
                                            )
                                            // The orange tint marks this icon as the sentence
                                            // preview, distinct from the purple word icon above.
                                            Icon(
                                                imageVector = Icons.AutoMirrored.Filled.VolumeUp,
                                                contentDescription = "Speak",
                                                modifier = Modifier.size(20.dp),
                                                tint = Color(0xFFFF9800)
                                            )
                                        }
                                    }
                                    // An 8 dp gap separates the example sentence from its
                                    // translation inside the tinted box.
                                    Spacer(modifier = Modifier.height(8.dp))
                                    // Under Rtl, fillMaxWidth lets the example's translation line up
                                    // with the right edge, where the translation above sits.
                                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                                        // The translation uses the same right-to-left font as the
                                        // word translation, in a smaller size and secondary color.
                                        Text(
                                            text = vocab.exampleTranslation,
                                            modifier = Modifier.fillMaxWidth(),
                                            color = getTextSecondary(),
                                            fontSize = 14.sp,
                                            fontFamily = getRtlFontFamily()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
