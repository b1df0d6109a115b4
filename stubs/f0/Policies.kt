package f0

import androidx.compose.ui.layout.MeasurePolicy

/** ColumnMeasurePolicy holder */
class a0_2(real: MeasurePolicy) : y2.o0_2(real)

/** RowMeasurePolicy holder */
class f2_2(real: MeasurePolicy) : y2.o0_2(real)
