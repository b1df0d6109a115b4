/*
 * Calls material3 Tab with interactionSource always null and its default bit 64 set, so unlike the
 * public Tab, no caller can supply one.
 */
package material;

import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import stubrt.B;

/**
 * material3 Tab(selected, onClick, modifier, enabled, selectedContentColor, unselectedContentColor, interactionSource,
 * content) under a readable name: R8 dropped interactionSource (mask bit 6 set), it gets null.
 */
@SuppressWarnings("rawtypes")
public final class TabComposable {
    private TabComposable() {}

    private static final MethodHandle TAB = B.mhd("androidx.compose.material3.TabKt", "Tab-bogVsAg",
        "(ZLkotlin/jvm/functions/Function0;Landroidx/compose/ui/Modifier;ZJJ"
            + "Landroidx/compose/foundation/interaction/MutableInteractionSource;Lkotlin/jvm/functions/Function3;"
            + "Landroidx/compose/runtime/Composer;II)V");

    public static void tab(boolean selected, Object onClick, Object modifier, boolean enabled, long selectedContentColor,
                           long unselectedContentColor, Object content, Object composer, int changed, int defaults) {
        try {
            TAB.invokeExact(selected, (Function0) B.fn(onClick), B.m(modifier), enabled, selectedContentColor,
                unselectedContentColor, (androidx.compose.foundation.interaction.MutableInteractionSource) null,
                (Function3) B.fn(content), B.c(composer), changed, defaults | 64);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }
}
