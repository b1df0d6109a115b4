package k0

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import stubrt.Hold

/** Stands for foundation's PagerState (renamed z_2) as a holder of the real one; d = its scroll position. */
class z_2(real: PagerState) : Hold<PagerState>(real) {
    @JvmField val d = PagerPositionW(real)
}

/**
 * The pager's scroll position (PagerScrollPosition): d = its current page as the int state the compiled code reads
 * (k1.f1_2). Reads follow the pager; a write asks the pager to move to that page.
 */
class PagerPositionW(pager: PagerState) {
    @JvmField val d = k1.f1_2(object : MutableIntState {
        override var intValue: Int
            get() = pager.currentPage
            set(page) { pager.requestScrollToPage(page) }
        override var value: Int
            get() = intValue
            set(page) { intValue = page }
        override fun component1(): Int = intValue
        override fun component2(): (Int) -> Unit = { intValue = it }
    })
}
