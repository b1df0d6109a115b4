package app.ui.compose2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * material3's chip layout policy under its renamed name: the chip's parts (leading icon, label, trailing icon) side by side
 * in their order, each taking what width is left and centred vertically, the row at least as tall as the constraints ask.
 */
class l1_2 : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        var left = constraints.maxWidth
        val placeables = measurables.map { m ->
            m.measure(Constraints(maxWidth = left.coerceAtLeast(0), maxHeight = constraints.maxHeight)).also {
                if (left != Constraints.Infinity) left -= it.width
            }
        }
        val width = placeables.sumOf { it.width }.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(width, height) {
            var x = 0
            placeables.forEach { it.placeRelative(x, (height - it.height) / 2); x += it.width }
        }
    }
}

/** material3's chip dimensions under their renamed holder: a = the horizontal padding around the label (dp) */
object j1_2 {
    @JvmField val a = 8f
}
