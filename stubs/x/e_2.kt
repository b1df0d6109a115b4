package x

import androidx.compose.runtime.State
import stubrt.B

/**
 * AnimateAsStateKt alias: b(target, spec, label, finishedListener, composer, changed, mask) = animateFloatAsState; R8 dropped
 * visibilityThreshold (mask bit 2 set: its default).
 */
object e_2 {
    private val ANIMATE_FLOAT = B.mhd("androidx.compose.animation.core.AnimateAsStateKt", "animateFloatAsState",
        "(FLandroidx/compose/animation/core/AnimationSpec;FLjava/lang/String;Lkotlin/jvm/functions/Function1;" +
            "Landroidx/compose/runtime/Composer;II)Landroidx/compose/runtime/State;")

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(targetValue: Float, animationSpec: Any?, label: String, finishedListener: Any?, composer: Any?, changed: Int,
                     mask: Int): State<Float> =
        (ANIMATE_FLOAT.invokeWithArguments(targetValue, B.u(animationSpec), 0.01f, label, B.fn(finishedListener), B.c(composer),
            changed, mask or 4) as State<Float>).also { B.sync(composer) }
}
