package material

import androidx.compose.material3.ColorScheme
import stubrt.Hold

/**
 * material3 ColorScheme holder under a readable name; the decompiled code reads colours as FIELDS (packed longs):
 * highlightColor = error (the colour of the invalid-email message).
 */
class ColorSchemeSet(real: ColorScheme) : Hold<ColorScheme>(real) {
    @JvmField val highlightColor: Long = real.error.value.toLong()
}
