package material;

/** material3 Surface under a readable name: surface(...) = Surface(modifier, shape, color, contentColor, tonal, shadow, border, content), as h1.q8.a. */
public final class Surface {
    private Surface() {}

    public static void surface(Object modifier, Object shape, Object color, Object contentColor, float tonalElevation,
                               float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        h1.q8.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
