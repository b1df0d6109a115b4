package app.ui.compose2;

/** material3 Icon under a readable name: icon(icon, contentDescription, modifier, tint, composer, changed, default) = h1.g3_2.b */
public final class HorizontalDividerComposable {
    private HorizontalDividerComposable() {}

    public static void icon(Object icon, Object contentDescription, Object modifier, long tint, Object composer, int changed,
                            int defaults) {
        h1.g3_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void Icon(Object icon, Object contentDescription, Object modifier, long tint, Object composer, int changed,
                            int defaults) {
        h1.g3_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** Icon under the name StyledTextContent gives it */
    public static void HorizontalDivider(Object icon, Object contentDescription, Object modifier, long tint, Object composer,
                                         int changed, int defaults) {
        h1.g3_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
