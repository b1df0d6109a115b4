package callbacks

// MeasurePolicy under the readable names the decompiled files import; the policy holder y2.o0_2 implements them
// all (which policy a value is, Row, Column or Box, is the real one it holds).

/** MeasurePolicy alias */
interface MeasurePolicy
/** MeasurePolicy alias (a Column's) */
interface ColumnMeasurePolicy
/** MeasurePolicy alias (a Row's) */
interface RowMeasurePolicy
