package i0

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** GridItemSpan holder: b_2(packed) = GridItemSpan of that line span (td.e_2.b packs it) */
class b_2(packed: Long) : stubrt.Hold<GridItemSpan>(GridItemSpan(packed.toInt()))
