package h1;

import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import stubrt.B;

/** material3 ProgressIndicatorKt alias (same argument lists as the compiled functions) */
public final class n6_2 {
    private n6_2() {}

    private static final String K = "androidx.compose.material3.ProgressIndicatorKt";
    private static final MethodHandle CIRCULAR = B.mhd(K, "CircularProgressIndicator-4lLiAd8",
        "(Landroidx/compose/ui/Modifier;JFJIFLandroidx/compose/runtime/Composer;II)V");
    private static final MethodHandle LINEAR_PROGRESS = B.mhd(K, "LinearProgressIndicator-GJbTh5U",
        "(Lkotlin/jvm/functions/Function0;Landroidx/compose/ui/Modifier;JJIFLkotlin/jvm/functions/Function1;"
        + "Landroidx/compose/runtime/Composer;II)V");
    private static final MethodHandle LINEAR = B.mhd(K, "LinearProgressIndicator-rIrjwxo",
        "(Landroidx/compose/ui/Modifier;JJIFLandroidx/compose/runtime/Composer;II)V");

    /**
     * Checked throwables from a handle come out wrapped in RuntimeException, whereas a direct call
     * to the Kotlin functions would let them through unwrapped.
     */
    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) throw (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) (indeterminate) */
    public static void a(Object modifier, Object color, float strokeWidth, Object trackColor, int strokeCap, float gapSize,
                         Object composer, int changed, int defaults) {
        try {
            CIRCULAR.invokeExact(B.m(modifier), B.col(color), strokeWidth, B.col(trackColor), strokeCap, gapSize, B.c(composer),
                changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
    }

    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator) */
    @SuppressWarnings("rawtypes")
    public static void c(Object progress, Object modifier, Object color, Object trackColor, int strokeCap, float gapSize,
                         Object drawStopIndicator, Object composer, int changed, int defaults) {
        try {
            LINEAR_PROGRESS.invokeExact((Function0) B.fn(progress), B.m(modifier), B.col(color), B.col(trackColor), strokeCap,
                gapSize, (Function1) B.fn(drawStopIndicator), B.c(composer), changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
    }

    /** LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize) (indeterminate) */
    public static void d(Object modifier, Object color, Object trackColor, int strokeCap, float gapSize, Object composer,
                         int changed, int defaults) {
        try {
            LINEAR.invokeExact(B.m(modifier), B.col(color), B.col(trackColor), strokeCap, gapSize, B.c(composer), changed, defaults);
        } catch (Throwable t) {
            throw rethrow(t);
        }
        B.sync(composer);
    }
}
