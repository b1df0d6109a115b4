package a0;

/**
 * R8 outline class: the string concatenations the compiler turned into StringBuilder chains, each as
 * (value, text...) in the order the decompiled callers pass them.
 */
public final class m_2 {
    private m_2() {}

    /** prefix + value, e.g. c(3, "Question ") = "Question 3" */
    public static String c(Object value, String prefix) { return prefix + value; }

    /** prefix + a + infix + b, e.g. d(1, "السؤال ", 5, " من ") = "السؤال 1 من 5" */
    public static String d(Object a, String prefix, Object b, String infix) { return prefix + a + infix + b; }

    /** prefix + value + suffix, e.g. e(4, "ابدأ الاختبار (", ")") */
    public static String e(Object value, String prefix, String suffix) { return prefix + value + suffix; }

    public static String j(String a, Object b) { return a + b; }

    public static String k(String a, Object b, String c) { return a + b + c; }

    public static String s(String a, Object b, String c) { return k(a, b, c); }

    public static String x(String a, String b) { return a + b; }

    /** builder + a + b as a String */
    public static String n(StringBuilder builder, Object a, String b) { return builder.append(a).append(b).toString(); }

    /** an outlined PathBuilder start: new path, moveTo(x, y), lineToRelative(dx, dy) */
    public static n2.g_2 u(float x, float y, float dx, float dy) {
        n2.g_2 path = new n2.g_2(0);
        path.j(x, y);
        path.i(dx, dy);
        return path;
    }

    /** an outlined PathBuilder start: new path, moveTo(x, y) */
    public static n2.g_2 t(float x, float y) {
        n2.g_2 path = new n2.g_2(0);
        path.j(x, y);
        return path;
    }

    /** an outlined PathBuilder start: new path, moveTo(x, y), lineTo(x2, y2) */
    public static n2.g_2 y(float x, float y, float x2, float y2) {
        n2.g_2 path = new n2.g_2(0);
        path.j(x, y);
        path.h(x2, y2);
        return path;
    }

    /** an outlined PathBuilder run: lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), close() */
    public static void A(n2.g_2 path, float x, float y, float dx, float dy) {
        path.h(x, y);
        path.g(dx);
        path.n(dy);
        path.c();
    }

    /** an outlined PathBuilder run: lineTo(x, y), verticalLineToRelative(dy), horizontalLineToRelative(dx) */
    public static void z(n2.g_2 path, float x, float y, float dy, float dx) {
        path.h(x, y);
        path.n(dy);
        path.g(dx);
    }
}
