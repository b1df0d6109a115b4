package material;

/** material3 CircularProgressIndicator under a readable name (h1.n6_2.a; the stroke width in dp as an int) */
public final class ProgressIndicatorComposable {
    private ProgressIndicatorComposable() {}

    public static void CircularProgressIndicator(Object modifier, long color, int strokeWidth, long trackColor, int strokeCap,
                                                 float gapSize, Object composer, int changed, int defaults) {
        h1.n6_2.a(modifier, color, (float) strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
