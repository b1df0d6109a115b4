/*
 * Places an element 12 dp above the main button, inset 20 dp from both parent edges.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class IntroContentConstraint5(val mainButton: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // There is no top link, so the element keeps its own content height and sits upward from
        // the button.
        scope.bottom.linkTo(mainButton.top, 12.dp)
        scope.start.linkTo(scope.parent.start, 20.dp)
        scope.end.linkTo(scope.parent.end, 20.dp)
        // The width fills the space between the two 20 dp insets.
        scope.width = Dimension.fillToConstraints
    }
}
