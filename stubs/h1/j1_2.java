package h1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import stubrt.B;

/** material3 ChipKt under its renamed name */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class j1_2 {
    private j1_2() {}

    /**
     * SuggestionChip(onClick, label, modifier, enabled, icon, shape, colors, elevation, border): interactionSource dropped; R8
     * dropped the $default mask too, so the null modifier/elevation and the false enabled its callers pass keep their defaults
     */
    public static void f(Object onClick, Object label, Object modifier, boolean enabled, Object icon, Object shape,
                         Object colors, Object elevation, Object border, Object composer, int changed) {
        ChipKt.SuggestionChip((Function0) B.fn(onClick), (Function2) B.fn(label), B.m(modifier), enabled, (Function2) B.fn(icon),
            (Shape) B.u(shape), (ChipColors) B.u(colors), (ChipElevation) B.u(elevation), (BorderStroke) B.u(border), null,
            B.c(composer), changed, 4 | 8 | 128 | 512);
        B.sync(composer);
    }

    /**
     * FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, colors, elevation, border): trailing icon, shape and
     * interactionSource dropped (they keep their defaults); defaults is the caller's $default mask
     */
    public static void e(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object icon,
                         Object colors, Object elevation, Object border, Object composer, int changed, int defaults) {
        ChipKt.FilterChip(selected, (Function0) B.fn(onClick), (Function2) B.fn(label), B.m(modifier), enabled,
            (Function2) B.fn(icon), null, null, (SelectableChipColors) B.u(colors), (SelectableChipElevation) B.u(elevation),
            (BorderStroke) B.u(border), null, B.c(composer), changed, 0, defaults | 64 | 128 | 2048);
        B.sync(composer);
    }
}
