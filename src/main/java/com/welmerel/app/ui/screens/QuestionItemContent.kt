/*
 * Renders answer rows in two forms: a tappable card for a guide option, and a quiz row for a story
 * question chosen by index. Tapping the card plays a long-press haptic first and then passes the
 * tapped option to the caller's callback. The story-question class has the shape of a lazy-list
 * item function, taking scope, index, composer and change flags, and draws QuizItem through a
 * private helper that runs a composable lambda on the composer it is given.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.welmerel.shared.data.models.StoryQuestion

// One selectable answer card of a guide question.
@Composable
fun QuestionItemContent(
    option: GuideOption,
    haptic: HapticFeedback,
    onOptionSelected: (GuideOption) -> Unit,
) {
    val modifier = Modifier.fillMaxWidth()
    // An Int argument is read as a percentage, so each corner rounds to 26% of the card's shorter
    // side.
    val shape = RoundedCornerShape(26)
    Surface(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onOptionSelected(option)
        },
        modifier = modifier,
        shape = shape,
        color = Color.White.copy(alpha = 0.06f),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f)),
    ) {
        Text(text = option.text, modifier = Modifier.padding(16.dp))
    }
}

internal class StoryQuestionItemContent(private val questions: List<StoryQuestion>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(`$this$items`: LazyItemScope, index: Int, `$composer`: Composer, `$changed`: Int) {
        // The index must fall inside the questions list, or this lookup throws.
        val question = questions[index]
        // Only the index and its question reach QuizItem; the lazy scope and incoming change flags
        // are not forwarded.
        `$composer`.render { QuizItem(index, question) }
    }
}

/** Runs a composable block on this composer from a non-composable invoke. */
@Suppress("UNCHECKED_CAST")
private fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}
