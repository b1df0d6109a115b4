package material;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import java.lang.invoke.MethodHandle;
import stubrt.B;

/**
 * material3 TextFieldDefaults under a readable name. colors = TextFieldDefaults.colors with the nine colours R8 kept:
 * the mask's clear bits say which are given (0 focusedText, 1 unfocusedText, 11 focusedIndicator, 12 unfocusedIndicator,
 * 23 focusedLabel, 24 unfocusedLabel); the three kept between them are always defaults (taken as 4, 5 and 8: the two
 * container colours and the cursor, GUESS). Bit 31 of the mask is R8's and ignored; every colour past it is a default.
 */
public final class ButtonDefaults {
    private ButtonDefaults() {}

    public static final ButtonDefaults INSTANCE = new ButtonDefaults();

    private static final MethodHandle COLORS = B.mhv("androidx.compose.material3.TextFieldDefaults", "colors-0hiis_0",
        "(JJJJJJJJJJLandroidx/compose/foundation/text/selection/TextSelectionColors;JJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJJ"
            + "Landroidx/compose/runtime/Composer;IIIIIII)Landroidx/compose/material3/TextFieldColors;");
    private static final int[] KEPT = {0, 1, 4, 5, 8, 11, 12, 23, 24};

    public static app.ui.compose2.ButtonStyle colors(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7,
                                                     long c8, Object composer, int defaults) {
        long[] given = {c0, c1, c2, c3, c4, c5, c6, c7, c8};
        Object[] args = new Object[1 + 43 + 8];
        args[0] = TextFieldDefaults.INSTANCE;
        for (int i = 0; i < 43; i++) args[1 + i] = i == 10 ? null : (Object) 0L;
        for (int i = 0; i < KEPT.length; i++) args[1 + KEPT[i]] = given[i];
        args[44] = B.c(composer);
        for (int i = 0; i < 5; i++) args[45 + i] = 0;
        args[50] = defaults | Integer.MIN_VALUE;
        args[51] = 0x7FF;
        TextFieldColors r;
        try {
            r = (TextFieldColors) COLORS.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
        return new app.ui.compose2.ButtonStyle(r);
    }
}
