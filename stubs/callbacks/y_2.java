package callbacks;

/** ColumnKt (f0.y_2) under its other package name */
public final class y_2 {
    private y_2() {}
    public static a0_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new a0_2(f0.y_2.a(arrangement, alignment, composer, changed).real);
    }
}
