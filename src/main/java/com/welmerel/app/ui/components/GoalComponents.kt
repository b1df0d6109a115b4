/*
 * Builds two pickers, one for daily study minutes and one for goal length in days, that share one
 * grid of option cards. Each picker makes a fixed list of GoalOptionSpec values and passes it,
 * with the current selection, to GoalOptionRows. GoalOptionRows lays the cards out two per row and
 * lights the one whose minutes field equals that selection. Taps flow back up: the minutes picker
 * hands over the whole spec, while the days picker hands over only the number. Neither picker
 * keeps state, so the caller owns the selection and must recompose with a new value for the
 * highlight to move.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.ui.theme.textGray
import mathutil.SliderMath
import iconfactory.IconsFactory
import rangeutil.RangeUtils
import support.GoalIcons

@Composable
fun GoalSelector(
    selectedMinutes: Int,
    onGoalSelected: (GoalOptionSpec) -> Unit,
    onDismiss: () -> Unit
) {
    // Options are listed in ascending order, and this order is the on-screen order row by row, so
    // 10 and 15 share the first row and 60 ends the last.
    val goals = listOf(
        GoalOptionSpec(10, "10 دقائق", "خفيف", com.bumptech.glide.d_2.v().real),
        GoalOptionSpec(15, "15 دقيقة", "نشط", SliderMath.activeIcon()),
        GoalOptionSpec(20, "20 دقيقة", "منطلق", com.bumptech.glide.c_2.w().real),
        GoalOptionSpec(30, "30 دقيقة", "جاد", androidx.room.o0_2.l().real),
        GoalOptionSpec(45, "45 دقيقة", "مركز", IconsFactory.focusIcon()),
        GoalOptionSpec(60, "60 دقيقة", "مكثف", RangeUtils.intensiveIcon())
    )

    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(GoalIcons.goalIcon(), contentDescription = null, modifier = Modifier.size(48.dp), tint = primary)
        Spacer(Modifier.height(16.dp))
        Text("اختر خطة تعلمك", style = MaterialTheme.typography.headlineSmall, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, color = textLight)
        Text("سيتم ضبط التنبيهات وإحصائيات التقدم بناءً على اختيارك", style = MaterialTheme.typography.bodySmall, color = textGray, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 4.dp, bottom = 24.dp))

        // A selectedMinutes matching no option, such as 25, lights no card.
        GoalOptionRows(goals, selectedMinutes, onGoalSelected)

        Spacer(Modifier.height(24.dp))
        // Dismissing reports nothing back, so the previous selection stays as the caller holds it.
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
            Text(
                "سأختار لاحقاً",
                color = textGray,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            )
        }
    }
}

/** The option cards, the one whose value equals [selected] lit, each reporting its spec to [onPick]. */
@Composable
private fun GoalOptionRows(options: List<GoalOptionSpec>, selected: Int, onPick: (GoalOptionSpec) -> Unit) {
    // The 12.dp spacing here separates rows, and the spacing in each Row separates the two cards
    // within it.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // Two goal cards per row
        options.chunked(2).forEach { pair ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Each card gets an equal weight, so two cards split the row width evenly after
                // the 12.dp gap.
                pair.forEach { goal ->
                    GoalOptionCard(
                        spec = goal,
                        selected = selected == goal.minutes,
                        onClick = { onPick(goal) },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * Draws one option as a tappable card of fixed 90.dp height, using the primary colour when
 * selected and backgroundCard with a border otherwise; callers supply the width through modifier.
 */
@Composable
fun GoalOptionCard(
    spec: GoalOptionSpec,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Surface(
        onClick = onClick,
        modifier = modifier.height(90.dp),
        shape = RoundedCornerShape(16.dp),
        color = if (selected) primary else backgroundCard,
        border = if (!selected) com.google.android.gms.internal.firebase_auth_api.m1_2.m(0.1f, 1).real else null
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = spec.time,
                color = if (selected) textLight else textGray,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
            // The label is drawn semi-transparent so it reads as secondary to the time text, and
            // it is fainter still on unselected cards.
            Text(
                text = spec.label,
                color = if (selected) textLight.copy(alpha = 0.9f) else textGray.copy(alpha = 0.65f),
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

/** The goal-days counterpart of [GoalSelector]: picking a card reports its days; closing is left to the caller. */
@Composable
fun GoalDaysSelector(
    selectedDays: Int,
    onDaySelected: (Int) -> Unit,
    onDismiss: () -> Unit
) {
    // Day counts are stored in the minutes field so the shared grid can match and report them, and
    // every option uses the same goal icon.
    val options = listOf(7 to "أسبوع", 14 to "أسبوعين", 21 to "3 أسابيع", 30 to "شهر", 60 to "شهرين", 90 to "3 أشهر")
        .map { (days, label) -> GoalOptionSpec(days, "$days يوم", label, GoalIcons.goalIcon()) }

    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("اختر عدد أيام هدفك", style = MaterialTheme.typography.headlineSmall, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, color = textLight)
        Spacer(Modifier.height(16.dp))
        // Here it.minutes carries the day count, for example 14 for the second card.
        GoalOptionRows(options, selectedDays) { onDaySelected(it.minutes) }
        Spacer(Modifier.height(24.dp))
        TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
            Text("سأختار لاحقاً", color = textGray, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
        }
    }
}
