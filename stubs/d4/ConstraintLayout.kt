@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d4

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.DesignInfoDataKey
import stubrt.Hold

/**
 * ConstraintLayout (constraintlayout-compose) under renamed names, as the inlined ConstraintLayout body uses them:
 * n_2 = Measurer, k = the inline-DSL ConstraintSet (d = its knownDirty flag), q_2.b = the design-info semantics key.
 */
class n_2(measurer: Any) : Hold<Any>(measurer) {
    /** performMeasure: packed size (width high 32 bits, height low); the real Measurer keeps its placeables itself */
    @Suppress("UNCHECKED_CAST")
    fun f(constraints: Long, layoutDirection: x3.m_2, constraintSet: k, measurables: List<*>, placeables: MutableMap<*, *>, optimizationLevel: Int): Long {
        val size = (real as Measurer).performMeasure(Constraints(constraints), if (layoutDirection == x3.m_2.Rtl) LayoutDirection.Rtl else LayoutDirection.Ltr,
            constraintSet.real as ConstraintSetForInlineDsl, measurables as List<Measurable>, optimizationLevel)
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }

    /** performLayout: places the measurables the last measure pass measured */
    @Suppress("UNCHECKED_CAST")
    fun e(scope: y2.d1, measurables: List<*>, placeables: Map<*, *>) = with(real as Measurer) { scope.real.performLayout(measurables as List<Measurable>) }
}

class k(constraintSet: Any) : Hold<Any>(constraintSet) {
    var d: Boolean
        get() = (real as ConstraintSetForInlineDsl).knownDirty
        set(value) { (real as ConstraintSetForInlineDsl).knownDirty = value }
}

object q_2 {
    @JvmField val b: Any = DesignInfoDataKey
}
