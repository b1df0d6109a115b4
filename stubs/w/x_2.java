package w;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function3;
import stubrt.B;

/** AnimatedVisibilityKt alias: b(visible, modifier, enter, exit, label, content) = AnimatedVisibility with the same arguments */
public final class x_2 {
    private x_2() {}

    @SuppressWarnings("rawtypes")
    public static void b(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
                         Object composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, B.m(modifier), (EnterTransition) B.u(enter), (ExitTransition) B.u(exit),
            label, (Function3) B.fn(content), B.c(composer), changed, defaults);
        B.sync(composer);
    }

    /**
     * ColumnScope.AnimatedVisibility with the scope argument R8 dropped (the body never reads it); $changed still
     * counts its slot, so the real function gets a ColumnScope and the flags unchanged.
     */
    @SuppressWarnings("rawtypes")
    public static void c(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
                         Object composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, visible,
            B.m(modifier), (EnterTransition) B.u(enter), (ExitTransition) B.u(exit), label, (Function3) B.fn(content),
            B.c(composer), changed, defaults);
        B.sync(composer);
    }
}
