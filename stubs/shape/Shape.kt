package shape

/** Shape holder under this package name (an h2.n0_2) */
open class Shape(real: androidx.compose.ui.graphics.Shape) : h2.n0_2(real)
