package com.welmerel.app.ui.screens

class PaddedContentLambda(
    val selectedIndex: Int,
    val onSelect: (Int) -> Unit,
    val rowCount: Int,
    val spacing: Int,
    val margin: Int,
    val padding: Int,
    val maxLines: Int,
    scrollState: k1.z0_2,
    val itemsFirst: List<*>,
    val itemsSecond: List<*>,
    val itemsThird: List<*>,
    val itemsFourth: List<*>,
    val itemsFifth: List<*>,
    val itemsSixth: List<*>,
    val itemsSeventh: List<*>,
) : (f0.v1_2, k1.f0_2, Int) -> Unit {

    val scrollState: k1.q2_2 = scrollState

    override fun invoke(p1: f0.v1_2, p2: k1.f0_2, p3: Int) {
        val paddingValues = p1
        var changed = p3
        // When the caller left the bits under mask 6 at 0, they are filled here: 4 if p2.f reports
        // that paddingValues changed, otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or if (p2.f(paddingValues)) 4 else 2
        }
        // The body is skipped only when bit 0 is clear and the bits of value 2 and 16 are set
        // (changed and 19 equals 18); p2.V() runs instead.
        if (p2.S(changed and 1, (changed and 19) != 18)) {
            val modifier = f0.d_2.B(f0.j2_2.d(a2.o_2.a, 1.0f), paddingValues)
            val horizontal = 20f
            val vertical = 12f
            // Content padding is 20 left and right and 12 top and bottom, and items are spaced by
            // the same 12.
            val contentPadding = f0.z1_2(horizontal, vertical, horizontal, vertical)
            val arrangement = f0.j_2.j(vertical)
            // The list content is rebuilt only when one of the captured values changed.
            var invalid = p2.d(selectedIndex)
            invalid = invalid or p2.f(onSelect)
            invalid = invalid or p2.d(rowCount)
            invalid = invalid or p2.d(spacing)
            invalid = invalid or p2.d(margin)
            invalid = invalid or p2.d(padding)
            invalid = invalid or p2.d(maxLines)
            invalid = invalid or p2.f(scrollState)
            var content = p2.P()
            // A slot holding k1.k.a also forces the content to be built, even when nothing was
            // reported changed.
            if (invalid || content == k1.k.a) {
                content = PaddedListContentLambda(
                    selectedIndex,
                    itemsFirst,
                    onSelect,
                    rowCount,
                    itemsSecond,
                    spacing,
                    itemsThird,
                    margin,
                    itemsFourth,
                    padding,
                    itemsFifth,
                    maxLines,
                    itemsSixth,
                    itemsSeventh,
                    scrollState,
                )
                p2.m0(content)
            }
            ul.c_2.a(modifier, null, contentPadding, arrangement, null, null, false, null, content as Function1<*, *>, p2, 24960, 490)
        } else {
            p2.V()
        }
    }
}
