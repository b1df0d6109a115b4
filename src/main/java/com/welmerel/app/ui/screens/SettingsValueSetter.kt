/*
 * Stores p0 in targetState, with index choosing the type. Most listed indices take a String, and 8
 * and 11 take a Set<Int>. Indices 15 and 20 take nullable types, while 5, 16 to 18 and every
 * unlisted index take a Boolean.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1

@Suppress("UNCHECKED_CAST")
class SettingsValueSetter(
    val targetState: MutableState<Any?>,
    val index: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?) {
        when (index) {
            5 -> (targetState as MutableState<Boolean>).value = p0 as Boolean
            // Only the p0 casts are checked at run time, so a wrong value type throws
            // ClassCastException there.
            0,1,2,3,4,6,7,9,10,12,13,14,19 -> (targetState as MutableState<String>).value = p0 as String
            8,11 -> (targetState as MutableState<Set<Int>>).value = p0 as Set<Int>
            // Null p0 is stored here and at index 20, since both states allow null.
            15 -> (targetState as MutableState<LeaderboardEntry?>).value = p0 as LeaderboardEntry?
            16,17,18 -> (targetState as MutableState<Boolean>).value = p0 as Boolean
            20 -> (targetState as MutableState<String?>).value = p0 as String?
            else -> (targetState as MutableState<Boolean>).value = p0 as Boolean
        }
    }
}
