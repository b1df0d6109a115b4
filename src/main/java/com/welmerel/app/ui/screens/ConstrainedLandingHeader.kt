/*
 * verticalBiasValue sets where the element rests in the gap between header.bottom and
 * bottomOptions.top: 0 hugs the header, 1 hugs the options and 0.5 centers it. The bias only takes
 * effect because both links are set.
 */
package com.welmerel.app.ui.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element between the header and the bottom options
internal class ConstrainedLandingHeader(
	private val header: ConstrainedLayoutReference,
	private val bottomOptions: ConstrainedLayoutReference,
	private val verticalBiasValue: Float
) :
	Function1<ConstrainScope, Unit> {

	override fun invoke(scope: ConstrainScope) {
		val constraintLayoutScopeConstrainScope = scope
		constraintLayoutScopeConstrainScope.apply {
			top.linkTo(header.bottom)
			bottom.linkTo(bottomOptions.top)
			verticalBias = verticalBiasValue
		}
	}
}
