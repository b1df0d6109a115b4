/*
 * Orders instances by compareValues on their a property, so nulls sort first.
 */
package com.welmerel.app.ui.screens

class GrammarStructureSortComparator : Comparator<vq.g_2> {
    override fun compare(
        a: vq.g_2,
        b: vq.g_2,
    ): Int = compareValues(a.a, b.a)
}
