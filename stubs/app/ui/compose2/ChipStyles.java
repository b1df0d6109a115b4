package app.ui.compose2;

import androidx.compose.material3.FilterChipDefaults;
import java.lang.invoke.MethodHandle;
import stubrt.B;

/**
 * material3 FilterChipDefaults under a readable name. colors = filterChipColors with the six colours R8 kept: the
 * mask's clear bits say which are given (0 container, 1 label, 7 selectedContainer, 9 selectedLabel); the two kept
 * between them are always defaults (taken as 2 and 3, GUESS). border = filterChipBorder with one colour for both
 * states, widths at their defaults.
 */
public final class ChipStyles {
    private ChipStyles() {}

    private static final MethodHandle COLORS = B.mh("androidx.compose.material3.FilterChipDefaults", "filterChipColors-XqyqHi0", 16);
    private static final MethodHandle BORDER = B.mh("androidx.compose.material3.FilterChipDefaults", "filterChipBorder-_7El2pE", 11);
    private static final int[] KEPT = {0, 1, 2, 3, 7, 9};

    public static Object colors(Object c0, Object c1, Object c2, Object c3, Object c4, Object c5, Object composer, int defaults) {
        Object[] given = {c0, c1, c2, c3, c4, c5};
        Object[] args = new Object[1 + 12 + 4];
        args[0] = FilterChipDefaults.INSTANCE;
        for (int i = 0; i < 12; i++) args[1 + i] = 0L;
        for (int i = 0; i < KEPT.length; i++) args[1 + KEPT[i]] = B.col(given[i]);
        args[13] = B.c(composer);
        args[14] = 0;
        args[15] = 0;
        args[16] = defaults;
        return new stubrt.Hold<>(call(COLORS, args, composer));
    }

    public static Object border(boolean enabled, boolean selected, Object color, int unused, Object composer, int changed) {
        long c = B.col(color);
        Object[] args = {FilterChipDefaults.INSTANCE, enabled, selected, c, c, 0L, 0L, 0F, 0F, B.c(composer), 0, 0xF0};
        return new stubrt.Hold<>(call(BORDER, args, composer));
    }

    private static Object call(MethodHandle h, Object[] args, Object composer) {
        Object r;
        try {
            r = h.invokeWithArguments(args);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
        return r;
    }
}
