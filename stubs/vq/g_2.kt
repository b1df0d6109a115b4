package vq

/** kotlin.ranges.IntRange under its renamed name (a holder): a = first, b = last */
class g_2(real: IntRange) : stubrt.Hold<IntRange>(real) {
    @JvmField val a: Int = real.first
    @JvmField val b: Int = real.last
}
