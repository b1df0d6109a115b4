/*
 * Methods a, c and d each forward their arguments unchanged to the same-named method of h1.n6_2.
 */
package app.ui.compose2;

/** The same material3 ProgressIndicatorKt under its other package name (h1 -> app.ui.compose2). */
public final class n6_2 {
    private n6_2() {}

    public static void a(Object modifier, Object color, float strokeWidth, Object trackColor, int strokeCap, float gapSize,
                         Object composer, int changed, int defaults) {
        h1.n6_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void c(Object progress, Object modifier, Object color, Object trackColor, int strokeCap, float gapSize,
                         Object drawStopIndicator, Object composer, int changed, int defaults) {
        h1.n6_2.c(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, defaults);
    }

    public static void d(Object modifier, Object color, Object trackColor, int strokeCap, float gapSize, Object composer,
                         int changed, int defaults) {
        h1.n6_2.d(modifier, color, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
