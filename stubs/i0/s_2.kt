package i0

/** LazyGridItemSpanScope alias: the receiver of a lazy grid's span lambda */
typealias s_2 = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
