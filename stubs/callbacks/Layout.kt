package callbacks

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.MeasurePolicy

// The f0 (foundation.layout) classes under their other package name. Holders are subclasses of the f0 ones, so a
// value made here fits both names.

/** ColumnMeasurePolicy holder */
class a0_2(real: MeasurePolicy) : f0.a0_2(real)
/** RowMeasurePolicy holder */
class f2_2(real: MeasurePolicy) : f0.f2_2(real)
/** PaddingValues(start, top, end, bottom) holder */
class z1_2(real: PaddingValues) : f0.z1_2(real) {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(f0.z1_2(start, top, end, bottom).real)
}
/** weight element */
class l1_2(weight: Float, fill: Boolean) : f0.l1_2(weight, fill)

/** SizeKt (f0.j2_2) */
object j2_2 {
    @JvmStatic fun f(m: Any?, fraction: Float) = f0.j2_2.f(m, fraction)
    @JvmStatic fun c(m: Any?, fraction: Float) = f0.j2_2.c(m, fraction)
    @JvmStatic fun d(m: Any?, fraction: Float) = f0.j2_2.d(m, fraction)
    @JvmStatic fun h(m: Any?, height: Float) = f0.j2_2.h(m, height)
    @JvmStatic fun r(m: Any?, width: Float) = f0.j2_2.r(m, width)
    @JvmStatic fun n(m: Any?, size: Float) = f0.j2_2.n(m, size)
}

/** Arrangement (f0.j_2): a = Start */
object j_2 {
    @JvmField val a: f0.v_2 = f0.j_2.a
}

/** Arrangement under a readable name: spacedBy(space) (f0.j_2.j) */
object AlignmentVerticalHolder {
    @JvmStatic fun spacedBy(space: Float): f0.h_2 = f0.j_2.j(space)
    @JvmField val start: f0.v_2 = f0.j_2.a
    @JvmField val START: f0.v_2 = f0.j_2.a
    @JvmField val top: f0.e_2 = f0.j_2.c
    @JvmField val Top: f0.e_2 = f0.j_2.c
    @JvmField val TOP: f0.e_2 = f0.j_2.c
    @JvmField val verticalTop: f0.e_2 = f0.j_2.c
    @JvmField val center: f0.f_2 = f0.j_2.e
    @JvmField val Center: f0.f_2 = f0.j_2.e
    @JvmField val CENTER: f0.f_2 = f0.j_2.e
    @JvmField val CenterVertically: f0.f_2 = f0.j_2.e
    @JvmField val verticalCenter: f0.f_2 = f0.j_2.e
    @JvmField val spaceBetween: f0.f_2 = f0.j_2.g
}

/** WeightElement: new WeightElement(weight, fill) = the weight modifier (as l1_2) */
class WeightElement(weight: Float, fill: Boolean) : f0.l1_2(weight, fill)

/** ColumnKt under a readable name: columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) (f0.y_2.a) */
object BoxMeasurePolicyFactory {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): f0.a0_2 =
        f0.y_2.a(arrangement, alignment, composer, changed)
    /** rememberBoxMeasurePolicy(arrangement, alignment, composer, changed): a Row's (a horizontal arrangement and a vertical alignment) */
    @JvmStatic fun rememberBoxMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) =
        BoxLayout.rowMeasurePolicy(arrangement, alignment, composer, changed)
    /** createMeasurePolicy(arrangement, alignment, composer, changed): the column's, as columnMeasurePolicy */
    @JvmStatic fun createMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): f0.a0_2 =
        f0.y_2.a(arrangement, alignment, composer, changed)
    /** measurePolicy(arrangement, alignment, composer, changed): the column's, as columnMeasurePolicy */
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): f0.a0_2 =
        f0.y_2.a(arrangement, alignment, composer, changed)
    /** the same; a 2-D alignment given for the column (TopCenter) counts by its horizontal bias */
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): f0.a0_2 {
        val real = stubrt.B.u(alignment)
        val horizontal = if (real is androidx.compose.ui.BiasAlignment) a2.g_2(androidx.compose.ui.BiasAlignment.Horizontal(real.horizontalBias)) else alignment
        return f0.y_2.a(arrangement, horizontal, composer, changed)
    }
}
