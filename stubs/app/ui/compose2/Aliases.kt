package app.ui.compose2

import androidx.compose.material3.Typography

/** The h1 (material3) classes under their other package name: Typography holder (bottom level, fits both) */
class ob_2(real: Typography) : h1.ob_2(real)

/** LocalTypography under this package name (the same local) */
object pb_2 {
    @JvmField val a: app.coroutines2.r2_2 = h1.pb_2.a as app.coroutines2.r2_2
}

/** h1.u_2 (material3's merged buttons) under this package name: Button, TextButton */
object u_2 {
    @JvmStatic fun b(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
                     contentPadding: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
        h1.u_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, defaults)
    @JvmStatic fun q(onClick: Any?, modifier: Any?, enabled: Boolean, a: Any?, b: Any?, c: Any?, content: Any?,
                     composer: Any?, changed: Int, defaults: Int) =
        h1.u_2.q(onClick, modifier, enabled, a, b, c, content, composer, changed, defaults)
    @JvmStatic fun v(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long, l: Long,
                     m: Long, composer: Any?) = h1.u_2.v(a, b, c, d, e, f, g, h, i, j, k, l, m, composer)
}

/** h1.ab_2 (TimePickerState) under this package name */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
interface ab_2 : h1.ab_2

/** h1.ya_2 (TimePicker) under this package name */
object ya_2 {
    @JvmStatic fun j(state: Any?, modifier: Any?, colors: Any?, layoutType: Int, composer: Any?, changed: Int) =
        h1.ya_2.j(state, modifier, colors, layoutType, composer, changed)
}

/** h1.q6_2 (material3 RadioButtonKt) under this package name: c = RadioStrokeWidth (2.dp, as a float of dp) */
object q6_2 {
    @JvmField val c: Float = 2f
}
