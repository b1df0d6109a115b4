package b1;

/**
 * R8-merged class: r(path, x, y, dx, dy) = an outlined PathBuilder run: close(), moveTo(x, y), lineToRelative(dx, dy);
 * i(a, b, c) = the concatenation a + b + c.
 */
public final class a_2 {
    private a_2() {}

    public static void r(n2.g_2 path, float x, float y, float dx, float dy) {
        path.c();
        path.j(x, y);
        path.i(dx, dy);
    }

    /** u(path, x, y, x2, y2) = an outlined PathBuilder run: close(), moveTo(x, y), lineTo(x2, y2) */
    public static void u(n2.g_2 path, float x, float y, float x2, float y2) {
        path.c();
        path.j(x, y);
        path.h(x2, y2);
    }

    public static String i(String a, String b, String c) {
        return a + b + c;
    }
}
