/*
 * Builds the interactive chat header row inside a ConstraintLayout scope that the caller passes
 * in. The row holds a back arrow and title on one side and a gold "Premium" badge on the other.
 * The instance keeps the layout scope and the header reference. invoke attaches the row to that
 * reference through InteractiveChatConstrainLambda, so the header sits at the parent's top. Icon
 * and title sizes follow scaleFactor but are clamped. The instance must be invoked from composable
 * code inside the same ConstraintLayout that created the reference.
 */
package com.welmerel.app.ui.screens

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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

internal class InteractiveChatHeaderLambda(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val header: ConstrainedLayoutReference,
    private val goldColor: Color,
    private val scaleFactor: Float,
) {
    @Composable
    operator fun invoke() {
        // constrainAs is only available as a member of ConstraintLayoutScope, so the row must be
        // built with the stored scope as receiver.
        with(this.constraintLayoutScope) {
            // SpaceBetween pushes the title group and the badge to opposite ends; which end each
            // lands on follows the layout direction, which InteractiveChatContent sets to
            // right-to-left.
            Row(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1.0f)
                    .constrainAs(
                        ref = header,
                        constrainBlock = InteractiveChatConstrainLambda,
                    )
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon size is 24 times scaleFactor, clamped to 22..40 dp: scale 1.0 gives
                    // 24dp, 0.8 gives 19.2 raised to 22, and 2.0 gives 48 cut to 40.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier.size((24 * scaleFactor).coerceIn(22.0f, 40.0f).dp),
                        tint = goldColor
                    )
                    // The gap is a fixed 8dp and does not follow scaleFactor.
                    Spacer(Modifier.width(8.dp))
                    // The title size is clamped to 22..38 sp: scale 1.5 gives 36sp, and 1.7 gives
                    // 40.8, cut to 38.
                    Text(text = "المحادثة التفاعلية", color = Color.White, fontSize = (24 * scaleFactor)
                        .coerceIn(
                            minimumValue = 22.0f,
                            maximumValue = 38.0f,
                        ).sp, fontWeight = FontWeight.SemiBold)
                }
                // The border and the surface use the same 12dp rounded shape, so the translucent
                // white outline follows the edge of the gold fill; taps go to
                // InteractiveChatEmptyLambda.
                Surface(
                    modifier = Modifier
                        .clickable(onClick = InteractiveChatEmptyLambda)
                        .border(
                            width = 1.dp,
                            color = Color.White.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(size = 12.dp),
                        ),
                    shape = RoundedCornerShape(size = 12.dp),
                    color = goldColor
                ) {
                    // A new label object is built on each recomposition and invoked at once to
                    // emit the badge text.
                    InteractiveChatPremiumLambda(scaleFactor)()
                }
            }
        }
    }
}
