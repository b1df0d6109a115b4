package app.ui.compose2;

/** The same material3 IconKt under its other package name (h1 -> app.ui.compose2). */
public final class g3_2 {
    private g3_2() {}

    public static void b(Object icon, Object contentDescription, Object modifier, Object tint, Object composer,
                         int changed, int defaults) {
        h1.g3_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
