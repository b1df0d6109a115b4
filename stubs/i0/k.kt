package i0

/** LazyGridItemScope alias (i0 = the lazy grid package): the receiver of grid item content; Compose seals the real one, so a marker */
interface k
