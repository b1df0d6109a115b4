package callbacks;

/** RowKt (f0.e2_2) under its other package name */
public final class e2_2 {
    private e2_2() {}
    public static f2_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new f2_2(f0.e2_2.a(arrangement, alignment, composer, changed).real);
    }
}
