/*
 * Renders one listening answer slot as centered headline text: a faded-gray dotted placeholder
 * while empty, the primary color before checking, and success or danger once checked, by loosely
 * comparing the answer with the question's correct answer.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welmerel.app.data.models.ListeningQuestion
import com.welmerel.app.ui.theme.danger
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.success
import com.welmerel.app.ui.theme.textGray

@Composable
private fun ListeningAnswerFeedback(
    value: String?,
    isChecked: Boolean,
    question: ListeningQuestion
) {
    val text = value ?: "........"
    val color = when {
        value == null -> textGray.copy(alpha = 0.5f)
        isChecked -> {
            // A correctAnswer that is not a String becomes null and never matches, so the slot
            // shows danger; e.g. " Cat. " and "cat" both normalize to "cat" and match.
            val isCorrect = normalizeAnswer(value) == ((question.correctAnswer as? String)?.let(::normalizeAnswer))
            if (isCorrect) success else danger
        }
        else -> primary
    }
    Text(
        text = text,
        color = color,
        style = MaterialTheme.typography.headlineSmall,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
        textAlign = TextAlign.Center
    )
}

// Trims, lowercases and drops one trailing punctuation mark so answers compare loosely.
private fun normalizeAnswer(value: String): String =
    value.trim().lowercase().replace(Regex("[.!?,]$"), "")
