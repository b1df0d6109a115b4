/*
 * Draws a certificate requirement card as one column: the required course and level side by side,
 * an explanation, an optional block of step progress, a tinted panel with the requirement's
 * content, and at most one extra panel for a primary or secondary requirement. All inputs arrive
 * as constructor values, and calling the instance composes the card. The progress bar's width is
 * read from progressState, while the percent beside the label comes from progressFraction. These
 * are two separate inputs, so the bar and the number only agree when the caller passes matching
 * values.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.components.appendMixedScript
import com.welmerel.app.ui.theme.appFontFamily
import stubrt.B

/**
 * Holds everything one card needs. If both isPrimary and isSecondary are true, only the primary
 * panel is drawn, because the check below tests isPrimary first.
 */
class CertificateRequirementsContent(
    val showSteps: Boolean,
    val steps: List<StepProgressState>,
    val currentProgress: StepProgressState?,
    val requirement: CertificateRequirementSpec,
    val isPrimary: Boolean,
    val isSecondary: Boolean,
    val progressState: State<Float>,
    val progressFraction: Float,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(14.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Both fields get weight 1f, so they split the row equally after the 8.dp gap. The
                // course value uses the requirement's accent colour.
                RequirementField(
                    "الكورس المطلوب",
                    requirement.courseNameAr,
                    requirement.accentColor,
                    Modifier.weight(1f),
                )
                RequirementField(
                    "المستوى المطلوب",
                    requirement.levelTargetAr,
                    Color(4294234175),
                    Modifier.weight(1f),
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // TextDirection.Content lays the line out by its first strong character, so an Arabic
            // explanation runs right to left even when it contains Latin fragments.
            Text(
                text = buildAnnotatedString { appendMixedScript(requirement.explanationAr) },
                color = Color(4291548641),
                fontSize = 12.sp,
                lineHeight = 19.sp,
                style = LocalTextStyle.current.copy(textDirection = TextDirection.Content),
            )
            // The whole progress block is skipped when showSteps is false or there are no steps.
            // The explanation and the requirement panel still appear.
            if (showSteps && steps.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                // With a single step the chip row is left out, and only the bar and summary are
                // shown.
                if (steps.size > 1) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(5.dp)
                    ) {
                        // Every chip gets weight 1f, so five steps each take a fifth of the width
                        // left after four 5.dp gaps.
                        steps.forEach { step ->
                            StepProgressRow(
                                step,
                                requirement.isCourseGroupMode,
                                Modifier.weight(1f),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // Clip comes before background and border so the track's fill and outline follow
                // the circular ends.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(8.dp)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.09f))
                        .border(0.5.dp, Color(4294234175).copy(alpha = 0.25f), CircleShape),
                ) {
                    // Reading progressState.value here makes this card recompose when the state
                    // changes. A value of 0.5 fills half the track, with the gradient running from
                    // the accent colour across it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(progressState.value)
                            .fillMaxHeight()
                            .clip(CircleShape)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(requirement.accentColor, Color(4294234175), Color(4294964144))
                                )
                            )
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
                // Summary: the current course's progress when known, otherwise totals over the required steps
                val progressLabel =
                    if (currentProgress != null && currentProgress.totalLessons > 0) {
                        "تقدمك الحالي: ${currentProgress.progressPercent}% (${currentProgress.completedLessons} من ${currentProgress.totalLessons} درساً)"
                    } else if (currentProgress != null) {
                        "تقدمك الحالي: ${currentProgress.progressPercent}%"
                    } else if (requirement.isCourseGroupMode) {
                        // Group mode adds up lessons over all steps. Steps at 3/10 and 5/10 give a
                        // total done of 8 and a total needed of 20.
                        val totalDone = steps.sumOf { it.completedLessons }
                        val totalNeeded = steps.sumOf { it.totalLessons }
                        "أنجزت ${totalDone} من ${totalNeeded} مستوى عبر الكورسات الخمسة"
                    } else {
                        // Otherwise only whole steps count. Two completed steps out of five give 2
                        // and 5.
                        val totalDone = steps.count { it.isCompleted }
                        val totalNeeded = steps.size
                        "أتممت ${totalDone} من ${totalNeeded} مستويات مطلوبة"
                    }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1f lets the label shrink and end in an ellipsis on one line, while
                    // the percent text keeps its natural width.
                    Text(
                        text = buildAnnotatedString { appendMixedScript(progressLabel) },
                        modifier = Modifier.weight(1f),
                        color = Color(4294961584),
                        fontSize = 11.5.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalTextStyle.current.copy(textDirection = TextDirection.Content),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // toInt truncates, so a fraction of 0.678 shows as 67%, and a fraction of 1.0
                    // shows 100%.
                    Text(
                        text = "${(progressFraction * 100).toInt()}%",
                        color = Color(4294234175),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = appFontFamily,
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // This panel is drawn whether or not steps are shown, and it passes 0 as the second
            // argument to CertificateRequirementContent.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = Color(4294234175).copy(alpha = 0.09f),
                tonalElevation = 0.dp,
                shadowElevation = 0.dp,
                border = BorderStroke(0.6.dp, Color(4294234175).copy(alpha = 0.3f)),
            ) {
                CertificateRequirementContent(requirement, 0).invoke(B.wrapC(currentComposer), 1)
            }
            // The primary panel uses the same requirement but passes 1 as the second argument,
            // inside a differently tinted surface.
            if (isPrimary) {
                Spacer(modifier = Modifier.height(8.dp))
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = Color(4294677052).copy(alpha = 0.12f),
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                    border = BorderStroke(0.6.dp, Color(4294677052).copy(alpha = 0.35f)),
                ) {
                    CertificateRequirementContent(requirement, 1).invoke(B.wrapC(currentComposer), 1)
                }
            } else {
                // Reached only when isPrimary is false. If neither flag is set, the card ends
                // after the first panel.
                if (isSecondary) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        color = Color(4281908728).copy(alpha = 0.12f),
                        tonalElevation = 0.dp,
                        shadowElevation = 0.dp,
                        border = BorderStroke(0.6.dp, Color(4281908728).copy(alpha = 0.35f)),
                    ) {
                        SecondaryRequirementNote()
                    }
                }
            }
        }
    }
}

