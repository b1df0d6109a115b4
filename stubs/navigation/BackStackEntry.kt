package navigation

import android.os.Bundle

/**
 * NavBackStackEntryImpl alias (the state behind a NavBackStackEntry, field destinationEntry of [NavBackStackEntry]).
 * Decompiled code only reads the arguments through it.
 */
class BackStackEntry(private val entry: androidx.navigation.NavBackStackEntry) {
    /** a fresh copy of the entry's arguments, or null when it has none (NavBackStackEntry.arguments makes that copy) */
    fun copyArguments(): Bundle? = entry.arguments
}
