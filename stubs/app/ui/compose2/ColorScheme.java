package app.ui.compose2;

import androidx.compose.material3.Typography;

/**
 * material3 Typography holder under a mislabelled readable name (the project's AppTypography): new ColorScheme(15
 * styles) = Typography(displayLarge ... labelSmall) in declaration order. Decompiled code reads bodySmall as a FIELD.
 */
public class ColorScheme extends stubrt.Hold<Typography> {
    public final app.parse.TextStyle bodySmall;

    public ColorScheme(Typography real) {
        super(real);
        bodySmall = new app.parse.TextStyle(real.getBodySmall());
    }

    public ColorScheme(Object displayLarge, Object displayMedium, Object displaySmall, Object headlineLarge,
                       Object headlineMedium, Object headlineSmall, Object titleLarge, Object titleMedium, Object titleSmall,
                       Object bodyLarge, Object bodyMedium, Object bodySmall, Object labelLarge, Object labelMedium,
                       Object labelSmall) {
        this(new Typography(s(displayLarge), s(displayMedium), s(displaySmall), s(headlineLarge), s(headlineMedium),
            s(headlineSmall), s(titleLarge), s(titleMedium), s(titleSmall), s(bodyLarge), s(bodyMedium), s(bodySmall),
            s(labelLarge), s(labelMedium), s(labelSmall)));
    }

    private static androidx.compose.ui.text.TextStyle s(Object style) {
        return (androidx.compose.ui.text.TextStyle) stubrt.B.u(style);
    }

    /** bodyMedium read as a FIELD (GUESS: the 14 sp body style, the size the callers copy it with) */
    public final app.parse.TextStyle bodyStyle = new app.parse.TextStyle(real.getBodyMedium());

    /** labelLarge read as a FIELD (GUESS: the bold one-line "opening the lesson" label) */
    public final app.parse.TextStyle labelStyle = new app.parse.TextStyle(real.getLabelLarge());

    /** bodyLarge read as a FIELD (GUESS: the options' text style) */
    public final app.parse.TextStyle textStyle = new app.parse.TextStyle(real.getBodyLarge());

    /** titleMedium read as a FIELD (GUESS: the bold first line of the streak card's day/points column) */
    public final app.parse.TextStyle primaryStyle = new app.parse.TextStyle(real.getTitleMedium());

    /** bodyMedium read as a FIELD (GUESS: the grey points line under it) */
    public final app.parse.TextStyle secondaryStyle = new app.parse.TextStyle(real.getBodyMedium());
}
