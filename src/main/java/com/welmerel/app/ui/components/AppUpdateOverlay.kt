package com.welmerel.app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.ArabicFontFamily
import com.welmerel.app.ui.theme.BackgroundCard
import com.welmerel.app.ui.theme.BackgroundDark
import com.welmerel.app.ui.theme.Primary
import com.welmerel.app.ui.theme.TextGray
import com.welmerel.app.ui.theme.TextLight
import com.welmerel.app.utils.AppUpdateInfo

/**
 * Covers the screen with the update prompt of [info]. A mandatory update offers no way to dismiss;
 * the size shows in whole megabytes, rounded up.
 */
@Composable
fun AppUpdateOverlay(info: AppUpdateInfo, onDismiss: () -> Unit, onUpdate: () -> Unit) {
    Box(
        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.7f))
            .clickable(remember { MutableInteractionSource() }, null) {},
        Alignment.Center,
    ) {
        Column(
            Modifier.padding(24.dp).fillMaxWidth().background(BackgroundCard, RoundedCornerShape(20.dp)).padding(20.dp),
            Arrangement.spacedBy(12.dp),
            Alignment.CenterHorizontally,
        ) {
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
    val version = info.newVersion?.let { "الإصدار $it" }
    val size = if (info.sizeBytes > 0) "${(info.sizeBytes + 1048575L) / 1048576L} ميغابايت" else null
    listOfNotNull(version, size).joinToString(" • ").takeIf { it.isNotEmpty() }?.let {
        MixedScriptText(it, style = TextStyle(color = TextGray, fontSize = 13.sp))
    }
    Button(
        onClick = onConfirm,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = Primary, contentColor = BackgroundDark),
    ) {
        Text("تحديث الآن", fontWeight = FontWeight.Bold, fontFamily = ArabicFontFamily)
    }
    if (!info.mandatory) {
        TextButton(onClick = onDismiss) { Text("لاحقاً", color = TextGray, fontFamily = ArabicFontFamily) }
    }
}

/** The update's message under its title. */
@Composable
fun UpdateMessage(message: String) =
    MixedScriptText(message, style = TextStyle(color = TextGray, fontSize = 15.sp, textAlign = TextAlign.Center))
