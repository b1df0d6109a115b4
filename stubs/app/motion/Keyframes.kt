package app.motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearEasing

/** AnimationSpecKt under its other package name (x -> app.motion): x(duration, mask, easing) = tween$default */
object d_2 {
    @JvmStatic fun x(durationMillis: Int, mask: Int, easing: Any?) = x.d_2.x(durationMillis, mask, easing)
}

/** KeyframesSpec.KeyframesSpecConfig<Float> holder: a = durationMillis, a(value, time) = value at time */
class h0_2(@JvmField val real: KeyframesSpec.KeyframesSpecConfig<Float>) {
    var a: Int
        get() = real.durationMillis
        set(value) { real.durationMillis = value }

    fun a(value: Float, timeStamp: Int): KeyframeW = with(real) { KeyframeW(real, value at timeStamp) }
}

/** KeyframesSpec.KeyframeEntity holder: b = its easing (entity using easing; LinearEasing until set, as the real one) */
class KeyframeW(private val config: KeyframesSpec.KeyframesSpecConfig<Float>,
                @JvmField val real: KeyframesSpec.KeyframeEntity<Float>) {
    var b: Easing = LinearEasing
        set(value) { field = value; with(config) { real using value } }
}
