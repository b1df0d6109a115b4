/*
 * Forwards to material3 composables. tabRow sets default bits only for a null modifier (2) or
 * indicator (32), so unlike the public ScrollableTabRow, its colours, edgePadding and divider
 * never take their defaults.
 */
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stubrt.B;

/**
 * material3 buttons and tabs under readable names. textButton = TextButton (h1.u_2.q), iconButton = IconButton
 * (h1.u_2.h), tabRow = ScrollableTabRow(selectedTabIndex, modifier, containerColor, contentColor, edgePadding,
 * indicator, divider, tabs): R8 dropped its $default, the modifier and the indicator are the only defaults (null).
 */
@SuppressWarnings("rawtypes")
public final class Buttons {
    private Buttons() {}

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object a, Object b, Object c,
                                  Object content, Object composer, int changed, int defaults) {
        h1.u_2.q(onClick, modifier, enabled, a, b, c, content, composer, changed, defaults);
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
                                  Object content, Object composer, int changed, int defaults) {
        h1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    private static final MethodHandle SCROLLABLE_TAB_ROW = B.mhd("androidx.compose.material3.TabRowKt",
        "ScrollableTabRow-sKfQg0A", "(ILandroidx/compose/ui/Modifier;JJFLkotlin/jvm/functions/Function3;"
            + "Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function2;Landroidx/compose/runtime/Composer;II)V");

    public static void tabRow(int selectedTabIndex, Object modifier, long containerColor, long contentColor, float edgePadding,
                              Object indicator, Object divider, Object tabs, Object composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (indicator == null ? 32 : 0);
        try {
            SCROLLABLE_TAB_ROW.invokeExact(selectedTabIndex, B.m(modifier), containerColor, contentColor, edgePadding,
                (Function3) B.fn(indicator), (Function2) B.fn(divider), (Function2) B.fn(tabs), B.c(composer), changed,
                defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }
}
