/*
 * Inverts the Boolean in remeasureRequesterState, which the measure policy reads, then sets
 * constraintSet.d to true; a non-Boolean value fails the cast.
 */
package com.welmerel.app.ui.screens

class ConstraintLayoutRequeue(private val remeasureRequesterState: k1.z0_2, private val constraintSet: d4.k) : Function0<Unit> {
    override fun invoke() {
         val state = remeasureRequesterState
         state.value = !(state.value as Boolean)
         constraintSet.d = true
    }
}
