package h1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import kotlin.jvm.functions.Function0;
import stubrt.B;

/** material3 RadioButtonKt alias: a(...) = RadioButton(selected, onClick, modifier, enabled, colors); interactionSource dropped (mask bit 5) */
@SuppressWarnings("rawtypes")
public final class q6_2 {
    private q6_2() {}

    public static void a(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, Object composer,
                         int changed, int defaults) {
        // Bit 32 is forced on whatever defaults holds, so no caller can supply its own interaction
        // source.
        RadioButtonKt.RadioButton(selected, (Function0) B.fn(onClick), B.m(modifier), enabled, (RadioButtonColors) B.u(colors),
            (MutableInteractionSource) null, B.c(composer), changed, defaults | 32);
        B.sync(composer);
    }
}
