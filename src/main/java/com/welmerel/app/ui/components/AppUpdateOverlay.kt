/*
 * Draws the app-update prompt. AppUpdateOverlay and CardLambda both place UpdateContent in the
 * same rounded card, and UpdateContent lays out the title, the message, an optional
 * version-and-size line and the buttons. The smaller composables (progress section, update button,
 * header, info tile, stat item) hold no state and draw only from their arguments. CardLambda adds
 * a version line and, while its download flag is true, a progress section worked out from the
 * downloaded bytes over the update's size. The only remembered value in this file is the
 * interaction source of the overlay's scrim.
 */
package com.welmerel.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.utils.AppUpdateInfo
import android.content.Context

/**
 * Covers the screen with the update prompt of [info]. A mandatory update offers no way to dismiss;
 * the size shows in whole megabytes, rounded up.
 */
@Composable
fun AppUpdateOverlay(info: AppUpdateInfo, onDismiss: () -> Unit, onUpdate: () -> Unit) {
    // The full-screen scrim takes taps with an empty click handler and no indication, so touches
    // never reach the screen below. Tapping outside the card does not dismiss; only the prompt's
    // own later button calls onDismiss.
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.7f))
            .clickable(remember { MutableInteractionSource() }, null) {},
        Alignment.Center,
    ) {
        // The first padding leaves a 24dp margin outside the card, and the second, applied after
        // the background, insets the content 20dp inside the rounded shape.
        Column(
            Modifier.padding(24.dp).fillMaxWidth().background(BackgroundCard, RoundedCornerShape(20.dp)).padding(20.dp),
            Arrangement.spacedBy(12.dp),
            Alignment.CenterHorizontally,
        ) {
            // The title and message come from info and the title is drawn in TextLight; onUpdate
            // and onDismiss pass straight through as the confirm and later actions.
            UpdateContent(info, info.title, info.message, TextLight, onUpdate, onDismiss)
        }
    }
}

/** The prompt's lines: [title] in [titleColor], [message], the version and size of [info], and its buttons. */
@JvmName("UpdateContent")
@Composable
fun UpdateContent(info: AppUpdateInfo, title: String, message: String, titleColor: Color, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Text(title, color = titleColor, fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily, textAlign = TextAlign.Center)
    UpdateMessage(message)
    // A null newVersion leaves out the version part instead of showing an empty label.
    val version = info.newVersion?.let { "الإصدار $it" }
    // Adding 1048575 before the integer division rounds up: 1 byte gives 1, 1048576 bytes give 1,
    // and 1048577 give 2. A size of zero or less counts as unknown and is left out.
    val size = if (info.sizeBytes > 0) "${(info.sizeBytes + 1048575L) / 1048576L} ميغابايت" else null
    // The parts are joined by a bullet, and one part alone shows with no separator. When both are
    // null the joined string is empty, so takeIf drops it and no line is drawn.
    listOfNotNull(version, size).joinToString(" • ").takeIf { it.isNotEmpty() }?.let {
        // This goes through MixedScriptText so Latin letters in the version get the non-Arabic
        // family while the Arabic words keep the Arabic one.
        MixedScriptText(it, style = TextStyle(color = TextGray, fontSize = 13.sp))
    }
    // The confirm button is always shown at full width. It only calls onConfirm and leaves what
    // updating does to the caller.
    Button(
        onClick = onConfirm,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = Primary, contentColor = BackgroundDark),
    ) {
        Text("تحديث الآن", fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
    }
    // For a mandatory update the later button is left out, so nothing in this content can call
    // onDismiss.
    if (!info.mandatory) {
        TextButton(onClick = onDismiss) { Text("لاحقاً", color = TextGray, fontFamily = ArabicFontFamily) }
    }
}

/** The update's message under its title. */
@Composable
fun UpdateMessage(message: String) =
    MixedScriptText(message, style = TextStyle(color = TextGray, fontSize = 15.sp, textAlign = TextAlign.Center))

/** The download's [title] in [color] and [message]; while [downloading], its [progress] (0 to 1) as a bar. */
@JvmName("UpdateProgressSection")
@Composable
fun UpdateProgressSection(title: String, message: String, color: Color, downloading: Boolean, progress: Float) {
    // The title and message are always drawn, but the bar only while downloading. The progress
    // reaches the bar through a lambda, as this Material3 overload expects.
    Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(6.dp)) {
        Text(title, color = color, fontSize = 15.sp, fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
        Text(message, color = TextGray, fontSize = 13.sp, fontFamily = ArabicFontFamily)
        if (downloading) LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth(), color = color)
    }
}

