package h1;

import androidx.compose.foundation.BorderStroke;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import stubrt.B;

/** material3 SurfaceKt alias: a(...) = Surface-T9BRK9s(modifier, shape, color, contentColor, tonal, shadow, border, content) */
public final class q8 {
    private q8() {}

    private static final MethodHandle SURFACE = B.mhd("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s",
        "(Landroidx/compose/ui/Modifier;Landroidx/compose/ui/graphics/Shape;JJFFLandroidx/compose/foundation/BorderStroke;"
        + "Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/Composer;II)V");

    public static void a(Object modifier, Object shape, Object color, Object contentColor, float tonalElevation,
                         float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        try {
            SURFACE.invokeExact(B.m(modifier), (androidx.compose.ui.graphics.Shape) B.u(shape), B.col(color),
                B.col(contentColor), tonalElevation, shadowElevation, (BorderStroke) B.u(border), (Function2) B.fn(content),
                B.c(composer), changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }

    private static final MethodHandle SURFACE_CLICK = B.mhd("androidx.compose.material3.SurfaceKt", "Surface-o_FOJdg",
        "(Lkotlin/jvm/functions/Function0;Landroidx/compose/ui/Modifier;ZLandroidx/compose/ui/graphics/Shape;JJFF"
        + "Landroidx/compose/foundation/BorderStroke;Landroidx/compose/foundation/interaction/MutableInteractionSource;"
        + "Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/Composer;III)V");

    /** c(...) = the clickable Surface-o_FOJdg; R8 dropped its second $changed (content's bits), passed as 0 */
    public static void c(Object onClick, Object modifier, boolean enabled, Object shape, Object color, Object contentColor,
                         float tonalElevation, float shadowElevation, Object border, Object interactionSource, Object content,
                         Object composer, int changed, int defaults) {
        try {
            // Content therefore always counts as unknown, so the library compares it itself
            // instead of taking the caller's bits for it.
            SURFACE_CLICK.invokeExact((kotlin.jvm.functions.Function0) B.fn(onClick), B.m(modifier), enabled,
                (androidx.compose.ui.graphics.Shape) B.u(shape), B.col(color), B.col(contentColor), tonalElevation,
                shadowElevation, (BorderStroke) B.u(border),
                (androidx.compose.foundation.interaction.MutableInteractionSource) B.u(interactionSource),
                (Function2) B.fn(content), B.c(composer), changed, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }
}
