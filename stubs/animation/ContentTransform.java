/*
 * Invokes Compose's AnimatedContent through a looked-up method handle.
 */
package animation;

import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import stubrt.B;

/** AnimatedContentKt under a readable name: animatedContent(...) = AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content). */
public final class ContentTransform {
    private ContentTransform() {}

    private static final MethodHandle ANIMATED_CONTENT = B.mhd("androidx.compose.animation.AnimatedContentKt", "AnimatedContent",
        "(Ljava/lang/Object;Landroidx/compose/ui/Modifier;Lkotlin/jvm/functions/Function1;Landroidx/compose/ui/Alignment;"
        + "Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function4;Landroidx/compose/runtime/Composer;II)V");

    public static void animatedContent(Object targetState, Object modifier, Object transitionSpec, Object contentAlignment, String label,
                                       Object contentKey, Object content, Object composer, int changed, int defaults) {
        try {
            ANIMATED_CONTENT.invokeExact(targetState, B.m(modifier), (Function1) B.fn(transitionSpec),
                (androidx.compose.ui.Alignment) B.u(contentAlignment), label, (Function1) B.fn(contentKey), (Function4) B.fn(content),
                B.c(composer), changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // Checked throwables come wrapped in RuntimeException; a direct AnimatedContent call
            // would pass them unwrapped.
            throw new RuntimeException(t);
        }
        B.sync(composer);
    }
}
