/*
 * Draws the landing screen's header row inside a ConstraintLayout, bound to the header reference
 * and pinned to the parent's top by ConstrainHeaderBlock. The left side holds an icon and a title,
 * both sized from headerScaleFactor. The right side shows one of two badges, chosen by
 * isUserSubscribed. Subscribers get the ConversationLandingPremiumLabel badge, which navigates to
 * the subscription screen. Everyone else gets a Premium button in goldColor, which sets
 * showProDialog to true.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController

internal class ConstrainedLandingContent(
	private val ctx: ConstraintLayoutScope,
	private val header: ConstrainedLayoutReference,
	private val isUserSubscribed: Boolean,
	private val navController: NavController,
	private val goldColor: Color,
	private val headerScaleFactor: Float,
	private val showProDialog: MutableState<Boolean>
) : @Composable () -> Unit {

	@Composable
	override fun invoke() {
		// constrainAs is a member extension of ConstraintLayoutScope, so the modifier has to be
		// built inside with(ctx).
		val lp = with(ctx) {
			Modifier.fillMaxWidth()
				.constrainAs(
					ref = this@ConstrainedLandingContent.header,
					constrainBlock = ConstrainHeaderBlock
				)
		}
		val headerPadding = lp.padding(horizontal = 20.dp, vertical = 12.dp)
		Row(
			modifier = headerPadding,
			horizontalArrangement = Arrangement.SpaceBetween,
			verticalAlignment = Alignment.CenterVertically
		) {
			Row(verticalAlignment = Alignment.CenterVertically) {
				// The base size is 24 times the scale factor, then clamped separately: the icon to
				// 22..40 dp and the title to 22..38 sp. Factor 1.5 gives 36 for both. Factor 1.75
				// gives 42, so the icon is 40 dp and the title 38 sp. Factor 0.5 gives 12, raised
				// to 22 for both.
				val titleSize = 24 * this@ConstrainedLandingContent.headerScaleFactor
				Icon(
					hu.g_2.H().real,
					contentDescription = null,
					modifier = Modifier.size(titleSize.coerceIn(22f, 40f).dp),
					tint = goldColor
				)
				Spacer(modifier = Modifier.width(8.dp))
				Text("المحادثة التفاعلية",
					color = Color.White,
					fontSize = titleSize.coerceIn(22f, 38f).sp,
					fontWeight = FontWeight.ExtraBold
				)
			}
			if (isUserSubscribed) {
				// Keyed on navController, so the clickable gets the same handler instance across
				// recompositions until the controller changes.
				val onClick = remember(navController) { ConversationLandingNavigateSubscription(this@ConstrainedLandingContent.navController) }
				Surface(
					modifier = Modifier.clickable(onClick = onClick),
					shape = RoundedCornerShape(12.dp),
					color = Color.White.copy(alpha = 0.08f),
					border = BorderStroke(1.dp, Color(0x4DF7D488)),
					content = ConversationLandingPremiumLabel(headerScaleFactor)
				)
			} else {
				val onClick = remember { ConversationLandingShowProDialog(this@ConstrainedLandingContent.showProDialog) }
				Surface(
					modifier = Modifier.clickable(onClick = onClick)
						.border(1.dp, Color.White.copy(alpha = 0.3f), RoundedCornerShape(12.dp)),
					shape = RoundedCornerShape(12.dp),
					color = goldColor,
					content = ConversationLandingPremiumText(headerScaleFactor)
				)
			}
		}
	}
}
