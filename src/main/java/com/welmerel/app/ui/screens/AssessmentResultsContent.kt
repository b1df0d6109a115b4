/*
 * Draws an assessment result as a circular score ring with the level text and percentage stacked
 * in its centre. The class is called like a composable function. Kind 0 builds a rounded, lightly
 * elevated card and, inside it, builds a second instance with kind 1 to draw the content. Any
 * other kind draws the bare column directly. Sizes depend on the screen height read from the
 * current configuration during composition.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.data.models.AssessmentResults
import com.welmerel.app.ui.theme.getBackgroundCard
import com.welmerel.app.ui.theme.getPrimary
import com.welmerel.app.ui.theme.getSuccess
import com.welmerel.app.ui.theme.getTextGray
import java.util.Locale

/**
 * Holds the results to show and a kind switch: kind 0 means wrapped in a card, and every other
 * value means unwrapped.
 */
class AssessmentResultsContent(
    private val results: AssessmentResults,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = getBackgroundCard()),
                shape = RoundedCornerShape(16.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
            ) {
                // Re-entering with kind 1 lets the card body reuse the unwrapped layout; passing 0
                // here would nest cards without end.
                AssessmentResultsContent(
                    kind = 1,
                    results = results
                ).invoke(this)
            }
            else -> {
                // Screens 640 dp tall or less get the larger sizes: score text of 30 sp instead of
                // 24, percentage of 16 sp instead of 12, and a 100 dp ring instead of 80 dp.
                val isSmallHeight = LocalConfiguration.current.screenHeightDp <= 640
                val scoreFontSize = if (isSmallHeight) 30 else 24
                val percentFontSize = if (isSmallHeight) 16 else 12
                Column(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.smart_analysis_results),
                        color = getTextGray(),
                        style = MaterialTheme.typography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(contentAlignment = Alignment.Center) {
                        // The ring expects a fraction, so the score is divided by 100: a score of
                        // 75 fills three quarters of the circle. The lambda form reads the value
                        // when the indicator draws.
                        CircularProgressIndicator(
                            progress = { results.score / 100f },
                            modifier = Modifier.size(if (isSmallHeight) 100.dp else 80.dp),
                            color = getPrimary(),
                            strokeWidth = 6.dp,
                            trackColor = Color.White.copy(alpha = 0.1f),
                            strokeCap = StrokeCap.Round
                        )
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = results.level,
                                color = getPrimary(),
                                fontSize = scoreFontSize.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // The English locale keeps the digits Latin whatever the device
                            // language, and %% prints a literal percent sign, so 75 becomes "75%".
                            // The %d pattern needs an integral score.
                            Text(
                                text = String.format(Locale.ENGLISH, "%d%%", results.score),
                                color = getSuccess(),
                                fontSize = percentFontSize.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
    }

}
