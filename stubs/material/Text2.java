/*
 * Passes every argument of text(...) unchanged and in order to h1.da_2.b.
 */
package material;

/** material3 Text under a readable name: text(...) = Text(String, ...), the arguments and masks of h1.da_2.b. */
public final class Text2 {
    private Text2() {}

    public static void text(Object text, Object modifier, Object color, long fontSize, Object fontStyle, Object fontWeight,
                            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                            Object composer, int changed, int changed1, int defaults) {
        h1.da_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
