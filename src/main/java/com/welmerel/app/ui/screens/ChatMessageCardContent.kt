/*
 * Draws the body of a chat card as one scrollable column, and every branch is chosen only from the
 * constructor values, so the caller owns all state and this class just renders it. An optional
 * tappable notice comes first. Below it, the topic intro with a start button shows only while no
 * call is active and no teacher message exists. Otherwise the column stacks the teacher message, a
 * divider, one status line for the microphone or live transcript, and the scores of the evaluated
 * message. Taps never change anything here: they leave through onNoticeClick, onChangeTopic,
 * onStartCall and onSpeakText, and the caller must then pass new values for the card to change.
 */
package com.welmerel.app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.stringResource
import com.welmerel.app.R
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.repository.ChatEvaluation
import com.welmerel.app.ui.theme.Accent
import com.welmerel.app.ui.theme.AppFontFamily
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.viewmodel.ChatViewModel

/**
 * Every input is a read-only constructor property, and the class itself is a composable function
 * of ColumnScope. That lets it be handed anywhere a column content lambda is expected, with all
 * data fixed for that instance.
 */
internal class ChatMessageCardContent(
    val notice: String?,
    val isCallActive: Boolean,
    val teacherMessage: ChatViewModel.ChatMessage?,
    val onStartCall: () -> Unit,
    val showTranslation: Boolean,
    val showCorrection: Boolean,
    val isThinking: Boolean,
    val isMicMuted: Boolean,
    val liveTranscript: String,
    val isSpeaking: Boolean,
    val evaluatedMessage: ChatViewModel.ChatMessage?,
    val onNoticeClick: () -> Unit,
    val onChangeTopic: () -> Unit,
    val topic: CallTopicOption,
    val levelLabel: String,
    val onSpeakText: (String) -> Unit,
) : @Composable (ColumnScope) -> Unit {
    /**
     * FlowRow, used for the score chips, needs the experimental layout opt-in.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override
    /**
     * The card receiver is never read. All content goes into the new inner Column, so alignment or
     * weight from the outer scope does not reach these children.
     */
    operator fun invoke(
        card: ColumnScope,
    ) {
        // Because padding comes after verticalScroll, it sits inside the scrolled content and
        // moves with it. rememberScrollState keeps the scroll offset across recompositions, so new
        // transcript text does not jump the view back to the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // isNullOrBlank hides the banner for null, empty and whitespace-only notices. Since
            // notice is a stable val, it is smart-cast to String for the Text below.
            if (!notice.isNullOrBlank()) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color =
                        Primary.copy(alpha = 0.14f),
                    border = BorderStroke(1.dp, Primary.copy(alpha = 0.35f)),
                ) {
                    // clickable is applied before padding, so the whole padded area, not just the
                    // glyphs, triggers onNoticeClick.
                    Text(
                        text = notice,
                        modifier = Modifier
                            .clickable(onClick = onNoticeClick)
                            .padding(10.dp),
                        color = Primary,
                        fontSize = 12.sp,
                    )
                }
            }
            // Both conditions must hold for the intro. For example, a finished call that still has
            // a teacher message (isCallActive false, message present) takes the else branch and
            // keeps showing that message.
            if (!isCallActive && teacherMessage == null) {
                // Intro before the call starts: topic header, description and start button.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment =
                        Alignment.CenterVertically,
                ) {
                    // The emoji and title are grouped in their own Row, so SpaceBetween in the
                    // outer row pushes the topic-change button to the far edge.
                    Row(
                        verticalAlignment =
                            Alignment.CenterVertically,
                    ) {
                        Text(text = topic.emoji, fontSize = 16.sp)
                        Spacer(modifier = Modifier.width(6.dp))
                        // The title joins the topic's arabicTitle and levelLabel with a bullet,
                        // for example "Title • B1" when levelLabel is "B1".
                        Text(
                            text = "${topic.arabicTitle} • $levelLabel",
                            color =
                                Accent,
                            fontSize = 12.5.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppFontFamily,
                        )
                    }
                    // Passing onClick makes this Surface a clickable button. With
                    // contentDescription set to null, the icon carries no spoken label.
                    Surface(
                        onClick = onChangeTopic,
                        shape = RoundedCornerShape(10.dp),
                        color = Accent.copy(alpha = 0.12f),
                        border = BorderStroke(0.8.dp, Accent.copy(alpha = 0.35f)),
                    ) {
                        Icon(
                            imageVector = Icons.Default.Refresh,
                            contentDescription = null,
                            modifier = Modifier.padding(6.dp),
                        )
                    }
                }

                // This description is a literal string, unlike the score labels below, which come
                // from string resources.
                Text(
                    text =
                        "\u062a\u062d\u062f\u0651\u062b \u0645\u0639 \u0645\u064a\u0644\u0648 \u0628\u0627\u0644\u0625\u0646\u062c\u0644\u064a\u0632\u064a\u0629 \u0643\u0623\u0646\u0643 \u0641\u064a \u0645\u0643\u0627\u0644\u0645\u0629 \u062d\u0642\u064a\u0642\u064a\u0629 \u2014 \u064a\u0633\u062a\u0645\u0639 \u0644\u0635\u0648\u062a\u0643\u060c \u064a\u0634\u062c\u0639\u0643\u060c \u0648\u064a\u0635\u062d\u0651\u062d \u0623\u062e\u0637\u0627\u0621\u0643 \u0641\u0648\u0631\u0627\u064b!",
                    color =
                        TextLight.copy(
                            alpha = 0.88f,
                        ),
                    fontSize = 12.5.sp,
                    fontFamily = AppFontFamily,
                    lineHeight = 18.sp,
                )

                // The start button only reports the tap. The card switches to the call layout only
                // after the caller passes isCallActive true or a teacher message.
                Surface(
                    onClick = onStartCall,
                    shape = RoundedCornerShape(12.dp),
                    color = Color.White.copy(alpha = 0.06f),
                    border = BorderStroke(0.8.dp, Color.White.copy(alpha = 0.1f)),
                ) {
                    Icon(
                        imageVector = Icons.Default.Call,
                        contentDescription = null,
                        modifier = Modifier.padding(8.dp),
                    )
                }
            } else {
                // teacherMessage is a stable val, so inside this branch it is smart-cast to
                // non-null for every use below.
                if (teacherMessage != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment =
                            Alignment.CenterVertically,
                    ) {
                        Row(
                            verticalAlignment =
                                Alignment.CenterVertically,
                        ) {
                            MiloMiniAvatar(color = Accent, modifier = Modifier.size(13.dp))
                            Spacer(modifier = Modifier.width(5.dp))
                            // The header label switches on isSpeaking alone, independent of
                            // isThinking.
                            Text(
                                text = if (isSpeaking) {
                                    "\u0645\u064a\u0644\u0648 \u064a\u062a\u062d\u062f\u062b \u0627\u0644\u0622\u0646"
                                } else {
                                    "\u0631\u0633\u0627\u0644\u0629 \u0627\u0644\u0645\u0639\u0644\u0645 \u0645\u064a\u0644\u0648"
                                },
                                color = Accent,
                                fontSize = 11.5.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = AppFontFamily,
                            )
                        }
                        // The thinking hint sits beside the header while an older message is still
                        // visible. The centred thinking text further down appears only when there
                        // is no message yet.
                        if (isThinking) {
                            Text(
                                text = "\u062c\u0627\u0631\u064a \u062a\u062d\u0636\u064a\u0631 \u0627\u0644\u0631\u062f...",
                                color = Color(0xFFC084FC),
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFontFamily,
                            )
                        }
                    }
                    // English content is laid out left-to-right inside the Arabic UI.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        Text(text = teacherMessage.text)
                    }
                    // Two things must hold to show the translation: the toggle is on and the
                    // message has a non-blank translation. The content keeps composing during the
                    // exit animation, so orEmpty gives Text a non-null String even if the
                    // translation is already null.
                    AnimatedVisibility(
                        visible = showTranslation && !teacherMessage.translation.isNullOrBlank(),
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically(),
                    ) {
                        Text(text = teacherMessage.translation.orEmpty())
                    }
                    // The correction follows the same rule as the translation: showCorrection must
                    // be true and trySaying must be non-blank.
                    AnimatedVisibility(
                        visible = showCorrection && !teacherMessage.trySaying.isNullOrBlank(),
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically(),
                    ) {
                        // The text is captured once, so a tap speaks exactly the string that is
                        // displayed.
                        val correction = teacherMessage.trySaying.orEmpty()
                        Text(
                            text = correction,
                            modifier = Modifier.clickable { onSpeakText(correction) },
                        )
                    }
                } else if (isThinking) {
                    // This shows only when a call is active, no teacher message exists yet, and
                    // isThinking is true. If neither message nor thinking applies, nothing is
                    // drawn above the divider.
                    Text(
                        text = "\u0645\u064a\u0644\u0648 \u064a\u062c\u0647\u0651\u0632 \u0645\u062d\u0627\u062f\u062b\u0629 \u0634\u064a\u0651\u0642\u0629 \u0644\u0643 \u0627\u0644\u0622\u0646...",
                        modifier = Modifier.fillMaxWidth(),
                        color = TextLight.copy(alpha = 0.85f),
                        fontSize = 13.sp,
                        fontFamily = AppFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }

                // The divider is always drawn in the call layout, separating the teacher area from
                // the user's status line.
                HorizontalDivider(color = Color.White.copy(alpha = 0.06f))

                // At most one status line shows, chosen in priority order: muted warning, then
                // live transcript, then idle hint. For example, a muted mic with transcript
                // "hello" shows only the warning. While Milo is speaking or thinking with an empty
                // transcript, no line appears at all.
                if (isMicMuted) {
                    Text(
                        text = "\u0627\u0644\u0645\u064a\u0643\u0631\u0648\u0641\u0648\u0646 \u0645\u0643\u062a\u0648\u0645 \u2014 \u0627\u0636\u063a\u0637 \u0632\u0631 \u0627\u0644\u0645\u0627\u064a\u0643 \u0628\u0627\u0644\u0623\u0633\u0641\u0644 \u0644\u0644\u062a\u062d\u062f\u062b",
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFFFDE047),
                        fontSize = 12.sp,
                        fontFamily = AppFontFamily,
                        textAlign = TextAlign.Center,
                    )
                } else if (liveTranscript.isNotBlank()) {
                    // The transcript is rendered left-to-right, like the teacher's English text.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        Text(text = liveTranscript)
                    }
                } else if (!isSpeaking && !isThinking) {
                    Text(
                        text = "\ud83c\udf99\ufe0f \u062a\u062d\u062f\u0651\u062b \u0628\u0627\u0644\u0625\u0646\u062c\u0644\u064a\u0632\u064a\u0629 \u0627\u0644\u0622\u0646... \u0645\u064a\u0644\u0648 \u064a\u0633\u062a\u0645\u0639 \u0625\u0644\u064a\u0643",
                        modifier = Modifier.fillMaxWidth(),
                        color = TextGray,
                        fontSize = 12.sp,
                        fontFamily = AppFontFamily,
                        textAlign = TextAlign.Center,
                    )
                }

                // Scores come from evaluatedMessage, not teacherMessage, so they can belong to a
                // different message. They are hidden when either evaluatedMessage or its
                // evaluation is null.
                val evaluation: ChatEvaluation? = evaluatedMessage?.evaluation
                if (evaluation != null) {
                    // FlowRow moves chips onto a new line when the card is too narrow for all
                    // three, keeping the 6dp gaps in both directions.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        EvaluationChips(evaluation)
                    }

                    // The corrections box is drawn only when the corrections have visible text. The chips
                    // above still show without it.
                    if (evaluation.corrections.isNotBlank()) {
                        Surface(
                            modifier =
                                Modifier
                                    .fillMaxWidth(),
                            shape = RoundedCornerShape(10.dp),
                            color = Accent.copy(alpha = 0.1f),
                        ) {
                            // The corrections string is shown unchanged, in the layout direction
                            // inherited from the screen.
                            Text(
                                text = evaluation.corrections,
                                modifier = Modifier.padding(10.dp),
                            )
                        }
                    }
                }
            }
        }
    }
}

