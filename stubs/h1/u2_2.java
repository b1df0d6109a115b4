package h1;

import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.material3.SelectableChipColors;
import java.lang.invoke.MethodHandle;
import stubrt.B;

/** material3 FilterChipDefaults under its renamed name: the filter chip colours */
public final class u2_2 {
    private u2_2() {}

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    private static final MethodHandle COLORS = B.mhv("androidx.compose.material3.FilterChipDefaults",
        "filterChipColors-XqyqHi0", "(JJJJJJJJJJJJLandroidx/compose/runtime/Composer;III)Landroidx/compose/material3/SelectableChipColors;");

    /**
     * filterChipColors(containerColor, labelColor, selectedContainerColor, selectedLabelColor); unset1/unset2 go to iconColor and
     * disabledContainerColor, which the caller's $default mask (defaults) marks as unset, so they and the rest keep their defaults
     */
    public static SelectableChipColors b(long containerColor, long labelColor, long unset1, long unset2, long selectedContainerColor,
                                         long selectedLabelColor, Object composer, int defaults) {
        SelectableChipColors r;
        try {
            r = (SelectableChipColors) COLORS.invokeExact(FilterChipDefaults.INSTANCE, containerColor, labelColor, unset1, unset2, 0L, 0L,
                0L, selectedContainerColor, 0L, selectedLabelColor, 0L, 0L, B.c(composer), 0, 0, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
        return r;
    }
}
