package layout;

/** MeasurePolicy alias (a Row's; the policy holder y2.o0_2 implements it) */
public interface RowMeasurePolicy {}
