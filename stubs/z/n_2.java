package z;

import androidx.compose.foundation.ScrollKt;
import stubrt.B;

/** R8-merged class of foundation (BackgroundKt, BorderKt, ClickableKt, ScrollKt, ...) */
public final class n_2 {
    private n_2() {}

    /** background(color, shape) */
    public static a2.r_2 g(Object m, long color, Object shape) { return Fns.background(m, color, shape); }

    /** border(width, color, shape) */
    public static a2.r_2 i(Object m, float width, long color, Object shape) { return Fns.border(m, width, color, shape); }

    /** BorderStroke(width, color) */
    public static u_2 a(float width, long color) { return Fns.stroke(width, color); }

    /** rememberScrollState() */
    public static Object u(Object composer) {
        Object r = ScrollKt.rememberScrollState(0, B.c(composer), 0, 1);
        B.sync(composer);
        return r;
    }

    /** verticalScroll(state, enabled) */
    public static a2.r_2 v(Object m, Object state, boolean enabled) { return Fns.verticalScroll(m, state, enabled); }

    /** clickable$default(enabled, onClickLabel, onClick, mask); bit 1 of the mask = enabled takes its default (true) */
    public static a2.r_2 n(Object m, boolean enabled, String label, Object onClick, int mask) {
        return Fns.clickable(m, (mask & 2) != 0 || enabled, label, onClick);
    }
}
