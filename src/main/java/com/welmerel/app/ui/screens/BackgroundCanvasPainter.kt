/*
 * Paints a layered backdrop onto a DrawScope each time it is invoked. It fills a vertical
 * gradient, adds a radial glow tinted by the given color, and then draws six small white dots
 * whose alpha follows a sine of the shared pulse value. invoke casts its argument to DrawScope and
 * reads the State<Float> on every call, so redrawing after the pulse value changes animates the
 * dots.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.welmerel.app.ui.theme.backgroundDark
import kotlin.jvm.functions.Function1
import kotlin.math.PI
import kotlin.math.sin

/**
 * Kind 0 paints the pulsing background onto a DrawScope.
 */
class BackgroundCanvasPainter private constructor(private val kind: Int, private val action: Boolean, private val color: Color, private val state: Any) : Function1<Any?, Any?> {

    /**
     * The public constructor always selects kind 0 and stores pulseState as state, which the cast
     * inside kind 0 relies on.
     */
    constructor(color: Color, action: Boolean, pulseState: State<Float>) : this(0, action, color, pulseState)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val pulseState = state as State<Float>
                val scope = p1 as DrawScope
                val flowOffset = 0.22f
                val bgGradient = Brush.verticalGradient(listOf(Color(0xFF070C18), backgroundDark, Color(0xFF101B33)))
                scope.drawRect(bgGradient)
                // The glow alpha is 0.22 when action is true and 0.14 otherwise.
                val lightColor = color.copy(alpha = if (action) flowOffset else 0.14f)
                val primaryColor2 = color.copy(alpha = 0.05f)
                val darkColor2 = Color.Transparent
                val lightGlowBrush = Brush.radialGradient(
                    listOf(lightColor, primaryColor2, darkColor2),
                    center = Offset(scope.size.width * 0.5f, scope.size.height * 0.36f),
                    radius = scope.size.width * 0.78f
                )
                // The circle uses the gradient's own center and radius, so the glow fades to
                // transparent exactly at the circle edge.
                scope.drawCircle(lightGlowBrush, scope.size.width * 0.78f, Offset(scope.size.width * 0.5f, scope.size.height * 0.36f))
                // Each orb: x fraction, y fraction, phase offset of its pulse.
                for ((xFraction, yFraction, phase) in listOf(Triple(0.14f, 0.18f, 0.0f), Triple(0.84f, flowOffset, 0.2f), Triple(flowOffset, 0.44f, 0.4f), Triple(0.78f, 0.48f, 0.6f), Triple(0.1f, 0.62f, 0.8f), Triple(0.9f, 0.34f, 0.5f))) {
                    // Alpha factor ranges from 0.25 to 1. For example, with pulse 0 and phase 0,
                    // sin is 0, giving (0+1)*0.5*0.75+0.25 = 0.625 and an alpha of 0.0875. A pulse
                    // change of 1.0 is one full cycle, so each phase shifts that dot by that
                    // fraction of a cycle.
                    val p = (sin((pulseState.value + phase) * 2f * PI.toFloat()) + 1f) * 0.5f * 0.75f + 0.25f
                    val orbColor = Color.White.copy(alpha = p * 0.14f)
                    // Converting 1.6.dp inside the scope keeps the dot size density-independent.
                    scope.drawCircle(orbColor, with(scope) { 1.6.dp.toPx() }, Offset(scope.size.width * xFraction, scope.size.height * yFraction))
                }
                return Unit
            }
            else -> return Unit
        }
    }
}
