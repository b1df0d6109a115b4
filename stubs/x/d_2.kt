package x

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.runtime.State
import stubrt.B
import stubrt.Hold

/** AnimationSpecKt alias: x(duration, mask, easing) = tween$default(duration, delay, easing) (bit 1 delay, bit 2 easing) */
object d_2 {
    @JvmStatic fun x(durationMillis: Int, mask: Int, easing: Any?) =
        tween<Any?>(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing as Easing)

    /** infiniteRepeatable$default(animation, repeatMode, initialStartOffset, mask): R8 dropped the offset (bit 2 set) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun r(animation: Any?, repeatMode: RepeatMode, mask: Int): InfiniteRepeatableSpec<Any?> =
        infiniteRepeatable(B.u(animation) as DurationBasedAnimationSpec<Any?>, if (mask and 2 != 0) RepeatMode.Restart else repeatMode)

    /** rememberInfiniteTransition(label, composer, $changed, $default): R8 dropped $changed (0) */
    private val REMEMBER_INFINITE = B.mhd("androidx.compose.animation.core.InfiniteTransitionKt", "rememberInfiniteTransition",
        "(Ljava/lang/String;Landroidx/compose/runtime/Composer;II)Landroidx/compose/animation/core/InfiniteTransition;")
    @JvmStatic fun t(label: String?, composer: Any?, mask: Int): InfiniteTransition =
        REMEMBER_INFINITE.invokeWithArguments(label, B.c(composer), 0, mask).also { B.sync(composer) } as InfiniteTransition

    /** InfiniteTransition.animateFloat(initial, target, spec, label) in its compiled form; the result's d is the value state */
    private val ANIMATE_FLOAT = B.mhd("androidx.compose.animation.core.InfiniteTransitionKt", "animateFloat",
        "(Landroidx/compose/animation/core/InfiniteTransition;FFLandroidx/compose/animation/core/InfiniteRepeatableSpec;" +
            "Ljava/lang/String;Landroidx/compose/runtime/Composer;II)Landroidx/compose/runtime/State;")
    @JvmStatic fun h(transition: Any?, initial: Float, target: Float, spec: Any?, label: String?, composer: Any?, changed: Int, mask: Int): FloatAnimW =
        FloatAnimW(ANIMATE_FLOAT.invokeWithArguments(transition, initial, target, B.u(spec), label, B.c(composer), changed, mask) as State<*>)
            .also { B.sync(composer) }
}

/** The State animateFloat hands back (an InfiniteTransition's animation state); decompiled code reads its value state as d */
class FloatAnimW(real: State<*>) : d0_2(real) {
    @JvmField val d: State<*> = real
}

/** InfiniteTransition.TransitionAnimationState alias (a holder of the State the animation hands back; a State alias itself) */
open class d0_2(real: State<*>) : Hold<State<*>>(real), k1.q2_2 {
    override val value: Any? get() = real.value
}

/** Transition.TransitionAnimationState alias (a Transition's animateFloat hands it back): a holder of the State, a State alias itself */
open class n1_2(real: State<*>) : d0_2(real)

/** Transition alias as the layer lambdas read it: c = the State of its target (GUESS: a Boolean visibility) */
class j0_2(@JvmField val c: State<*>)
