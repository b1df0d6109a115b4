package foundation;

/** BackgroundKt under a readable name: background(modifier, color, shape) (z.n_2.g) */
public final class BackgroundKt {
    private BackgroundKt() {}

    public static a2.r_2 background(Object modifier, long color, Object shape) { return z.n_2.g(modifier, color, shape); }
}
