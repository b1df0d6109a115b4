/*
 * Stretches an element vertically from the header's bottom to the glass card's top and spans it
 * across the parent horizontally.
 */
package com.welmerel.app.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class GlassConstraint7(val header: ConstrainedLayoutReference, val glassCard: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(header.bottom)
        scope.bottom.linkTo(glassCard.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // The height becomes the gap between the two anchors, so the element grows or shrinks with
        // the space between header and card.
        scope.height = Dimension.fillToConstraints
    }
}
