package com.welmerel.app.ui.screens

import androidx.constraintlayout.compose.ConstrainScope

/** Pins the header to the top of the parent. */
internal object ConstrainHeaderBlock : Function1<ConstrainScope, Unit> {
    /**
     * Only the top edge is constrained. No horizontal link is set here.
     */
    override fun invoke(scope: ConstrainScope) { scope.top.linkTo(scope.parent.top) }
}
