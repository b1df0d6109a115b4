package layout

/** PaddingValues holder under this package name (an f0.z1_2) */
open class PaddingValues(real: androidx.compose.foundation.layout.PaddingValues) : f0.z1_2(real)
