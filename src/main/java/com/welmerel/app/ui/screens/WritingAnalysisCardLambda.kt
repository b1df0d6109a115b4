/*
 * Draws three card bodies from one WritingAnalysisResponse, chosen by caseIndex. Case 0 is a
 * titled two-by-two grid of rating chips, case 1 is the corrected text forced to lay out left to
 * right, and any other case is the professional analysis with three labeled stats. invoke is a
 * plain function override, not a composable, so it hands its body to the render helper, which runs
 * it on the caller's composer. Each branch first asks the composer whether it may skip and jumps
 * to the group end if so.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.repository.WritingAnalysisResponse
import com.welmerel.app.ui.theme.AccentColor
import com.welmerel.app.ui.theme.BodyTextColor
import com.welmerel.app.ui.theme.ErrorColor
import com.welmerel.app.ui.theme.LevelColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit

/**
 * Card bodies of the writing analysis result; [caseIndex] picks the scores,
 * the left-to-right wrapped content or the summary with its stats.
 */
class WritingAnalysisCardLambda(
    val response: WritingAnalysisResponse,
    val caseIndex: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * changed is the caller's change mask, and only its bits under 0x11 are tested. With changed =
     * 16, (16 and 0x11) = 16, so shouldExecute gets false with a zero flag and may skip. With
     * changed = 1, the result 1 differs from 16 and the flag bit is set, so the body runs.
     */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ): Unit = composer.render {
        when (caseIndex) {
            0 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(a.a_2.i().real, null, Modifier.size(20.dp), tint = AccentColor)
                            Spacer(Modifier.width(10.dp))
                            Text(
                                "\u062a\u0642\u064a\u064a\u0645 \u0648\u0631\u0634\u0629 \u0627\u0644\u0639\u0645\u0644",
                                color = Color.White,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        Spacer(Modifier.height(20.dp))
                        // Stacks the two chip rows 10dp apart.
                        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            // A weight of 1f on both chips splits the row evenly after the 8dp
                            // gap. For example, a 300dp row gives each chip (300 - 8) / 2 = 146dp,
                            // and the second row below follows the same split.
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                ScoreChip(
                                    "\u0627\u0644\u0642\u0648\u0627\u0639\u062f",
                                    response.ratings.grammar,
                                    ef.e_2.q().real,
                                    Modifier.weight(1f)
                                )
                                ScoreChip(
                                    "\u0627\u0644\u0645\u0641\u0631\u062f\u0627\u062a",
                                    response.ratings.vocabulary,
                                    rq.a_2.E().real,
                                    Modifier.weight(1f)
                                )
                            }
                            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                ScoreChip(
                                    "\u0627\u0644\u0646\u0628\u0631\u0629",
                                    response.ratings.tone,
                                    rm.o_2.r().real,
                                    Modifier.weight(1f)
                                )
                                ScoreChip(
                                    "\u0627\u0644\u0637\u0628\u064a\u0639\u064a\u0629",
                                    response.ratings.naturalness,
                                    com.bumptech.glide.c_2.t().real,
                                    Modifier.weight(1f)
                                )
                            }
                        }
                    }
                } else {
                    // Keeps the previously composed card content when the composer allows
                    // skipping.
                    composer.skipToGroupEnd()
                }
                return@render
            }
            1 -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The override applies only inside this content, so the corrected text lays
                    // out left to right whatever direction the surrounding screen provides.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr,
                        content = WritingAnalysisContentLambda(response, 0) as @Composable () -> Unit
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return@render
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Column(modifier = Modifier.padding(16.dp)) {
                        // Unlike the corrected text in case 1, the analysis is aligned right
                        // within the 16dp-padded column.
                        Text(
                            response.professionalAnalysis,
                            color = BodyTextColor,
                            fontSize = 13.sp,
                            textAlign = TextAlign.Right,
                            lineHeight = 22.sp
                        )
                        Spacer(Modifier.height(20.dp))
                        // SpaceAround gives each stat equal space on both sides, so the gaps at
                        // the edges are half the gaps between stats.
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
                            // errorCount is shown as its decimal string; for example, 3 becomes
                            // "3".
                            LabeledValue(
                                "\u0627\u0644\u0623\u062e\u0637\u0627\u0621",
                                response.stats.errorCount.toString(),
                                ErrorColor
                            )
                            LabeledValue(
                                "\u0627\u0644\u0645\u0633\u062a\u0648\u0649",
                                yq.k.X0(8, response.level),
                                LevelColor
                            )
                            // readability is passed as it stands, with no formatting.
                            LabeledValue(
                                "\u0627\u0644\u0648\u0636\u0648\u062d",
                                response.stats.readability,
                                AccentColor
                            )
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return@render
            }
        }
    }
}

/** Body of the result's left-to-right card: kind 0 is the corrected text. */
internal class WritingAnalysisContentLambda(private val response: WritingAnalysisResponse, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Draws finalCorrectedText with 16dp padding at 15sp on a 22sp line height. No skip check is
     * made, so it runs on every invocation.
     */
    override fun invoke(composer: Composer, changed: Int) = composer.render {
        Text(response.finalCorrectedText, Modifier.padding(16.dp), color = BodyTextColor, fontSize = 15.sp, lineHeight = 22.sp)
    }
}

/** Runs a composable block on this composer from a non-composable invoke. */
@Suppress("UNCHECKED_CAST")
private fun Composer.render(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 1)
}
