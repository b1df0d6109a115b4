package styles

import stubrt.Hold

/** kotlin.ranges.IntRange under a readable name (a holder; the markdown restart lambdas pass it as the highlight range) */
class TextStyleConfig(real: IntRange) : Hold<IntRange>(real)
