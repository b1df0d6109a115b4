package layout;

/** MeasurePolicy alias (a Column's; layout.ColumnLayout's policies implement it) */
public interface VerticalMeasurePolicy {}
