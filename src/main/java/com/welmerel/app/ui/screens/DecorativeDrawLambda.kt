package com.welmerel.app.ui.screens

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draw block behind the copyable label box of the progress card (kind 3, the only kind built): an
 * accent stripe in [color] along the start edge, in the 2 dp the box's start padding has over its other
 * sides, kept clear of the box's 12 dp rounded corners.
 */
class DecorativeDrawLambda(@JvmField val color: Long, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        with(draw) {
            val x = 1.dp.toPx()
            val corner = 12.dp.toPx()
            drawLine(Color(color.toULong()), Offset(x, corner), Offset(x, size.height - corner), strokeWidth = 2.dp.toPx(), cap = StrokeCap.Round)
        }
        return Unit
    }
}
