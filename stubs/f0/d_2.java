package f0;

import androidx.compose.foundation.layout.SpacerKt;
import stubrt.B;

/**
 * R8-merged class of foundation.layout (PaddingKt, SpacerKt, ...). The `$default` variants keep the real mask:
 * a set bit means the argument at that position takes its default (0.dp for padding).
 */
public final class d_2 {
    private d_2() {}

    /** Spacer(modifier); R8 dropped its constant $changed */
    public static void h(Object modifier, Object composer) {
        SpacerKt.Spacer(B.m(modifier), B.c(composer), 0);
        B.sync(composer);
    }

    /** padding(all) */
    public static a2.r_2 C(Object m, float all) { return Pad.all(m, all); }

    /** padding(horizontal, vertical) */
    public static a2.r_2 D(Object m, float horizontal, float vertical) { return Pad.hv(m, horizontal, vertical); }

    /** padding$default(horizontal, vertical, mask) */
    public static a2.r_2 E(Object m, float horizontal, float vertical, int mask) {
        return Pad.hv(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding$default(start, top, end, bottom, mask) */
    public static a2.r_2 G(Object m, float start, float top, float end, float bottom, int mask) {
        return Pad.sides(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
            (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }

    /** padding(paddingValues) */
    public static a2.r_2 B(Object m, Object paddingValues) { return Pad.values(m, paddingValues); }
}
