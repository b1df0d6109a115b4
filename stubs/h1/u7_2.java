package h1;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubrt.B;

/**
 * material3 SliderDefaults alias: a = the object; d(...) = colors(thumb, activeTrack, activeTick, inactiveTrack,
 * inactiveTick) with the `$default` mask (R8 dropped the five disabled colours, which the mask leaves at their
 * defaults); a.a(...) = Track(sliderState, modifier, enabled, colors, drawStopIndicator, drawTick, thumbTrackGapSize,
 * trackInsideCornerSize).
 */
public final class u7_2 {
    public static final u7_2 a = new u7_2();

    private u7_2() {}

    private static final String K = "androidx.compose.material3.SliderDefaults";
    private static final MethodHandle COLORS = B.mhv(K, "colors-q0g_0yA",
        "(JJJJJJJJJJLandroidx/compose/runtime/Composer;III)Landroidx/compose/material3/SliderColors;");
    private static final MethodHandle TRACK = B.mhv(K, "Track-4EFweAY",
        "(Landroidx/compose/material3/SliderState;Landroidx/compose/ui/Modifier;ZLandroidx/compose/material3/SliderColors;"
        + "Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function3;FFLandroidx/compose/runtime/Composer;II)V");

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    public static q7_2 d(Object thumb, Object activeTrack, Object activeTick, Object inactiveTrack, Object inactiveTick,
                         Object composer, int defaults) {
        SliderColors colors;
        try {
            // The five disabled colours go in as 0L and cannot be set. Unlike the other wrappers
            // here, this one forces no mask bits, so those colours take the library defaults only
            // when the caller's defaults marks them.
            colors = (SliderColors) COLORS.invokeExact(SliderDefaults.INSTANCE, B.col(thumb), B.col(activeTrack),
                B.col(activeTick), B.col(inactiveTrack), B.col(inactiveTick), 0L, 0L, 0L, 0L, 0L, B.c(composer), 0, 0,
                defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
        return new q7_2(colors);
    }

    public void a(Object sliderState, Object modifier, boolean enabled, Object colors, Object drawStopIndicator,
                  Object drawTick, float thumbTrackGapSize, float trackInsideCornerSize, Object composer, int changed,
                  int defaults) {
        try {
            TRACK.invokeExact(SliderDefaults.INSTANCE, (SliderState) B.u(sliderState), B.m(modifier), enabled,
                (SliderColors) B.u(colors), (Function2) B.fn(drawStopIndicator), (Function3) B.fn(drawTick),
                thumbTrackGapSize, trackInsideCornerSize, B.c(composer), changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
    }

    /** the same, with the gap size as a whole number */
    public void a(Object sliderState, Object modifier, boolean enabled, Object colors, Object drawStopIndicator,
                  Object drawTick, int thumbTrackGapSize, float trackInsideCornerSize, Object composer, int changed,
                  int defaults) {
        // This overload is not in the library; it widens the whole-number gap to float and hands
        // it to the float version.
        a(sliderState, modifier, enabled, colors, drawStopIndicator, drawTick, (float) thumbTrackGapSize,
            trackInsideCornerSize, composer, changed, defaults);
    }
}
