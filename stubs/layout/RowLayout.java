package layout;

/** RowKt under a readable name: measurePolicy(arrangement, alignment, composer, changed) = rowMeasurePolicy (f0.e2_2.a) */
public final class RowLayout {
    private RowLayout() {}

    public static RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return f0.e2_2.a(arrangement, alignment, composer, changed);
    }
}
