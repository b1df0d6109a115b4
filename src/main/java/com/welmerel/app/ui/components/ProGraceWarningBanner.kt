/*
 * Renders a static amber warning banner for a Pro subscription in billing grace. It uses the same
 * layout and palette as the expiry banner but has no dismiss control and no countdown. It logs an
 * analytics event when it enters composition, and its only action, the button, hands control to
 * onFixPayment so the caller decides where the user goes.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CreditCardOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.app.utils.PageTracker

/** Google Play subscription settings page. */
private const val PLAY_SUBSCRIPTION_PAYMENT_URL =
    "https://play.google.com/store/account/subscriptions?sku=welmerel_pro&package=com.welmerel.app"

/**
 * Same ARGB value as WarningAmber, kept as a private copy in this file.
 */
private val GraceAmber = Color(0xFFF59E0B)

/** Warning banner for a Pro subscription in billing grace; the button calls [onFixPayment]. */
@Composable
fun ProGraceWarningBanner(
    onFixPayment: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the event fires once per entry into composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        PageTracker.logProEvent("grace_banner_shown", null)
    }

    // The fill uses the amber at 12% alpha and the border at 45%, which gives a lightly tinted
    // card with a stronger outline.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = GraceAmber.copy(alpha = 0.12f),
        border = BorderStroke(1.dp, GraceAmber.copy(alpha = 0.45f)),
        shape = RoundedCornerShape(16.dp),
    ) {
        Row(
            modifier = Modifier.padding(start = 14.dp, end = 14.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.CreditCardOff,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = GraceAmber,
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The message takes all the width left after the icon and button, so longer text wraps
            // instead of pushing the button out of the row.
            Text(
                text = stringResource(R.string.pro_grace_banner_text),
                modifier = Modifier.weight(1f),
                color = getTextLight(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The text is not clickable, so this button is the banner's only route to payment
            // recovery.
            Button(
                onClick = onFixPayment,
                modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = GraceAmber),
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
            ) {
                ProGraceWarningBannerContent()
            }
        }
    }
}

/** The label of the banner's fix-payment button. */
@Composable
private fun ProGraceWarningBannerContent() {
    Text(text = "تحديث الدفع", color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold)
}
