package z;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function1;
import stubrt.B;

/** R8-merged class of foundation (BackgroundKt, BorderKt, ClickableKt, ScrollKt, ...) */
public final class n_2 {
    private n_2() {}

    /** background(color, shape) */
    public static a2.r_2 g(Object m, Object color, Object shape) { return Fns.background(m, color, shape); }

    /** border(width, color, shape) */
    public static a2.r_2 i(Object m, float width, Object color, Object shape) { return Fns.border(m, width, color, shape); }

    /** BorderStroke(width, color) */
    public static u_2 a(float width, Object color) { return Fns.stroke(width, color); }

    /** rememberScrollState() */
    public static v1_2 u(Object composer) {
        v1_2 r = new v1_2(ScrollKt.rememberScrollState(0, B.c(composer), 0, 1));
        B.sync(composer);
        return r;
    }

    /** verticalScroll(state) when isVertical, else horizontalScroll(state): callers pass true under a column's measure policy
     *  and false under a row's (DictionaryExploreContentLambda's chip and section rows) */
    public static a2.r_2 v(Object m, Object state, boolean isVertical) { return isVertical ? Fns.verticalScroll(m, state, true) : Fns.horizontalScroll(m, state); }

    /** clickable$default(enabled, onClickLabel, onClick, mask); bit 1 of the mask = enabled takes its default (true) */
    public static a2.r_2 n(Object m, boolean enabled, String label, Object onClick, int mask) {
        return Fns.clickable(m, (mask & 2) != 0 || enabled, label, onClick);
    }

    /** background$default(brush, shape, alpha, mask): alpha dropped by R8 (bit 2 set); bit 1 = shape takes RectangleShape */
    public static a2.r_2 f(Object m, Object brush, Object shape, int mask) {
        return Fns.backgroundBrush(m, brush, (mask & 2) != 0 ? null : shape);
    }

    /** border(width, brush, shape) */
    public static a2.r_2 j(Object m, float width, Object brush, Object shape) { return Fns.borderBrush(m, width, brush, shape); }

    /**
     * clickable$default(interactionSource, indication, enabled, onClickLabel, role, onClick, mask): R8 dropped role;
     * bit 2 of the mask = enabled takes its default (true)
     */
    public static a2.r_2 m(Object m, Object source, Object indication, boolean enabled, String label, Object onClick, int mask) {
        return Fns.clickable(m, source, indication, (mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : label, onClick);
    }

    /** Canvas(modifier, onDraw): R8 moved $changed to the front */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(int changed, Object modifier, Object composer, Object onDraw) {
        CanvasKt.Canvas(B.m(modifier), (Function1) B.fn(onDraw), B.c(composer), changed);
        B.sync(composer);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha): colorFilter dropped (default) */
    public static void c(Object painter, String contentDescription, Object modifier, Object alignment, Object contentScale,
                         float alpha, Object composer, int changed, int defaults) {
        ImageKt.Image((Painter) B.u(painter), contentDescription, B.m(modifier), (Alignment) B.u(alignment),
            (ContentScale) B.u(contentScale), alpha, null, B.c(composer), changed, defaults | 64);
        B.sync(composer);
    }
}