/** The "update now" button, padded by [horizontalPadding] and [verticalPadding]; it runs [onClick] while [enabled]. */
@JvmName("UpdateNowButton")
@Composable
fun UpdateNowButton(enabled: Boolean, horizontalPadding: Dp, verticalPadding: Dp, onClick: () -> Unit) {
    // The padding comes after fillMaxWidth, so the visible button is inset by the given paddings
    // inside the full width. When enabled is false, Button ignores clicks and falls back to the
    // default disabled colours.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontalPadding, verticalPadding),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = Primary, contentColor = BackgroundDark),
    ) {
        Text("تحديث الآن", fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
    }
}

/** The update card's header: its icon, [iconSize] large, then the title (a mandatory update says so), [spacing] apart. */
@JvmName("UpdateHeader")
@Composable
fun UpdateHeader(mandatory: Boolean, iconSize: Dp, spacing: Dp, modifier: Modifier) {
    // The icon has no content description, so only the title is announced. The title text depends
    // on mandatory alone.
    Row(modifier, Arrangement.spacedBy(spacing), Alignment.CenterVertically) {
        Icon(Icons.Filled.SystemUpdate, contentDescription = null, tint = Primary, modifier = Modifier.size(iconSize))
        Text(if (mandatory) "تحديث إلزامي" else "تحديث جديد متاح", color = TextLight, fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
    }
}

/** A tile of the update card: [label] in [labelColor] over [value] in [valueColor] (bold when [bold]), on [background]. */
@JvmName("InfoTile")
@Composable
fun InfoTile(modifier: Modifier, label: String, labelColor: Color, valueColor: Color, value: String, bold: Boolean, background: Brush, labelSize: TextUnit, valueSize: TextUnit) {
    // The brush is drawn in the 12dp rounded shape before the padding, so the padding lies inside
    // the tinted area.
    Column(modifier.background(background, RoundedCornerShape(12.dp)).padding(12.dp), Arrangement.spacedBy(4.dp)) {
        Text(label, color = labelColor, fontSize = labelSize, fontFamily = ArabicFontFamily)
        // A null fontWeight leaves the weight unset, so a value that is not bold takes the default
        // text weight.
        Text(value, color = valueColor, fontSize = valueSize, fontWeight = if (bold) FontWeight.Bold else null, fontFamily = ArabicFontFamily)
    }
}

/** A stat of the update card: [icon] and [label], both in [color]. */
@JvmName("StatItem")
@Composable
fun StatItem(modifier: Modifier, icon: ImageVector, label: String, color: Color) {
    // The icon is fixed at 18dp whatever the label's size, and both take the same colour.
    Row(modifier, Arrangement.spacedBy(6.dp), Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(18.dp))
        Text(label, color = color, fontSize = 13.sp, fontFamily = ArabicFontFamily)
    }
}

/**
 * The update dialog's card: the prompt of [info] with [versionText], and while [downloading] holds true the
 * [downloadedBytes] of its size as progress. Updating opens the download unless [onUpdate] handles it.
 */
class CardLambda(
    val info: AppUpdateInfo,
    val versionText: String,
    val onDismiss: pq.a_2,
    val onUpdate: pq.a_2,
    val context: Context,
    val downloading: k1.z0_2,
    val downloadedBytes: k1.y0_2,
) : @Composable (BoxScope) -> Unit {
    /**
     * This draws the same card as AppUpdateOverlay but without the scrim. The BoxScope it receives
     * is not used, so the caller's box decides where the card goes.
     */
    @Composable
    override fun invoke(p1: BoxScope) {
        Column(
            Modifier.padding(24.dp).fillMaxWidth().background(BackgroundCard, RoundedCornerShape(20.dp)).padding(20.dp),
            Arrangement.spacedBy(12.dp),
            Alignment.CenterHorizontally,
        ) {
            // Each confirm tap builds a new UpdateActionLambda with onUpdate, context and info,
            // and the later button forwards to onDismiss.
            UpdateContent(info, info.title, info.message, TextLight, { UpdateActionLambda(0, onUpdate, context, info).invoke() }, { onDismiss.invoke() })
            Text(versionText, color = TextGray, fontSize = 13.sp, fontFamily = ArabicFontFamily)
            // The comparison with true means any value other than true hides the progress.
            if (downloading.value == true) {
                // Progress is the downloaded fraction of the update's size: 5 MB of 20 MB gives
                // 0.25. With no known size it stays 0 instead of dividing by zero. More bytes than
                // the size give a fraction above 1.
                val progress = if (info.sizeBytes > 0) downloadedBytes.longValue.toFloat() / info.sizeBytes else 0f
                // toInt truncates, so 0.25 shows as 25% and 0.999 as 99%. A fraction above 1 shows
                // a percentage over 100.
                UpdateProgressSection("جارٍ التنزيل", "${(progress * 100).toInt()}%", Primary, true, progress)
            }
        }
    }
}
