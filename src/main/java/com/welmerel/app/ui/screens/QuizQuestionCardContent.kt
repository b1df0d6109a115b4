/*
 * Fills a quiz card's column with one of two bodies picked by kind, each inside a 16dp-padded
 * Column. Kind 0 shows the question text after MarkdownParser.applyDirectionMarks, full width and
 * right-aligned, in the Arabic font family with the bodyLarge style. Every other kind value, such
 * as 1 or -1, shows the passage in bodySmall with left-to-right direction and a 24sp line height.
 * Both branches run the same skip check and fall back to skipToGroupEnd when the composer reports
 * that nothing needs drawing.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.shared.parsers.MarkdownParser
import com.welmerel.app.ui.theme.getArabicFontFamily

class QuizQuestionCardContent(
    private val question: QuizQuestionAi,
    private val kind: Int
) : (ColumnScope, Composer, Int) -> Unit {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.render { Column(modifier = Modifier.padding(16.dp)) {
                        val text = MarkdownParser.applyDirectionMarks(question.question)
                        val color = getTextLight()
                        val bodyLarge = MaterialTheme.typography.bodyLarge
                        Text(
                            text = text,
                            modifier = Modifier.fillMaxWidth(),
                            color = color,
                            fontFamily = getArabicFontFamily(),
                            textAlign = TextAlign.Right,
                            style = bodyLarge
                        )
                    } }
                    // Returning here leaves skipToGroupEnd for the path where the check failed;
                    // falling through would run it after the body was already drawn.
                    return
                }
                composer.skipToGroupEnd()
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    composer.render { Column(modifier = Modifier.padding(16.dp)) {
                        // A null passage becomes an empty Text, so the padded column still appears
                        // with no content instead of failing.
                        val string: String = question.passage ?: ""
                        val color = getTextLight()
                        val bodySmall = MaterialTheme.typography.bodySmall
                        Text(
                            text = string,
                            color = color,
                            lineHeight = 24.sp,
                            style = bodySmall.copy(textDirection = TextDirection.Ltr)
                        )
                    } }
                    return
                }
                composer.skipToGroupEnd()
            }
        }
    }
}

/** Runs a composable block on this composer from the non-composable invoke. */
@Suppress("UNCHECKED_CAST")
private fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}
