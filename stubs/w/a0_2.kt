package w

import androidx.compose.animation.animateContentSize
import stubrt.B
import stubrt.ModW

/** AnimationModifierKt alias: a(modifier, spec, mask) = animateContentSize$default (mask 3: default spec, no listener) */
object a0_2 {
    @JvmStatic fun a(m: Any?, spec: Any?, mask: Int): a2.r_2 = ModW.of(B.m(m).animateContentSize())
}
