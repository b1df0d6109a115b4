package layout;

/** ColumnKt under a readable name: columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed) (f0.y_2.a) */
public final class ColumnLayout {
    private ColumnLayout() {}

    public static Policy columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return new Policy(f0.y_2.a(arrangement, alignment, composer, changed).real);
    }

    /** the Column policy holder under this name */
    public static final class Policy extends f0.a0_2 implements VerticalMeasurePolicy {
        Policy(androidx.compose.ui.layout.MeasurePolicy real) { super(real); }
    }
}
