/*
 * Constraint block that links an element's top to the parent's top with no margin.
 */
package com.welmerel.app.ui.screens

import androidx.constraintlayout.compose.ConstrainScope

object IntroConstrainAs : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
    }
}
