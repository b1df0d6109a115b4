/*
 * Writes a fixed value into a shared MutableState each time it is called. caseIndex, fixed at
 * construction, chooses null, true, false, an enum value, an increment, a Boolean toggle or the
 * "TP" switch. Any caseIndex outside 0 to 28, including negatives, writes null.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Click handler shared by several screens; [caseIndex] selects which value is
 * written into [state].
 */
class StateSetterLambda(
    val state: MutableState<Any?>,
    val caseIndex: Int,
) : () -> Unit {
    override fun invoke(): Unit {
        when (caseIndex) {
            0 -> state.value = null
            1 -> state.value = false
            2 -> state.value = false
            // The state must hold a Number; 4 becomes 5, and 2.9 is truncated to 2 and then
            // becomes 3. Null or a non-number throws.
            3 -> state.value = (state.value as Number).toInt() + 1
            4 -> state.value = null
            5 -> state.value = false
            6 -> state.value = false
            7 -> state.value = true
            8 -> state.value = true
            9 -> state.value = true
            10 -> state.value = false
            11 -> state.value = false
            12 -> state.value = false
            13 -> state.value = true
            14 -> state.value = true
            // Null or any other string becomes "TP", and "TP" becomes null.
            15 -> state.value = if ((state.value as String?) != "TP") "TP" else null
            16 -> state.value = false
            17 -> state.value = ConsultantState.QUESTIONING
            18 -> state.value = true
            19 -> state.value = true
            20 -> state.value = true
            21 -> state.value = false
            22 -> state.value = ConversationMode.FREE_CHAT_TOPICS
            23 -> state.value = ConversationMode.COURSE_LEVELS
            24 -> state.value = false
            // Flips a Boolean; a null value makes the cast throw.
            25 -> state.value = !(state.value as Boolean)
            26 -> state.value = null
            27 -> state.value = false
            28 -> state.value = false
            else -> state.value = null
        }
    }
}
