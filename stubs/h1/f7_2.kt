package h1

import androidx.compose.material3.Shapes

/** Shapes holder; fields by declaration order: c = medium */
class f7_2(@JvmField val real: Shapes) {
    @JvmField val c = h2.n0_2(real.medium)
    /** d = large */
    @JvmField val d = h2.n0_2(real.large)
}
