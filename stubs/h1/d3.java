package h1;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import stubrt.B;

/**
 * material3 FloatingActionButtonKt alias: a(...) = FloatingActionButton-X-z6DiA(onClick, modifier, shape, containerColor,
 * contentColor, elevation, interactionSource, content). R8 dropped interactionSource (always its default: bit 6 of the
 * mask is set), so it goes back in as null.
 */
public final class d3 {
    private d3() {}

    private static final MethodHandle FAB = B.mhd("androidx.compose.material3.FloatingActionButtonKt", "FloatingActionButton-X-z6DiA",
        "(Lkotlin/jvm/functions/Function0;Landroidx/compose/ui/Modifier;Landroidx/compose/ui/graphics/Shape;JJ"
        + "Landroidx/compose/material3/FloatingActionButtonElevation;Landroidx/compose/foundation/interaction/MutableInteractionSource;"
        + "Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/Composer;II)V");

    public static void a(Object onClick, Object modifier, Object shape, Object containerColor, Object contentColor, Object elevation,
                         Object content, Object composer, int changed, int defaults) {
        try {
            FAB.invokeExact((Function0) B.fn(onClick), B.m(modifier), (androidx.compose.ui.graphics.Shape) B.u(shape),
                B.col(containerColor), B.col(contentColor), (FloatingActionButtonElevation) B.u(elevation), (MutableInteractionSource) null,
                (Function2) B.fn(content), B.c(composer), changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // A checked throwable from the real call arrives here wrapped in a RuntimeException,
            // unlike a direct Kotlin call to FloatingActionButton, which would let it propagate
            // unchanged.
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }
}
