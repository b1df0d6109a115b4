/*
 * Constraint block that places the microphone 40dp below the header's bottom edge and centres it
 * horizontally in the parent; the header reference comes in through the constructor.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class InteractiveChatMicConstrainLambda(
    private val header: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            anchor = header.bottom,
            margin = 40.dp,
        )
        constrainScope.centerHorizontallyTo(constrainScope.parent)
    }
}
