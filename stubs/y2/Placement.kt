package y2

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import stubrt.Hold

/** IntrinsicMeasureScope alias: layoutDirection as the decompiled code reads it */
interface p_2 { val layoutDirection: x3.m_2 }

/** MeasureScope holder */
open class q0_2(real: MeasureScope) : Hold<MeasureScope>(real), p_2 {
    override val layoutDirection: x3.m_2
        get() = if (real.layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl) x3.m_2.Rtl else x3.m_2.Ltr

    /** layout(width, height, alignmentLines) { placementBlock(placement scope) } */
    @Suppress("UNCHECKED_CAST")
    fun g0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<d1, *>): p0_2 =
        p0_2(real.layout(width, height, alignmentLines as Map<androidx.compose.ui.layout.AlignmentLine, Int>) { placementBlock(d1(this)) })
}

/** Placeable holder: a = width, b = height */
class e1(real: Placeable) : Hold<Placeable>(real) {
    val a: Int get() = real.width
    val b: Int get() = real.height
}

/** Placeable.PlacementScope holder; j(scope, placeable, offset) = place(placeable, IntOffset packed x high / y low) */
class d1(real: Placeable.PlacementScope) : Hold<Placeable.PlacementScope>(real) {
    companion object {
        @JvmStatic fun j(scope: d1, placeable: e1, offset: Long) = with(scope.real) {
            placeable.real.place(IntOffset((offset shr 32).toInt(), offset.toInt()))
        }
    }
}

/** MeasureResult holder */
class p0_2(real: androidx.compose.ui.layout.MeasureResult) : Hold<androidx.compose.ui.layout.MeasureResult>(real)
