/*
 * Five names, render, text, Text, renderText and show, each pass their whole argument list
 * unchanged and in order to h1.da_2.b, so they behave alike, and any change to that call's
 * parameters has to be made in all five.
 */
package app.ui.compose2;

/**
 * material3 Text (TextKt, as h1.da_2.b) under the readable names the decompiled files give it; each takes the compiled
 * argument list unchanged.
 */
public final class TextComposable {
    private TextComposable() {}

    public static void render(Object text, Object modifier, Object color, long fontSize, Object fontStyle, Object fontWeight,
                              Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                              int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                              Object composer, int changed, int changed1, int defaults) {
        h1.da_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void text(Object text, Object modifier, Object color, long fontSize, Object fontStyle, Object fontWeight,
                              Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                              int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                              Object composer, int changed, int changed1, int defaults) {
        h1.da_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void Text(Object text, Object modifier, Object color, long fontSize, Object fontStyle, Object fontWeight,
                              Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                              int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                              Object composer, int changed, int changed1, int defaults) {
        h1.da_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void renderText(Object text, Object modifier, Object color, long fontSize, Object fontStyle, Object fontWeight,
                              Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                              int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                              Object composer, int changed, int changed1, int defaults) {
        h1.da_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void show(Object text, Object modifier, Object color, long fontSize, Object fontStyle, Object fontWeight,
                              Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                              int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                              Object composer, int changed, int changed1, int defaults) {
        h1.da_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** LocalTextStyle (h1.da_2.a); values come out as l3.n0_2, a textstyle.TextStyleSpec */
    public static final k1.r2_2 LOCAL_TEXT_STYLE = h1.da_2.a;
}
