/*
 * Methods a and c each hand their arguments unchanged to the same-named method of h1.q8.
 */
package app.ui.compose2;

/** material3 SurfaceKt under its other package name (h1.q8) */
public final class q8 {
    private q8() {}
    public static void a(Object modifier, Object shape, Object color, Object contentColor, float tonalElevation,
                         float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        h1.q8.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
    public static void c(Object onClick, Object modifier, boolean enabled, Object shape, Object color, Object contentColor,
                         float tonalElevation, float shadowElevation, Object border, Object interactionSource, Object content,
                         Object composer, int changed, int defaults) {
        h1.q8.c(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
            interactionSource, content, composer, changed, defaults);
    }
}
