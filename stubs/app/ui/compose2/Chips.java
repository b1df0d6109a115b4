package app.ui.compose2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import stubrt.B;

/**
 * material3 FilterChip under a readable name. R8 kept 9 of its 12 arguments (trailingIcon, shape and
 * interactionSource dropped); the mask is the real one, whose bits keep those three at their defaults.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Chips {
    private Chips() {}

    public static void filterChip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled,
                                  Object leadingIcon, Object colors, Object elevation, Object border, Object composer,
                                  int changed, int defaults) {
        ChipKt.FilterChip(selected, (Function0) B.fn(onClick), (Function2) B.fn(label), B.m(modifier), enabled,
            (Function2) B.fn(leadingIcon), null, null, (SelectableChipColors) B.u(colors),
            (SelectableChipElevation) B.u(elevation), (BorderStroke) B.u(border), null, B.c(composer), changed, 0, defaults);
        B.sync(composer);
    }
}
