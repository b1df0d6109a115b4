package f0

import androidx.compose.ui.layout.MeasurePolicy

/** ColumnMeasurePolicy holder */
open class a0_2(real: MeasurePolicy) : y2.o0_2(real)

/** RowMeasurePolicy holder */
open class f2_2(real: MeasurePolicy) : y2.o0_2(real)
