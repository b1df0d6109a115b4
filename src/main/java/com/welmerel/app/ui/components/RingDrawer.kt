package com.welmerel.app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.welmerel.app.ui.theme.Primary

/**
 * Draws the ring of [RingDrawWithCache]: an arc of [arcSpan] degrees, [strokeWidth] wide, at [radius] around the
 * centre, turning with [rotation] (a state whose value counts turns).
 */
class RingDrawer(
    val strokeWidth: Float,
    val radius: Float,
    val size2: Float,
    val extent: Float,
    val arcSpan: Float,
    val crop: Float,
    val inset: Float,
    val size: Float,
    val rotation: x.d0_2,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        scope.drawArc(
            Primary, (rotation.value as Number).toFloat() * 360f - 90f, arcSpan, false,
            topLeft = scope.center - Offset(radius, radius), size = Size(radius * 2f, radius * 2f), style = Stroke(strokeWidth),
        )
        return Unit
    }
}
