/*
 * Sends Box policy requests to f0.r_2 and Row or Column requests to f0.e2_2 or f0.y_2, with
 * several names sharing each entry point.
 */
package callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import stubrt.B

/**
 * BoxKt / RowKt / ColumnKt policy factories under the readable names the files import (one name serves several).
 * (alignment, propagateMinConstraints) = Box's policy; (arrangement, alignment, composer, changed) = a Row's or a
 * Column's, by the name where it tells, else by the values (a vertical-only alignment = Row, horizontal-only = Column).
 */
object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: Any?, propagate: Boolean): y2.o0_2 = f0.r_2.d(alignment, propagate)
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = rowOrColumn(arrangement, alignment, composer, changed, null)
    @JvmStatic fun create(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = rowOrColumn(arrangement, alignment, composer, changed, null)
    @JvmStatic fun layout(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = rowOrColumn(arrangement, alignment, composer, changed, null)
    @JvmStatic fun createLayout(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = rowOrColumn(arrangement, alignment, composer, changed, null)
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = rowOrColumn(arrangement, alignment, composer, changed, true)
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = rowOrColumn(arrangement, alignment, composer, changed, true)
    @JvmStatic fun createRowPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = rowOrColumn(arrangement, alignment, composer, changed, true)
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = rowOrColumn(arrangement, alignment, composer, changed, false)
    @JvmStatic fun rememberColumnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = rowOrColumn(arrangement, alignment, composer, changed, false)

    private fun rowOrColumn(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int, row: Boolean?): y2.o0_2 {
        val a = B.u(alignment); val r = B.u(arrangement)
        // Unlike Compose, where Row and Column have separate factories, an unspecific name is
        // decided here by its values. A one-axis alignment wins: CenterVertically gives a Row,
        // CenterHorizontally a Column. Otherwise only a horizontal-only arrangement such as
        // Arrangement.Start gives a Row, so Arrangement.Center, which is both, gives a Column.
        val isRow = row ?: when {
            a is Alignment.Vertical && a !is Alignment.Horizontal -> true
            a is Alignment.Horizontal && a !is Alignment.Vertical -> false
            else -> r is Arrangement.Horizontal && r !is Arrangement.Vertical
        }
        return if (isRow) f0.e2_2.a(arrangement, alignment, composer, changed) else f0.y_2.a(arrangement, alignment, composer, changed)
    }
}

/** BoxKt's policy factory under another readable name: (alignment, propagateMinConstraints) */
object BoxLayoutFactory {
    @JvmStatic fun measurePolicy(alignment: Any?, propagate: Boolean): y2.o0_2 = f0.r_2.d(alignment, propagate)
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagate: Boolean): y2.o0_2 = f0.r_2.d(alignment, propagate)
    @JvmStatic fun create(alignment: Any?, propagate: Boolean): y2.o0_2 = f0.r_2.d(alignment, propagate)
    /** Box(modifier) */
    @JvmStatic fun Box(modifier: Any?, composer: Any?, changed: Int) = f0.r_2.a(modifier, composer, changed)
}
