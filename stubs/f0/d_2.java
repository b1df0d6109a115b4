package f0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;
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
    public static a2.r_2 C(Object m, int all) { return Pad.all(m, (float) all); }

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

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content) */
    public static void b(Object modifier, Object horizontal, Object vertical, Object itemAlignment, int maxItems, int maxLines,
                         Object content, Object composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(B.m(modifier), (Arrangement.Horizontal) B.u(horizontal), (Arrangement.Vertical) B.u(vertical),
            (Alignment.Vertical) B.u(itemAlignment), maxItems, maxLines, (Function3) B.fn(content), B.c(composer), changed, defaults);
        B.sync(composer);
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) */
    public static void a(Object modifier, Object alignment, boolean propagate, Object content, Object composer, int changed,
                         int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(B.m(modifier), (Alignment) B.u(alignment), propagate,
            (Function3) B.fn(content), B.c(composer), changed, defaults);
        B.sync(composer);
    }

    /** navigationBarsPadding() (GUESS from use: w(H(m)) on full-screen overlays = statusBars, then navigationBars) */
    public static a2.r_2 w(Object m) { return Pad.navigationBars(m); }

    /** statusBarsPadding() (GUESS, see w) */
    public static a2.r_2 H(Object m) { return Pad.statusBars(m); }

    /** imePadding() (GUESS: applied after navigationBarsPadding on a screen with a text field) */
    public static a2.r_2 t(Object m) { return Pad.ime(m); }

    /** consumeWindowInsets(paddingValues), after padding(innerPadding) of a Scaffold body */
    public static a2.r_2 o(Object m, Object paddingValues) { return Pad.consume(m, paddingValues); }

    /** height(IntrinsicSize) (GUESS: L/s are the two intrinsic-size modifiers; Rows take L = height) */
    public static a2.r_2 L(Object m, Object intrinsic) { return Pad.intrinsicHeight(m, intrinsic); }

    /** width(IntrinsicSize) (GUESS, see L) */
    public static a2.r_2 s(Object m, Object intrinsic) { return Pad.intrinsicWidth(m, intrinsic); }

    /** offset(x, y) */
    public static a2.r_2 y(Object m, float x, float y) { return Pad.offset(m, x, y); }

    /** aspectRatio(ratio) (matchHeightConstraintsFirst dropped by R8: false) */
    public static a2.r_2 j(Object m, float ratio) { return Pad.aspectRatio(m, ratio); }

    /** PaddingValues$default(horizontal, vertical, mask) */
    public static z1_2 e(float horizontal, float vertical, int mask) {
        return new z1_2((mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical,
            (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom) */
    public static a2.r_2 F(Object m, float start, float top, float end, float bottom) { return Pad.sides(m, start, top, end, bottom); }
}
