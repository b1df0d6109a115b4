package h1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.SuggestionChipDefaults;
import java.lang.invoke.MethodHandle;
import stubrt.B;

/** material3 SuggestionChipDefaults under its renamed name: the chip colours and border */
public final class k3_2 {
    private k3_2() {}

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    private static final MethodHandle COLORS = B.mhv("androidx.compose.material3.SuggestionChipDefaults",
        "suggestionChipColors-5tl4gsc", "(JJJJJJLandroidx/compose/runtime/Composer;II)Landroidx/compose/material3/ChipColors;");

    /** suggestionChipColors(containerColor, labelColor): the icon and disabled colours keep their defaults */
    public static ChipColors b(Object labelColor, Object containerColor, Object composer) {
        ChipColors r;
        try {
            // $changed always goes in as 0, so the library compares both colours itself rather
            // than using the caller's stability bits.
            r = (ChipColors) COLORS.invokeExact(SuggestionChipDefaults.INSTANCE, B.col(containerColor), B.col(labelColor),
                0L, 0L, 0L, 0L, B.c(composer), 0, 60);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
        return r;
    }

    private static final MethodHandle BORDER = B.mhv("androidx.compose.material3.SuggestionChipDefaults",
        "suggestionChipBorder-h1eT-Ww", "(ZJJFLandroidx/compose/runtime/Composer;II)Landroidx/compose/foundation/BorderStroke;");

    /** suggestionChipBorder(enabled, borderColor): the disabled colour and the width keep their defaults */
    public static z.u_2 a(int changed, Object borderColor, Object composer, boolean enabled) {
        BorderStroke r;
        try {
            // The changed argument is ignored and 0 goes in its place, so the caller cannot set
            // the border width or disabled colour.
            r = (BorderStroke) BORDER.invokeExact(SuggestionChipDefaults.INSTANCE, enabled, B.col(borderColor), 0L, 0f,
                B.c(composer), 0, 12);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
        return new z.u_2(r);
    }
}
