package h1;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubrt.B;

/**
 * material3 AppBarKt alias: b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, ...) =
 * TopAppBar-GHTll3U; scrollBehavior was dropped by R8 (mask bit 7 is always set), so it goes in as null.
 */
public final class s_2 {
    private s_2() {}

    private static final MethodHandle TOP_APP_BAR = B.mhd("androidx.compose.material3.AppBarKt", "TopAppBar-GHTll3U",
        "(Lkotlin/jvm/functions/Function2;Landroidx/compose/ui/Modifier;Lkotlin/jvm/functions/Function2;"
        + "Lkotlin/jvm/functions/Function3;FLandroidx/compose/foundation/layout/WindowInsets;"
        + "Landroidx/compose/material3/TopAppBarColors;Landroidx/compose/material3/TopAppBarScrollBehavior;"
        + "Landroidx/compose/runtime/Composer;II)V");

    public static void b(Object title, Object modifier, Object navigationIcon, Object actions, float expandedHeight,
                         Object windowInsets, Object colors, Object composer, int changed, int defaults) {
        try {
            // Bit 128 is forced on whatever defaults holds, so no caller can attach a scroll
            // behavior through this method.
            TOP_APP_BAR.invokeExact((Function2) B.fn(title), B.m(modifier), (Function2) B.fn(navigationIcon),
                (Function3) B.fn(actions), expandedHeight, (WindowInsets) B.u(windowInsets), (TopAppBarColors) B.u(colors),
                (TopAppBarScrollBehavior) null, B.c(composer), changed, defaults | 128);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }
}
