// Stands for Compose ui.unit (Density, Dp, LayoutDirection) under a readable package name (unit.*).
package unit

import stubrt.Hold

/** Density holder: getDensity(), getFontScale() */
open class Density(real: androidx.compose.ui.unit.Density) : Hold<androidx.compose.ui.unit.Density>(real) {
    fun getDensity(): Float = real.density
    fun getFontScale(): Float = real.fontScale
}

/** Density(density, fontScale) */
class DensityImpl(density: Float, fontScale: Float) : Density(androidx.compose.ui.unit.Density(density, fontScale))

/** Dp as the float the compiled code holds: compare(a, b) = a.compareTo(b) */
object Dp {
    @JvmStatic fun compare(a: Float, b: Float): Int = a.compareTo(b)
}

/** LayoutDirection values */
object LayoutDirection {
    @JvmField val Rtl = androidx.compose.ui.unit.LayoutDirection.Rtl
}
