/*
 * Packs two unrelated callbacks into one Function1, and the constructor used decides which one
 * runs. The first constructor sets kind 0, and its invoke treats the argument as coordinates and
 * reports a position for the currently indexed range. The second sets kind 1, and its invoke hands
 * each stored placeable to a helper along with its matching list entry. The fields hold different
 * types for each kind, so invoke must cast them by kind.
 */
package com.welmerel.app.ui.components

class LayoutCallback : Function1<Any?, Any?> {
    /**
     * Fixed by the constructor to 0 or 1. invoke only tests for 0, so every other value takes the
     * placeable path.
     */
    val kind: Int
    val source: Any?
    val scope: Any?
    val callback: Any?
    val indexRef: kotlin.jvm.internal.b0_2
    val ranges: List<*>
    val text: Any?

    constructor(
        layoutResultRef: k1.z0_2,
        selectionScope: Int?,
        onTextClick: pq.e_2?,
        textIndexRef: kotlin.jvm.internal.b0_2,
        clickRanges: List<*>,
        annotatedText: l3.g_2,
    ) {
        this.kind = 0
        this.source = layoutResultRef
        this.scope = selectionScope
        this.callback = onTextClick
        this.indexRef = textIndexRef
        this.ranges = clickRanges
        this.text = annotatedText
    }

    constructor(
        placeables: Array<y2.e1?>,
        layoutPositions: List<*>,
        layoutCoordinates: y2.q0_2,
        indexRef: kotlin.jvm.internal.b0_2,
        xPositionsRef: kotlin.jvm.internal.b0_2,
        boxWithConstraintsScope: f0.t_2,
    ) {
        this.kind = 1
        this.source = placeables
        this.ranges = layoutPositions
        this.scope = layoutCoordinates
        this.indexRef = indexRef
        this.callback = xPositionsRef
        this.text = boxWithConstraintsScope
    }

    override fun invoke(param0: Any?): Any? {
        if (this.kind != 0) {
            @Suppress("UNCHECKED_CAST")
            val placeables = this.source as Array<y2.e1?>
            val measureScope = this.scope as y2.q0_2
            val rowRef = this.callback as kotlin.jvm.internal.b0_2
            val boxScope = this.text as f0.t_2
            val placementScope = param0 as y2.d1
            var index = 0
            // ranges is read at the same index, so it needs at least as many entries as the array.
            // Each element is cast to non-null, so a null entry throws.
            for (placeable in placeables) {
                f0.r_2.b(placementScope, placeable as y2.e1, this.ranges[index] as y2.n0_2, measureScope.layoutDirection, this.indexRef.a, rowRef.a, boxScope.a)
                index++
            }
            return zp.f0_2.a
        } else {
            val layoutResultRef = this.source as k1.z0_2
            val selectionScope = this.scope as Int?
            val onTextClick = this.callback as pq.e_2?
            val annotatedText = this.text as l3.g_2
            val coords = param0 as y2.u_2
            val layoutResult = layoutResultRef.value as l3.k0_2?
            if (layoutResult != null && selectionScope != null && onTextClick != null) {
                val index = this.indexRef.a
                if (index >= 0) {
                    val list = this.ranges
                    // An index that is negative or at least the list size is ignored rather than
                    // thrown.
                    if (index < list.size) {
                        val rangeStart = (list[this.indexRef.a] as vq.g_2).a
                        // This is the upper bound for the position lookup. A length of 5 gives 4,
                        // while an empty text gives -1, which becomes 0 below so the bound is
                        // never negative.
                        val lastIndex = annotatedText.b.length - 1
                        // Clamp the range start into the text before asking for its position
                        onTextClick.invoke(selectionScope, coords, layoutResult.b(rq.a_2.p(rangeStart, 0, if (lastIndex < 0) 0 else lastIndex)).b)
                    }
                }
            }
            return zp.f0_2.a
        }
    }
}
