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
}
