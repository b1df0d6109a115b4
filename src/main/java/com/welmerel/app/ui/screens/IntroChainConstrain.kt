/*
 * Constraint block that pins an element to the parent's bottom, start and end, each with a 20 dp
 * margin.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object IntroChainConstrain : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val layoutReference = constrainScope.parent
        val offset = 20.dp
        constrainScope.bottom.linkTo(layoutReference.bottom, offset)
        constrainScope.start.linkTo(layoutReference.start, offset)
        constrainScope.end.linkTo(layoutReference.end, offset)
        // Without fillToConstraints the width would wrap its content, and the start and end links
        // would only centre it instead of stretching it between the margins.
        constrainScope.width = Dimension.fillToConstraints
    }
}