/** A labelled value of the requirement card: [label] small over [value] in [color]. */
@Composable
private fun RequirementField(label: String, value: String, color: Color, modifier: Modifier) {
    // Clip, then background, then padding: the tint fills the rounded shape, and the 10.dp padding
    // sits inside it.
    Column(modifier.clip(RoundedCornerShape(10.dp)).background(color.copy(alpha = 0.1f)).padding(10.dp)) {
        Text(label, color = Color(4291548641), fontSize = 10.5.sp)
        Text(value, color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/**
 * One required step: its short label over its state: a tick once completed, a lock while locked, else its
 * lessons done of all (course-group mode) or its percent.
 */
@Composable
private fun StepProgressRow(step: StepProgressState, isCourseGroupMode: Boolean, modifier: Modifier) {
    // Completion is checked before unlocking, so a completed step always takes the completed
    // colour. A step that is neither completed nor unlocked is drawn in translucent white.
    val color = when {
        step.isCompleted -> Color(4294234175)
        step.isUnlocked -> Color(4291548641)
        else -> Color.White.copy(alpha = 0.35f)
    }
    // The tint is the state colour at 12% alpha, so chip background and text change together.
    Column(modifier.clip(RoundedCornerShape(8.dp)).background(color.copy(alpha = 0.12f)).padding(vertical = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(step.spec.shortLabel, color = color, fontSize = 11.sp, fontWeight = FontWeight.Bold, maxLines = 1)
        Text(
            when {
                // Order matters: a completed step shows the tick even when it is locked, and the
                // lesson count appears only for unlocked, unfinished steps in course-group mode.
                step.isCompleted -> "✓"
                !step.isUnlocked -> "🔒"
                isCourseGroupMode -> "${step.completedLessons}/${step.totalLessons}"
                else -> "${step.progressPercent}%"
            },
            color = color, fontSize = 10.sp
        )
    }
}

/** The note of a requirement that is open now: finishing it counts toward the certificate. */
@Composable
private fun SecondaryRequirementNote() {
    // A fixed Arabic sentence saying the level is open now and that completing it counts toward
    // the certificate requirements.
    Text(
        "هذا المستوى مفتوح الآن — أكمله ليُحتسب ضمن متطلبات الشهادة.",
        color = Color(4281908728), fontSize = 11.sp, lineHeight = 17.sp,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp)
    )
}
