/*
 * Builds the intro header row inside a ConstraintLayout, with a gold icon and the title at the
 * start edge and a subscription control at the end edge. The row is attached to the given
 * reference through IntroConstrainAs, so it sits at the parent's top. Subscribed users see the PRO
 * badge, and tapping it navigates through IntroNavigateAction. Other users see the Premium label,
 * and tapping it sets showProDialog to true, so showing the dialog is up to whoever observes that
 * state. All sizes follow scaleFactor within fixed clamps.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController

@Composable
fun IntroHeaderContent(
    constraintLayoutScope: ConstraintLayoutScope,
    header: ConstrainedLayoutReference,
    isUserSubscribed: Boolean,
    navController: NavController?,
    goldColor: Color,
    scaleFactor: Float,
    showProDialog: MutableState<Boolean>
) {
    val modifier = Modifier.fillMaxWidth()
    // constrainAs is only reachable as an extension inside ConstraintLayoutScope, hence run on the
    // passed scope; padding is chained after it so it insets the content within the constrained
    // bounds.
    val constrainedModifier = constraintLayoutScope.run { modifier.constrainAs(header, IntroConstrainAs) }
    val padding = constrainedModifier.padding(
        horizontal = 20.dp,
        vertical = 12.dp
    )
    Row(
        modifier = padding,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Shared Float base for the icon and the title, for example scaleFactor 1.5 gives 36.
            val scaledSize = 24.times(scaleFactor)
            // The icon clamps to 22–40 dp and the title below to 22–38 sp: scaleFactor 2 gives 48,
            // so 40 dp and 38 sp, while 0.5 gives 12, raised to 22 for both.
            val iconSize = scaledSize.coerceIn(22f, 40f)
            Icon(
                imageVector = Icons.Default.AutoAwesome,
                contentDescription = null,
                modifier = Modifier.size(iconSize.dp),
                tint = goldColor
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "المسار الذكي",
                color = Color.White,
                fontSize = scaledSize.coerceIn(22f, 38f).sp,
                fontWeight = FontWeight.ExtraBold
            )
        }
        // A null navController is passed on unchanged, so a tap on the badge then does nothing.
        if (isUserSubscribed) {
            Surface(
                modifier = Modifier.clickable(onClick = IntroNavigateAction(navController)),
                shape = RoundedCornerShape(12.dp),
                color = Color.White.copy(alpha = 0.08f),
                border = BorderStroke(1.dp, Color(0x4DF7D488))
            ) {
                ProBadgeContent(scaleFactor)
            }
        } else {
            // The tap only sets the flag to true, and this composable never resets it.
            Surface(
                modifier = Modifier.clickable { showProDialog.value = true },
                shape = RoundedCornerShape(12.dp),
                color = goldColor
            ) {
                PremiumLabelContent(scaleFactor)
            }
        }
    }
}
