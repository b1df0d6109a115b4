package i6

import androidx.media3.common.Format

/** Renamed media3 Format: a holder of the real one; its text is the real Format's. */
class p_2(@JvmField val real: Format) {
    override fun toString(): String = real.toString()
}
