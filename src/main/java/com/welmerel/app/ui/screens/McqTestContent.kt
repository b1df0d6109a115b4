/*
 * Renders the result card for one spoken multiple-choice question, based on the McqTestState the
 * view model holds. While analysis is running and no result exists yet, the card shows a spinner
 * and a waiting message. Once a result arrives, it shows a verdict, a replay control, and the
 * expected and heard answers when the answer is wrong. It also shows a phoneme breakdown or
 * accuracy score, then a continue button that either moves the view model to the next question or
 * hands control back through onAnswer. The private AnswerBox helper draws each half of the
 * side-by-side comparison.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.components.EngineAudioPlaybackButton
import com.welmerel.app.ui.components.GopWordPhones
import com.welmerel.app.ui.components.PhoneAssessmentList
import com.welmerel.app.ui.components.PhonemeChip
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.Success
import com.welmerel.app.ui.theme.TextSecondary
import com.welmerel.app.utils.audio.gop.GopPronunciationAnalyzer
import com.welmerel.app.viewmodel.McqTestState
import com.welmerel.app.viewmodel.McqTestViewModel

/**
 * index is the current question's position in state.value.questions and total is its size; the
 * continue button relies on index + 1 < total before reading the next entry.
 */
@Composable
internal fun AnimatedVisibilityScope.McqTestContent(
    state: State<McqTestState>,
    vm: McqTestViewModel,
    total: Int,
    index: Int,
    onAnswer: () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        colors = CardDefaults.cardColors(containerColor = BackgroundCard),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.05f))
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner appears only while analyzing with no result; if a result already exists
            // during analysis, the result wins. When neither holds, r below is null and the card
            // stays empty.
            if (state.value.isAnalyzing && state.value.result == null) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(120.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(color = Primary, strokeWidth = 3.dp)
                        Spacer(Modifier.height(14.dp))
                        Text(
                            "يتم تحليل قراءتك بدقة...",
                            color = TextSecondary,
                            fontSize = 14.sp,
                            fontFamily = AppFontFamily
                        )
                    }
                }
            } else {
                val r = state.value.result
                if (r != null) {
                    // With a blank transcription, the verdict, replay, comparison and breakdown
                    // are all skipped; only this message and the continue button are shown.
                    if (r.transcribedText.isBlank()) {
                        // Nothing was transcribed from the recording
                        Text(
                            "لم يتم النطق — اضغط الميكروفون وانطق النص",
                            color = Danger,
                            fontSize = 14.sp,
                            fontFamily = AppFontFamily,
                            textAlign = TextAlign.Center
                        )
                    } else {
                        val verdict = if (r.isCorrect) "إجابة صحيحة ✅" else "إجابة غير دقيقة ⚠️"
                        val barColor = if (r.isCorrect) Success else Danger
                        Text(text = verdict, color = barColor, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily)

                        // Offer audio replay so the learner can listen to their answer.
                        GopPronunciationAnalyzer.lastCaptureFile.let { replayFile ->
                            EngineAudioPlaybackButton(audioFile = replayFile, modifier = Modifier.padding(top = 6.dp), null)
                        }

                        val q = state.value.currentQuestion
                        // If wrong: show the expected answer next to what was heard
                        if (!r.isCorrect && q != null) {
                            Spacer(Modifier.height(10.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                // The expected text is the question with its correct option filled
                                // into the blank.
                                AnswerBox("المطلوب", q.fillBlank(q.correctIndex), Success, Modifier.weight(1f))
                                // A negative selectedOptionIndex means no option was matched, so
                                // the raw transcription is shown instead. For example, -1 shows
                                // transcribedText, while 2 shows the question filled with option
                                // 2.
                                val heardText = r.selectedOptionIndex.takeIf { it >= 0 }?.let { q.fillBlank(it) }
                                    ?: r.transcribedText
                                AnswerBox("ما سُمع", heardText, Danger, Modifier.weight(1f))
                            }
                        }

                        // Phoneme breakdown, or the accuracy score when none is available
                        val heard = r.gopError
                        // A non-null gopError takes priority: the chip is shown and the per-word
                        // phone list below is suppressed. The score line appears only for gopScore
                        // above 0, so a score of 0 shows nothing.
                        if (heard != null) {
                            Spacer(Modifier.height(10.dp))
                            PhonemeChip(word = heard)
                        } else if (r.gopScore > 0) {
                            Spacer(Modifier.height(10.dp))
                            Text(text = "دقة النطق: ${r.gopScore}%", color = Primary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = AppFontFamily)
                        }
                        // Whenever there is no gopError, the phone list is built from the correct
                        // option's GOP words, whatever the score was, by copying each word and its
                        // phones into GopWordPhones.
                        if (heard == null) {
                            PhoneAssessmentList(assessments = r.correctOptionWordGopWords.map { GopWordPhones(it.word, it.phones) }, Modifier)
                        }

                        // This retry hint is shown for every incorrect answer, including those
                        // with a phoneme chip.
                        if (!r.isCorrect) {
                            Spacer(Modifier.height(6.dp))
                            Text(
                                text = "استمع للنطق الأصلي ثم سجّل مرة أخرى — تحتاج مطابقة دقيقة للنص",
                                color = Danger.copy(alpha = 0.8f),
                                fontSize = 12.sp,
                                fontFamily = AppFontFamily,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    // Advancing goes by question id, not position. For example, with total 5 and
                    // index 3, the button selects questions[4].id; at index 4 it calls onAnswer
                    // instead. The button is tinted Success after a correct answer and Primary
                    // otherwise.
                    Button(
                        onClick = {
                            if (index + 1 < total) vm.selectQuestion(state.value.questions[index + 1].id) else onAnswer()
                        },
                        modifier = Modifier.fillMaxWidth().height(54.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = if (r.isCorrect) Success else Primary)
                    ) { Text("متابعة") }
                }
            }
        }
    }
}

/** A labelled answer box: the label above the text, both in the box's colour. */
@Composable
private fun AnswerBox(label: String, text: String, color: Color, modifier: Modifier) {
    // The background is applied before the padding, so the 10%-alpha tint and the 12dp rounded
    // shape cover the padded area and the text sits 10dp inside.
    Column(modifier.background(color.copy(alpha = 0.1f), RoundedCornerShape(12.dp)).padding(10.dp)) {
        Text(label, color = color, fontSize = 12.sp, fontFamily = AppFontFamily)
        Text(text, color = color, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}
