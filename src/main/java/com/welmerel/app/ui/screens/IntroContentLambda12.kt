/*
 * Captures a RawConstraintSet built from the ConstraintLayout scope's current container each time
 * it is invoked. The first capture fills both start and end, and once both are set, each later
 * capture is offered to the channel. The suppressions give access to containerObject and
 * RawConstraintSet, which are not otherwise visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class IntroContentLambda12(private val scope: ConstraintLayoutScope, val start: MutableState<ConstraintSet?>, val end: MutableState<ConstraintSet?>, val channel: Channel<ConstraintSet>) : () -> Unit {
    override fun invoke() {
        val ref = RawConstraintSet(this.scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are handed to the channel
        if (this.start.value != null && this.end.value != null) {
            // trySend does not suspend. If the channel cannot accept the set, the failed result is
            // ignored and that snapshot is dropped.
            this.channel.trySend(ref)
        } else {
            this.start.value = ref
            // The end state holds the same object as the start state.
            this.end.value = this.start.value
        }
    }
}
