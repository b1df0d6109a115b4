/*
 * Builds two pieces of a listening/sentence screen: ChoiceRowContent puts one answer button per
 * option into the caller's FlowRow, and SentenceHeaderItem builds a header item for a lazy list
 * that shows a sentence with favorite and speak buttons. Neither function keeps any state of its
 * own. Selection, answered status and favorite status all come in as parameters. User actions go
 * out through onSelect, model.toggleFavorite and helper.speak, so the visuals change only when the
 * caller recomposes with new values.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.models.ListeningQuestion
import com.welmerel.app.data.models.SentenceItem
import com.welmerel.app.ui.theme.AccentColor
import com.welmerel.app.ui.theme.CorrectColor
import com.welmerel.app.ui.theme.SurfaceColor
import com.welmerel.app.ui.theme.TextColor
import com.welmerel.app.viewmodel.MainViewModel
import com.welmerel.shared.tts.TtsHelper

// One outlined button per answer option; once answered, the correct option gets a highlighted border.
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.ChoiceRowContent(
        options: List<String>,
        selectedAnswer: String?,
        question: ListeningQuestion,
        answered: Boolean,
        onSelect: (String) -> Unit
) {
    // Each button goes straight into the receiver FlowRow, so that row handles wrapping and
    // spacing between rows. An empty options list emits nothing.
    for (option in options) {
        // A null selectedAnswer matches no option, so before any pick every button uses the
        // SurfaceColor fill and TextColor content.
        val selected = selectedAnswer == option
        // The safe cast makes isCorrect false for every option when correctAnswer is null or not a
        // String, so no border ever turns CorrectColor in that case.
        val isCorrect = option == (question.correctAnswer as? String)

        // The border checks correctness before selection. Example: options A, B, C, correct answer
        // A, user picks B. After answering, A has a CorrectColor border, B keeps its AccentColor
        // fill and border, and C stays faint. Input is blocked twice after answering, by the
        // onClick guard and by enabled = false.
        OutlinedButton(
                onClick = { if (!answered) onSelect(option) },
                modifier = Modifier.padding(horizontal = 4.dp),
                enabled = !answered,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = if (selected) AccentColor else SurfaceColor,
                        contentColor = if (selected) Color.White else TextColor
                ),
                border = BorderStroke(
                        1.dp,
                        if (answered && isCorrect) CorrectColor
                        else if (selected) AccentColor
                        else Color.White.copy(alpha = 0.1f)
                )
        ) {
            // The label is the raw option string, the same value passed to onSelect and compared
            // with selectedAnswer and correctAnswer.
            Text(text = option)
        }
    }
}

@Composable
internal fun LazyItemScope.SentenceHeaderItem(
        helper: TtsHelper,
        item: SentenceItem,
        model: MainViewModel,
        sentenceId: String,
        isFavorite: Boolean
) {
    // The background fades from a faint accent tint at the top to transparent. The 40dp bottom
    // padding leaves room under the last text.
    Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(AccentColor.copy(alpha = 0.15f), Color.Transparent)))
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 40.dp),
            contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The Row sits outside the Ltr provider below, so Arrangement.End follows the
            // inherited layout direction and puts the button on the left in a right-to-left
            // layout.
            Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.End
            ) {
                // The modifier order matters here: clip comes before background and clickable, so
                // both the tint and the press feedback stay inside the 32dp circle.
                Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(Color.White.copy(alpha = 0.1f))
                            .clickable { model.toggleFavorite(sentenceId) },
                        contentAlignment = Alignment.Center
                ) {
                    // Only the isFavorite parameter drives this icon, so a tap shows no change
                    // until the caller passes the updated value.
                    Icon(
                            imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Outlined.FavoriteBorder,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = if (isFavorite) Color(0xFFFF4081) else Color.White.copy(alpha = 0.5f)
                    )
                }
            }

            // The sentence itself is always laid out left to right.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // This text uses the default text style, unlike the second text further down.
                Text(text = item.english)
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Tapping speaks the same item.english string shown above and changes no state here.
            Surface(
                    onClick = { helper.speak(item.english) },
                    modifier = Modifier.size(40.dp),
                    shape = CircleShape,
                    color = AccentColor,
                    shadowElevation = 4.dp
            ) {
                Icon(
                        imageVector = Icons.Filled.VolumeUp,
                        contentDescription = null,
                        tint = Color.White
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // This second text keeps the inherited layout direction, unlike the English line. It
            // is centered, drawn at 80% white, and uses medium weight.
            Text(
                    text = item.arabic,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(
                            color = Color.White.copy(alpha = 0.8f),
                            fontWeight = FontWeight.Medium
                    )
            )
        }
    }
}
