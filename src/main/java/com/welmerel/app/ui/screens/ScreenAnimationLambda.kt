/*
 * Bundles many small lambdas behind one (Any?) -> Any? function, with the constructor's caseId
 * fixing which body every call runs. Each body casts its argument to the type that case expects,
 * then either configures that receiver or returns a value built from it. Several ids share
 * identical bodies, and any id above 28 falls through to the final branch, which reads a
 * PronTestWord.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.widget.ImageView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.welmerel.app.viewmodel.PronTestWord
import java.util.Locale

/**
 * Function object shared by several screens; [caseId] selects which lambda body runs
 * (content transitions, navigation options, keyframe specs, canvas backgrounds and small factories).
 */
class ScreenAnimationLambda(private val caseId: Int) : (Any?) -> Any? {
    @kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    override fun invoke(p1: Any?): Any? {
        // A mismatched argument makes the cast at the top of the branch throw ClassCastException
        // before anything else runs.
        return when (caseId) {
        0 -> {
            p1 as AnimatedContentTransitionScope<*>
            // Case 15 builds the same form of result with shorter tweens: 180 and 140 ms instead
            // of 220 and 180.
            w.j_2.c(w.p0_2.d(tween<Float>(220), 2), w.p0_2.e(tween<Float>(180), 2))
        }
        1 -> {
            p1 as String
            Unit
        }
        2 -> {
            p1 as Int
            p1
        }
        3 -> {
            p1 as NavOptionsBuilder
            // Navigating to a destination that is already on top of the back stack reuses it
            // instead of stacking a copy; cases 3 to 7 and case 9 do exactly this.
            p1.launchSingleTop = true
            Unit
        }
        4 -> {
            p1 as NavOptionsBuilder
            p1.launchSingleTop = true
            Unit
        }
        5 -> {
            p1 as NavOptionsBuilder
            p1.launchSingleTop = true
            Unit
        }
        6 -> {
            p1 as NavOptionsBuilder
            p1.launchSingleTop = true
            Unit
        }
        7 -> {
            p1 as NavOptionsBuilder
            p1.launchSingleTop = true
            Unit
        }
        8 -> {
            p1 as DrawScope
            Unit
        }
        9 -> {
            p1 as NavOptionsBuilder
            p1.launchSingleTop = true
            Unit
        }
        10 -> {
            p1 as MatchResult
            // Latin text inside right-to-left content is isolated as a left-to-right run
            when {
            // For the match "Hi؟" the result is LRM, LRI, "Hi?", PDI, LRM, so the Arabic question
            // mark becomes an ASCII one. A match with no ASCII letters comes back unchanged, and
            // case 11 behaves the same way.
            p1.value.any { it in 'a'..'z' || it in 'A'..'Z' } -> "\u200E\u2066${p1.value.replace('\u061F', '?')}\u2069\u200E"
            else -> p1.value
        }
        }
        11 -> {
            p1 as MatchResult
            when {
            p1.value.any { it in 'a'..'z' || it in 'A'..'Z' } -> "\u200E\u2066${p1.value.replace('\u061F', '?')}\u2069\u200E"
            else -> p1.value
        }
        }
        12 -> {
            p1 as PopUpToBuilder
            // inclusive also pops the popUpTo target itself, not just the destinations above it.
            p1.inclusive = true
            Unit
        }
        13 -> {
            p1 as PopUpToBuilder
            p1.inclusive = true
            Unit
        }
        14 -> {
            p1 as KeyframesSpec.KeyframesSpecConfig<Float>
            with(p1) {
                // Holds 1 for the first 3100 ms, dips to 0.08 at 3250, is back at 1 by 3400 and
                // stays there until the 3800 ms end, so the dip takes 300 ms of each cycle.
                durationMillis = 3800
                1f at 0
                1f at 3100
                0.08f at 3250
                1f at 3400
            }
            Unit
        }
        15 -> {
            p1 as AnimatedContentTransitionScope<*>
            w.j_2.c(w.p0_2.d(tween<Float>(180), 2), w.p0_2.e(tween<Float>(140), 2))
        }
        16 -> {
            p1 as KeyframesSpec.KeyframesSpecConfig<Float>
            with(p1) {
                // Stays at 0 until 2100 ms, swings to 7.5 and then -3.5 in 90 ms steps, settles at
                // 0 by 2380 and rests there until 3400.
                durationMillis = 3400
                0f at 0
                0f at 2100
                7.5f at 2190
                -3.5f at 2280
                0f at 2380
            }
            Unit
        }
        17 -> {
            p1 as KeyframesSpec.KeyframesSpecConfig<Float>
            with(p1) {
                durationMillis = 750
                // Each using sets the easing of the segment that starts at that keyframe, so the
                // last keyframe needs none. The value starts and ends at 0.15, so a repeated run
                // has no jump.
                0.15f at 0 using x.x_2.a
                0.85f at 140 using x.x_2.a
                0.28f at 260 using x.x_2.a
                0.95f at 390 using x.x_2.a
                0.22f at 510 using x.x_2.a
                0.78f at 630 using x.x_2.a
                0.15f at 750
            }
            Unit
        }
        18 -> {
            p1 as DrawScope
            with(p1) {
                drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(Color(787851019), Color.Transparent),
                        center = Offset(size.width / 2f, -size.height * 0.3f),
                        radius = size.width * 0.95f
                    )
                )
                // Faint diagonal lines across the whole canvas
                val spc = 16.dp.toPx()
                val highlightAlpha = 0.04f
                val highlightWidth = 0.75.dp.toPx()
                // Each line shifts 0.577 of the height sideways, about 30 degrees off vertical,
                // and starting that far left makes the first line end at the top-left corner. For
                // example, a 300 by 400 px canvas at density 2 has 32 px spacing, dx starts at
                // -230.8, and 17 lines are drawn. Case 20 draws the same.
                var dx = -size.height * 0.577f
                while (dx < size.width) {
                    drawLine(
                        color = Color.White.copy(alpha = highlightAlpha),
                        start = Offset(dx, size.height),
                        end = Offset(dx + size.height * 0.577f, 0f),
                        strokeWidth = highlightWidth
                    )
                    dx += spc
                }
            }
            Unit
        }
        19 -> {
            p1 as Context
            // FIT_CENTER scales the icon to fit wholly inside the view while keeping its aspect
            // ratio; also returns the ImageView itself.
            ImageView(p1).also { it: ImageView ->
            it.scaleType = ImageView.ScaleType.FIT_CENTER
            it.setImageResource(com.welmerel.shared.R.mipmap.ic_launcher)
        }
        }
        20 -> {
            p1 as DrawScope
            with(p1) {
                drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(Color(787851019), Color.Transparent),
                        center = Offset(size.width / 2f, -size.height * 0.3f),
                        radius = size.width * 0.95f
                    )
                )
                // Faint diagonal lines across the whole canvas
                val spc = 16.dp.toPx()
                val highlightAlpha = 0.04f
                val highlightWidth = 0.75.dp.toPx()
                var dx = -size.height * 0.577f
                while (dx < size.width) {
                    drawLine(
                        color = Color.White.copy(alpha = highlightAlpha),
                        start = Offset(dx, size.height),
                        end = Offset(dx + size.height * 0.577f, 0f),
                        strokeWidth = highlightWidth
                    )
                    dx += spc
                }
            }
            Unit
        }
        21 -> {
            p1 as DisposableEffectScope
            // The old default is captured before switching to US so that onDispose can restore it.
            // The change is process-wide and lasts while the effect stays in the composition.
            val previousDefault = Locale.getDefault()
            Locale.setDefault(Locale.US)
            p1.onDispose { Locale.setDefault(previousDefault) }
        }
        22 -> {
            p1 as NavOptionsBuilder
            // Pops back to the destination with id 0, and because inclusive is set, removes that
            // destination too; cases 22 to 28 are identical.
            p1.popUpTo(0) { inclusive = true }
            Unit
        }
        23 -> {
            p1 as NavOptionsBuilder
            p1.popUpTo(0) { inclusive = true }
            Unit
        }
        24 -> {
            p1 as NavOptionsBuilder
            p1.popUpTo(0) { inclusive = true }
            Unit
        }
        25 -> {
            p1 as NavOptionsBuilder
            p1.popUpTo(0) { inclusive = true }
            Unit
        }
        26 -> {
            p1 as NavOptionsBuilder
            p1.popUpTo(0) { inclusive = true }
            Unit
        }
        27 -> {
            p1 as NavOptionsBuilder
            p1.popUpTo(0) { inclusive = true }
            Unit
        }
        28 -> {
            p1 as NavOptionsBuilder
            p1.popUpTo(0) { inclusive = true }
            Unit
        }
        else -> {
            p1 as PronTestWord
            p1.text
        }
    }
    }

}
