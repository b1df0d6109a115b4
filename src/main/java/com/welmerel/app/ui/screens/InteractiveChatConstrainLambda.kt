/*
 * Constraint block pinning the constrained composable's top edge to the parent layout's top, with
 * no margin.
 */
package com.welmerel.app.ui.screens

import androidx.constraintlayout.compose.ConstrainScope

object InteractiveChatConstrainLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(
            anchor = constrainScope.parent.top,
        )
    }
}