/** Milo's small mark beside the teacher's label: a face in [color]. */
@Composable
private fun MiloMiniAvatar(color: Color, modifier: Modifier) {
    Icon(Icons.Default.Face, contentDescription = null, modifier = modifier, tint = color)
}

/** The evaluation's scores as chips: grammar and vocabulary out of 10, the overall accuracy in percent. */
@Composable
private fun EvaluationChips(evaluation: ChatEvaluation) {
    // The order is fixed: grammar, vocabulary, overall. Values are inserted as they are, with no
    // clamping or rounding. For example, grammar 7 gives "7/10" and accuracy 85 gives "85%"; a
    // grammar value of 12 would still show "12/10".
    listOf(
        stringResource(R.string.score_grammar) to "${evaluation.grammar}/10",
        stringResource(R.string.score_vocabulary) to "${evaluation.vocabulary}/10",
        stringResource(R.string.score_overall) to "${evaluation.accuracy}%",
    ).forEach { (label, score) ->
        Surface(shape = RoundedCornerShape(50), color = Accent.copy(alpha = 0.12f)) {
            // Each chip reads "label: score" inside a pill, because RoundedCornerShape(50) rounds
            // the corners by 50 percent.
            Text("$label: $score", modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = TextLight, fontSize = 11.sp)
        }
    }
}
