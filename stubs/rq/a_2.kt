package rq

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Autorenew

/** RangesKt alias: o(value, min, max) = value.coerceIn(min, max) */
object a_2 {
    @JvmStatic fun o(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun p(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    /** R8 merged an icon getter here: Icons.AutoMirrored.Filled.MenuBook (GUESS), the vocabulary tab and the vocabulary score */
    @JvmStatic fun E(): n2.f_2 = n2.f_2(Icons.AutoMirrored.Filled.MenuBook)
    /** Icons.Filled.Autorenew (GUESS): the green mark of the Pro sheet's "renewal stacks" line */
    @JvmStatic fun C(): n2.f_2 = n2.f_2(androidx.compose.material.icons.Icons.Filled.Autorenew)

    /** the cached settings icon (built on first use by the decompiled code) */
    @JvmField var h: n2.f_2? = null
}
