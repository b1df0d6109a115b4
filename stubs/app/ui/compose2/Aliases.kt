package app.ui.compose2

import androidx.compose.material3.Typography

/** The h1 (material3) classes under their other package name: Typography holder (bottom level, fits both) */
class ob_2(real: Typography) : h1.ob_2(real)

/** LocalTypography under this package name (the same local) */
object pb_2 {
    @JvmField val a: k1.r2_2 = h1.pb_2.a
}
