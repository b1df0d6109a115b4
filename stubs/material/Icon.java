package material;

/** material3 Icon under another readable name: icon(icon, contentDescription, modifier, tint, composer, changed, default) = h1.g3_2.b */
public final class Icon {
    private Icon() {}

    public static void icon(Object icon, Object contentDescription, Object modifier, long tint, Object composer, int changed,
                            int defaults) {
        h1.g3_2.b(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
