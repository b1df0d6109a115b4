package h0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope

/** LazyItemScope alias (item content casts its receiver to it) */
interface c_2 : LazyItemScope {
    /** Modifier.fillParentMaxWidth() (GUESS: the course cards' no-argument item modifier) */
    fun a(): a2.r_2 = stubrt.ModW.of(androidx.compose.ui.Modifier.fillParentMaxWidth())
}

/** the holders of a real LazyListScope / LazyItemScope handed to decompiled code */
class ListW(@JvmField val real: LazyListScope) : h_2, LazyListScope by real, stubrt.Wrapped { override fun unwrap() = real }
class ItemW(@JvmField val real: LazyItemScope) : c_2, LazyItemScope by real, stubrt.Wrapped { override fun unwrap() = real }
