/*
 * Orders badge definitions by their xp value, lowest first.
 */
package com.welmerel.app.ui.screens

internal class BadgeXpComparator : Comparator<BadgeDefinition> {
    override fun compare(
        o1: BadgeDefinition,
        o2: BadgeDefinition,
    ): Int = compareValues(o1.xp, o2.xp)
}
