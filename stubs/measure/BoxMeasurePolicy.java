package measure;

/** MeasurePolicy alias (a Box's; the policy holder y2.o0_2 implements it) */
public interface BoxMeasurePolicy {}
