package w

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntSize
import stubrt.B
import stubrt.Hold

/** EnterTransition holder: a(other) = this + other */
class EnterW(real: EnterTransition) : Hold<EnterTransition>(real) {
    fun a(other: Any?) = EnterW(real + (B.u(other) as EnterTransition))
}

/** ExitTransition holder: a(other) = this + other */
class ExitW(real: ExitTransition) : Hold<ExitTransition>(real) {
    fun a(other: Any?) = ExitW(real + (B.u(other) as ExitTransition))
}

/**
 * EnterExitTransitionKt alias, the `$default` forms (a set mask bit = that argument takes its default; bit 0 is the
 * animation spec). d/e = fadeIn/fadeOut, c/j = expandVertically/shrinkVertically, f/g = scaleIn/scaleOut.
 */
object p0_2 {
    @Suppress("UNCHECKED_CAST")
    private fun <T> spec(s: Any?, mask: Int) = if (mask and 1 != 0 || s == null) null else B.u(s) as FiniteAnimationSpec<T>

    @JvmStatic fun d(s: Any?, mask: Int) = EnterW(spec<Float>(s, mask)?.let { fadeIn(it) } ?: fadeIn())
    @JvmStatic fun e(s: Any?, mask: Int) = ExitW(spec<Float>(s, mask)?.let { fadeOut(it) } ?: fadeOut())
    @JvmStatic fun c(s: Any?, mask: Int) = EnterW(spec<IntSize>(s, mask)?.let { expandVertically(it) } ?: expandVertically())
    @JvmStatic fun j(s: Any?, mask: Int) = ExitW(spec<IntSize>(s, mask)?.let { shrinkVertically(it) } ?: shrinkVertically())
    @JvmStatic fun f(s: Any?, initialScale: Float, mask: Int) =
        EnterW(spec<Float>(s, mask)?.let { scaleIn(it, initialScale) } ?: scaleIn(initialScale = initialScale))
    /** scaleOut(targetScale) with the spec at its default (mask first, as R8 left it) */
    @JvmStatic fun g(mask: Int, targetScale: Float) = ExitW(scaleOut(targetScale = if (mask and 2 != 0) 0f else targetScale))
    /** k/l = slideInVertically/slideOutVertically(offset) with the spec at its default (R8 kept only the offset) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun k(offset: Any?) = EnterW(slideInVertically(initialOffsetY = B.fn(offset) as (Int) -> Int))
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun l(offset: Any?) = ExitW(slideOutVertically(targetOffsetY = B.fn(offset) as (Int) -> Int))
}

/** AnimatedContentKt: c(enter, exit) = enter togetherWith exit; a = AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
object j_2 {
    @JvmStatic fun c(enter: Any?, exit: Any?) = (B.u(enter) as EnterTransition) togetherWith (B.u(exit) as ExitTransition)

    private val ANIMATED_CONTENT = B.mhd("androidx.compose.animation.AnimatedContentKt", "AnimatedContent",
        "(Ljava/lang/Object;Landroidx/compose/ui/Modifier;Lkotlin/jvm/functions/Function1;Landroidx/compose/ui/Alignment;" +
            "Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function4;Landroidx/compose/runtime/Composer;II)V")

    @JvmStatic fun a(targetState: Any?, modifier: Any?, transitionSpec: Any?, contentAlignment: Any?, label: String, contentKey: Any?,
                     content: Any?, composer: Any?, changed: Int, defaults: Int) {
        ANIMATED_CONTENT.invokeWithArguments(targetState, B.m(modifier), B.fn(transitionSpec), B.u(contentAlignment), label,
            B.fn(contentKey), B.fn(content), B.c(composer), changed, defaults)
        B.sync(composer)
    }
}
