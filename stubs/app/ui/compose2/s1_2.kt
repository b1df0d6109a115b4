package app.ui.compose2

import androidx.compose.material3.ColorScheme
import stubrt.Hold

/**
 * material3 ColorScheme holder; decompiled code reads colours as FIELDS (packed longs), letters by declaration order
 * (GUESS): a = primary, f = secondary, A = outline.
 */
class s1_2(real: ColorScheme) : Hold<ColorScheme>(real) {
    @JvmField val a: Long = real.primary.value.toLong()
    @JvmField val f: Long = real.secondary.value.toLong()
    @JvmField val A: Long = real.outline.value.toLong()
}

/** ColorSchemeKt alias: a = LocalColorScheme; values come out as s1_2 */
object t1_2 {
    @JvmField val a = app.coroutines2.r2_2(material.LocalColorSchemeHolder.LocalColorScheme.real) { s1_2(it as ColorScheme) }
}
