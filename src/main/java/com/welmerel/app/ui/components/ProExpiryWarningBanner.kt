/*
 * Shows a warning banner for an active, non-renewing Pro entitlement that expires in under three
 * days. daysUntilExpiry decides whether the banner appears and how many days it reports.
 * ProExpiryWarningBanner then runs a per-second countdown, and once less than a day is left it
 * switches the text to an hours:minutes:seconds clock. The close icon sets a top-level flag shared
 * by every instance, which hides the banner until the process ends.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.R
import com.welmerel.app.ui.theme.getTextLight
import com.welmerel.app.utils.PageTracker
import com.welmerel.shared.billing.ProEntitlementStatus
import java.util.Locale
import kotlin.math.ceil
import kotlinx.coroutines.delay

/**
 * Milliseconds in one day (86,400,000), used both to round the day count and to test whether less
 * than one day remains.
 */
private const val DAY_MILLIS = 24L * 60L * 60L * 1000L
/**
 * The banner shows only while the rounded-up day count is strictly below this, so it reports 1 or
 * 2 days.
 */
private const val EXPIRY_WARNING_THRESHOLD_DAYS = 3
@get:JvmName("getWarningAmber")
val WarningAmber = Color(0xFFF59E0B)

/** Once dismissed, the banner stays hidden for the rest of the process. */
private val dismissedThisSession = mutableStateOf(false)

/**
 * Returns null when no warning is due: the entitlement is inactive, renews on its own, has no
 * expiry time, or has already expired. Otherwise a partial day rounds up. For example, 36 hours
 * left gives ceil(1.5) = 2, which is shown, while 50 hours gives ceil(2.08) = 3, which returns
 * null.
 */
private fun daysUntilExpiry(status: ProEntitlementStatus): Int? {
    val now = System.currentTimeMillis()
    if (!status.active || status.autoRenewing || status.expiresAtMillis <= 0L) return null
    val msRemaining = status.expiresAtMillis - now
    if (msRemaining <= 0L) return null
    val days = ceil(msRemaining / DAY_MILLIS.toDouble()).toInt()
    return days.takeIf { it < EXPIRY_WARNING_THRESHOLD_DAYS }
}

@Composable
fun ProExpiryWarningBanner(
    status: ProEntitlementStatus,
    onRenew: () -> Unit,
    onOpenDetails: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on status, so the day count is recomputed only when a new status arrives, not as time
    // passes. A null result returns before anything is drawn.
    val remainingDays = remember(status) { daysUntilExpiry(status) } ?: return
    // Reading the shared state here subscribes this composition, so the close button's write
    // recomposes it and hides the banner.
    if (dismissedThisSession.value) return

    var remainingMillis by remember(status) {
        mutableStateOf((status.expiresAtMillis - System.currentTimeMillis()).coerceAtLeast(0L))
    }
    // Updates the remaining time once a second. The loop is cancelled when the banner leaves
    // composition and restarted when status changes, and the clamp stops the value at zero after
    // expiry.
    LaunchedEffect(status) {
        while (true) {
            val now = System.currentTimeMillis()
            remainingMillis = (status.expiresAtMillis - now).coerceAtLeast(0L)
            delay(1000L)
        }
    }

    // True from 1 to 86,399,999 ms. At zero, the text falls back to the plural day message.
    val isUnderOneDay = remainingMillis in 1 until DAY_MILLIS
    // Splits the milliseconds into hours, minutes and seconds, so 3,723,000 ms formats as
    // 01:02:03. Locale.US keeps ASCII digits whatever the device locale.
    val countdownText = String.format(
        Locale.US,
        "%02d:%02d:%02d",
        remainingMillis / (60 * 60 * 1000),
        (remainingMillis % (60 * 60 * 1000)) / (60 * 1000),
        (remainingMillis % (60 * 1000)) / 1000,
    )

    // Keyed on Unit, so the event is logged once each time the banner enters composition, not on
    // every countdown tick.
    LaunchedEffect(Unit) {
        PageTracker.logProEvent("expiry_banner_shown", null)
    }

    Surface(
        modifier = modifier.fillMaxWidth(),
        color = WarningAmber.copy(alpha = 0.12f),
        border = BorderStroke(1.dp, WarningAmber.copy(alpha = 0.45f)),
        shape = RoundedCornerShape(16.dp),
    ) {
        Row(
            modifier = Modifier.padding(start = 14.dp, end = 14.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = Icons.Filled.Schedule,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = WarningAmber,
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = if (isUnderOneDay) {
                    stringResource(R.string.pro_expiry_banner_last_day, countdownText)
                } else {
                    pluralStringResource(
                        R.plurals.pro_expiry_banner_days,
                        remainingDays,
                        remainingDays,
                    )
                },
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(onClick = onOpenDetails)
                    .padding(vertical = 4.dp),
                color = getTextLight(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.width(10.dp))
            Button(
                onClick = onRenew,
                modifier = Modifier.padding(top = 2.dp, bottom = 2.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = WarningAmber),
                contentPadding = PaddingValues(horizontal = 14.dp, vertical = 6.dp),
            ) {
                ProExpiryWarningBannerContent()
            }
            // Writes the process-wide flag rather than local state, so the dismissal outlives
            // recomposition and applies to every instance.
            IconButton(
                onClick = { dismissedThisSession.value = true },
                modifier = Modifier.size(30.dp),
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                )
            }
        }
    }
}

/** The label of the banner's renew button. */
@Composable
private fun ProExpiryWarningBannerContent() {
    Text(text = "تجديد", color = Color.Black, fontSize = 13.sp, fontWeight = FontWeight.Bold)
}
