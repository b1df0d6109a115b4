/*
 * Builds composable content lambdas that callers place into cards and lazy-list items. Each
 * function takes plain data plus flags and returns a ColumnScope or LazyItemScope lambda, so
 * nothing is composed until the caller invokes it inside that scope. The two level-card builders
 * share one layout; they differ only in an extra escaped label line under the tile and in the gap
 * height. Both read info.colors only when highlighted. The evaluation builder uses
 * isAnalyzingPronunciation to switch the pronunciation slot and the word section between a spinner
 * and results, while the option and question items follow the caller's isWide and isLtr flags.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.data.repository.ChatEvaluation
import com.welmerel.app.data.repository.QuizQuestionAi
import com.welmerel.app.ui.theme.Accent
import com.welmerel.app.ui.theme.AppTheme
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.ui.theme.ArabicFontFamily

// Card content of a pronunciation-test level: gradient backdrop and badge when highlighted, lock icon otherwise.
internal fun pronLevelCardContent(info: PronLevelInfo, highlighted: Boolean): @Composable ColumnScope.() -> Unit = {
    Box(Modifier.fillMaxSize()) {
        // The gradient is the Box's first child, so it paints underneath the column. It fades from
        // colors[0] at 12% alpha at the top to colors[1] at 4% at the bottom, so a highlighted
        // info needs at least two colors or the indexing throws.
        if (highlighted) {
            Box(
                Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        listOf(info.colors[0].copy(alpha = 0.12f), info.colors[1].copy(alpha = 0.04f))
                    )
                )
            )
        }
        // The column fills the card and centers its children both ways, so the content sits in the
        // middle of whatever size the caller gives the card.
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This 64dp rounded tile holds the id. Its fill is colors[0] at 20% alpha when
            // highlighted and white at 5% alpha otherwise, so locked cards still show a faint
            // tile.
            Surface(
                modifier = Modifier.size(64.dp),
                shape = RoundedCornerShape(18.dp),
                color = if (highlighted) info.colors[0].copy(alpha = 0.2f) else Color.White.copy(alpha = 0.05f)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    // The id goes through a string template, so it prints via toString whatever
                    // its type.
                    Text(
                        text = "${info.id}",
                        color = if (highlighted) info.colors[0] else TextGray,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            // This is an escaped literal followed by the id, set in ArabicFontFamily. When not
            // highlighted it is dimmed to TextGray at half alpha, one step fainter than the title
            // below it.
            Text(
                text = "\u0627\u0644\u0645\u0633\u062a\u0648\u0649 ${info.id}",
                color = if (highlighted) info.colors[0] else TextGray.copy(alpha = 0.5f),
                fontSize = 11.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = ArabicFontFamily
            )
            // Center alignment keeps a title that wraps to several lines centered under the tile.
            Text(
                text = info.title,
                color = if (highlighted) TextLight else TextGray,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ArabicFontFamily,
                textAlign = TextAlign.Center
            )
            // The description pill appears only on a highlighted card, so a locked card shows just
            // the tile, the label line and the title.
            if (highlighted) {
                Surface(
                    modifier = Modifier.padding(top = 8.dp),
                    shape = CircleShape,
                    color = info.colors[0].copy(alpha = 0.1f)
                ) {
                    Text(
                        text = info.description,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        color = info.colors[0],
                        fontSize = 11.sp
                    )
                }
            }
        }
        // The lock is drawn last, so it lies above the column, and BoxScope.align pins it to the
        // card's top-end corner. Its content description is null, so accessibility services skip
        // it.
        if (!highlighted) {
            Icon(
                imageVector = Icons.Filled.Lock,
                contentDescription = null,
                modifier = Modifier.padding(16.dp).size(20.dp).align(Alignment.TopEnd),
                tint = Danger
            )
        }
    }
}

// Card content showing the evaluation of the last chat response; word analysis shows a loader while running.
internal fun evaluationCardContent(
    evaluation: ChatEvaluation,
    isAnalyzingPronunciation: Boolean
): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(14.dp)) {
        // The header row puts a star icon and the heading side by side, both in Accent.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Accent
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.last_response_eval),
                color = Accent,
                fontSize = AppTheme.textSizes.body,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(Modifier.height(12.dp))
        // SpaceBetween spreads the score items across the full width. The row holds three items
        // when not analyzing and pronunciation is null, and four otherwise.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            EvaluationScoreItem(stringResource(R.string.accuracy), evaluation.accuracy)
            EvaluationScoreItem(stringResource(R.string.vocabulary), evaluation.vocabulary)
            EvaluationScoreItem(stringResource(R.string.grammar), evaluation.grammar)
            // While analysis runs, the pronunciation slot shows an escaped label over a 12dp
            // spinner instead of a score.
            if (isAnalyzingPronunciation) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The label size is scaled by 0.8, so a 10sp theme label would give 8sp.
                    Text(
                        text = "\u0646\u0637\u0642",
                        color = TextGray,
                        fontSize = AppTheme.textSizes.label * 0.8f
                    )
                    Spacer(Modifier.height(4.dp))
                    CircularProgressIndicator(
                        modifier = Modifier.size(12.dp),
                        color = Accent,
                        strokeWidth = 1.5.dp
                    )
                }
            } else {
                // A null pronunciation drops the slot entirely, leaving only the three fixed
                // scores.
                evaluation.pronunciation?.let { score ->
                    EvaluationScoreItem("\u0646\u0637\u0642", score, true)
                }
            }
        }
        // isNotBlank hides the whole section, heading included, when the correction is empty or
        // whitespace only.
        if (evaluation.grammarCorrection.isNotBlank()) {
            Spacer(Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.grammar_correction),
                color = Color.White,
                fontSize = AppTheme.textSizes.label,
                fontWeight = FontWeight.SemiBold
            )
            // The correction's layout direction is forced to right-to-left, whatever the ambient
            // direction is.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                Text(text = evaluation.grammarCorrection, color = TextLight, fontSize = 13.sp)
            }
        }
        // An empty alternatives list hides its heading as well as the list.
        if (evaluation.alternatives.isNotEmpty()) {
            Spacer(Modifier.height(10.dp))
            Text(
                text = stringResource(R.string.alternative_suggestions),
                color = Color.White,
                fontSize = AppTheme.textSizes.label,
                fontWeight = FontWeight.SemiBold
            )
            // The suggestions are forced to left-to-right layout. Each element goes through a
            // string template, so a non-String element prints via toString.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                Column {
                    evaluation.alternatives.forEach { suggestion ->
                        Text(text = "$suggestion", color = TextLight, fontSize = 13.sp)
                    }
                }
            }
        }
        // The word section has two states that share the same heading and spacing: a spinner with
        // an escaped status line while analysis runs, and the per-word list afterwards.
        if (isAnalyzingPronunciation) {
            Spacer(Modifier.height(16.dp))
            // The heading color is a fixed opaque ARGB literal, repeated at the result heading and
            // the spinner, so the copies must be kept in step.
            Text(
                text = "\ud83c\udf99\ufe0f \u062a\u062d\u0644\u064a\u0644 \u0627\u0644\u0646\u0637\u0642 \u0644\u0643\u0644 \u0643\u0644\u0645\u0629:",
                color = Color(0xFF64B5F6),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This 14dp spinner is slightly larger and thicker than the 12dp one in the score
                // row.
                CircularProgressIndicator(
                    modifier = Modifier.size(14.dp),
                    color = Color(0xFF64B5F6),
                    strokeWidth = 2.dp
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062f\u0642\u064a\u0642 \u0627\u0644\u0635\u0648\u062a\u064a \u0627\u0644\u062f\u0642\u064a\u0642...",
                    color = TextGray,
                    fontSize = 12.sp
                )
            }
        } else {
            // takeIf turns an empty list into null, so a null list and an empty list both skip the
            // section, heading included.
            val words = evaluation.wordAnalysis?.takeIf { it.isNotEmpty() }
            if (words != null) {
                Spacer(Modifier.height(16.dp))
                Text(
                    text = "\ud83c\udf99\ufe0f \u062a\u062d\u0644\u064a\u0644 \u0627\u0644\u0646\u0637\u0642 \u0644\u0643\u0644 \u0643\u0644\u0645\u0629:",
                    color = Color(0xFF64B5F6),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(8.dp))
                // The word entries are forced to left-to-right layout and printed through string
                // templates, one Text per entry, in list order.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    Column {
                        words.forEach { word ->
                            Text(text = "$word", color = TextLight, fontSize = 12.sp)
                        }
                    }
                }
            }
        }
    }
}

// List item with the two level options, side by side on wide layouts and stacked otherwise.
internal fun levelOptionsItem(
    onOptionSelected: (Int) -> Unit,
    isWide: Boolean
): @Composable LazyItemScope.() -> Unit = {
    if (isWide) {
        // Each option sits in a Box with weight 1f, so both share equally the width left after the
        // 12dp gap. A 400dp row, for example, gives each card 194dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Box(Modifier.weight(1f)) {
                // The test card reports index 0 and the list card index 1, and the wide and
                // stacked layouts keep this same mapping, so callers can switch on these numbers.
                LevelTestCard({ onOptionSelected(0) })
            }
            Box(Modifier.weight(1f)) {
                LevelListCard({ onOptionSelected(1) })
            }
        }
    } else {
        // In the stacked layout the cards sit one above the other with a 12dp gap and no weights,
        // so each card sizes itself.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            LevelTestCard({ onOptionSelected(0) })
            LevelListCard({ onOptionSelected(1) })
        }
    }
}

// Card content of a shadowing level: gradient backdrop and badge when highlighted, lock icon otherwise.
internal fun shadowingLevelCardContent(
    info: ShadowingLevelInfo,
    highlighted: Boolean
): @Composable ColumnScope.() -> Unit = {
    Box(Modifier.fillMaxSize()) {
        // This uses the same two-color backdrop as the pronunciation card, so a highlighted info
        // again needs at least two colors.
        if (highlighted) {
            Box(
                Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        listOf(info.colors[0].copy(alpha = 0.12f), info.colors[1].copy(alpha = 0.04f))
                    )
                )
            )
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tile has the same 64dp size, fills and id styling as the pronunciation card, so
            // the two level grids match.
            Surface(
                modifier = Modifier.size(64.dp),
                shape = RoundedCornerShape(18.dp),
                color = if (highlighted) info.colors[0].copy(alpha = 0.2f) else Color.White.copy(alpha = 0.05f)
            ) {
                Box(contentAlignment = Alignment.Center) {
                    Text(
                        text = "${info.id}",
                        color = if (highlighted) info.colors[0] else TextGray,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // This card has no level-label line between the tile and the title, and the gap here
            // is 16dp rather than 12dp.
            Spacer(Modifier.height(16.dp))
            Text(
                text = info.title,
                color = if (highlighted) TextLight else TextGray,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = ArabicFontFamily,
                textAlign = TextAlign.Center
            )
            // As on the pronunciation card, the description pill appears only when the card is
            // highlighted.
            if (highlighted) {
                Surface(
                    modifier = Modifier.padding(top = 8.dp),
                    shape = CircleShape,
                    color = info.colors[0].copy(alpha = 0.1f)
                ) {
                    Text(
                        text = info.description,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                        color = info.colors[0],
                        fontSize = 11.sp
                    )
                }
            }
        }
        // The lock icon is the last child, so it draws above the content at the top-end corner,
        // and it is ignored by accessibility services.
        if (!highlighted) {
            Icon(
                imageVector = Icons.Filled.Lock,
                contentDescription = null,
                modifier = Modifier.padding(16.dp).size(20.dp).align(Alignment.TopEnd),
                tint = Danger
            )
        }
    }
}

// List item with the quiz question, aligned and directed by the question's language.
internal fun quizQuestionItem(question: QuizQuestionAi, isLtr: Boolean): @Composable LazyItemScope.() -> Unit = {
    Text(
        text = question.questionText,
        modifier = Modifier.fillMaxWidth(),
        color = TextLight,
        fontWeight = FontWeight.SemiBold,
        textAlign = if (isLtr) TextAlign.Left else TextAlign.Right,
        lineHeight = 32.sp,
        style = MaterialTheme.typography.titleLarge.copy(
            textDirection = if (isLtr) TextDirection.Ltr else TextDirection.Rtl
        )
    )
    Spacer(Modifier.height(24.dp))
}
