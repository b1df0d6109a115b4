/*
 * Renders a certificate card as one of three views, chosen from isReady, statusMessage and
 * qrBitmap. The views are a retry or loading panel, a preview built from statusMessage with a tap
 * area that opens the verification link, and a certificate laid out in Compose around a QR image.
 * CertificateCardContent receives every input through its constructor. Its MutableState fields are
 * shared with whoever created the instance, so the retry buttons write back into that state and
 * Compose recomposes the card from the new values. formatFileSize turns byte counts into the text
 * shown under the download bar.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.ui.theme.appFontFamily
import com.welmerel.shared.storage.IssuedCertificate
import kotlinx.coroutines.CoroutineScope

/**
 * Mixes plain values with shared MutableState holders. Plain values such as progress, totalBytes
 * or qrBitmap are vals, so they stay fixed for this instance and a new instance is needed to show
 * new numbers. Reads of the MutableState fields inside invoke cause Compose to recompose when
 * those fields change.
 */
class CertificateCardContent(
    val isReady: Boolean,
    val statusMessage: String?,
    val qrBitmap: Bitmap?,
    val titleState: MutableState<String?>,
    val isRefreshing: MutableState<Boolean>,
    val scope: CoroutineScope,
    val downloadUrl: String?,
    val issuedPath: String,
    val isFailed: MutableState<Boolean>,
    val isDownloading: MutableState<Boolean>,
    val totalBytes: Long,
    val progress: Float,
    val downloadedBytes: Long,
    val context: Context,
    val certificateState: MutableState<IssuedCertificate?>,
    val courseTitle: String,
    val learnerName: String,
    val courseName: String,
    val verificationId: String,
    val issueDate: String?
) {
    /**
     * Branches are tried in order. Ready with no statusMessage gives the retry or loading panel,
     * and ready with a statusMessage gives the preview. Not ready with a QR bitmap gives the
     * composed certificate, and not ready without a bitmap emits nothing. Because it is an
     * operator, callers write card(columnScope).
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val modifier = Modifier
        // color2 is the accent for icons, buttons, bars and borders; color3 is used only for the
        // percentage text.
        val color2 = Color(0xFFD4AF37)
        val color3 = Color(0xFFB8860B)
        if (isReady && statusMessage == null) {
            Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Read once so that the null check picks the branch. A non-null value is shown as
                // the message and takes priority over both the failed and the loading states.
                val titleStateValue = titleState.value
                if (titleStateValue != null) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            imageVector = Icons.Filled.Warning,
                            contentDescription = null,
                            modifier = modifier.size(34.dp),
                            tint = color2
                        )
                        Spacer(modifier = modifier.height(10.dp))
                        Text(
                            titleState.value ?: "",
                            color = Color.Gray,
                            fontSize = 12.sp,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 18.sp
                        )
                        Spacer(modifier = modifier.height(14.dp))
                        // Clears the message and both flags together. With isDownloading also
                        // false, the next recomposition lands in the loading branch, because
                        // isFailed is now false as well.
                        Button(
                            onClick = {
                                titleState.value = null
                                isFailed.value = false
                                isRefreshing.value = false
                            },
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = color2)
                        ) {
                            Text("إعادة المحاولة")
                        }
                    }
                } else if (!isDownloading.value && isFailed.value) {
                    // No message and nothing downloading: preparation failed
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            imageVector = Icons.Filled.Warning,
                            contentDescription = null,
                            modifier = modifier.size(34.dp),
                            tint = color2
                        )
                        Spacer(modifier = modifier.height(10.dp))
                        Text(
                            "تعذر تجهيز الشهادة. حاول مجدداً.",
                            color = Color.Gray,
                            fontSize = 12.sp,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center
                        )
                        Spacer(modifier = modifier.height(14.dp))
                        // Clears only isFailed and leaves isRefreshing as it was, unlike the retry
                        // in the message branch above.
                        Button(
                            onClick = { isFailed.value = false },
                            shape = RoundedCornerShape(10.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = color2)
                        ) {
                            Text("إعادة المحاولة")
                        }
                    }
                } else {
                    // Template still loading: show download progress or a spinner
                    Column(
                        modifier = modifier.padding(horizontal = 24.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A positive total size gives a determinate bar with byte counts. A total
                        // of zero or less is treated as unknown, and a spinner is shown instead.
                        if (totalBytes > 0L) {
                            Box(
                                modifier = modifier
                                    .fillMaxWidth(0.85f)
                                    .height(8.dp)
                                    .clip(RoundedCornerShape(50))
                                    .background(color2.copy(alpha = 0.15f))
                            ) {
                                // The fill takes progress as a 0..1 fraction of the track, and the
                                // track is itself 85% of the column width. For example, progress
                                // 0.42 fills 42% of the track.
                                Box(
                                    modifier = modifier
                                        .fillMaxWidth(progress)
                                        .fillMaxHeight(1.0f)
                                        .clip(RoundedCornerShape(50))
                                        .background(
                                            Brush.horizontalGradient(
                                                listOf(color2, Color(0xFFF1D18A), color2)
                                            )
                                        )
                                )
                            }
                            Spacer(modifier = modifier.height(10.dp))
                            // Truncates rather than rounds: progress 0.999 shows "99%", and only
                            // exactly 1.0 shows "100%".
                            Text(
                                "${(progress * 100).toInt()}%",
                                color = color3,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            // Both counts go through formatFileSize. For example, 1536 of 5242880
                            // bytes reads "1.5 KB" and "5.0 MB" on either side of the Arabic
                            // connector.
                            Text(
                                "${formatFileSize(downloadedBytes)} من ${formatFileSize(totalBytes)}",
                                color = Color.DarkGray,
                                fontSize = 10.sp
                            )
                        } else {
                            CircularProgressIndicator(modifier = modifier.size(30.dp), color = color2)
                        }
                        Spacer(modifier = modifier.height(10.dp))
                        Text(
                            "جارٍ تحميل قالب الشهادة...",
                            color = Color.Gray,
                            fontSize = 11.sp,
                            fontFamily = appFontFamily
                        )
                    }
                }
            }
        } else if (isReady && statusMessage != null) {
            // The preview is declared first and the tap area after it, so the tap area is drawn on
            // top and receives taps in its region.
            Box(modifier = modifier.fillMaxSize()) {
                CertificatePreview(statusMessage, modifier.fillMaxSize())
                // Invisible tap target near the bottom of the rendered certificate
                Box(
                    modifier = modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth(0.44f)
                        .fillMaxHeight(0.05f)
                        .clickable {
                            // The link is read from certificateState at tap time, not captured at
                            // composition. A null certificate or a blank link makes the tap do
                            // nothing.
                            val url = certificateState.value?.verifyUrl
                            if (!url.isNullOrBlank()) {
                                // Opens the link with ACTION_VIEW, which lets the system choose an
                                // app that handles the URI.
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            }
                        }
                )
            }
        } else if (!isReady && qrBitmap != null) {
            // The modifiers apply in order: outer padding, gradient border, inner padding, then
            // white background. So the border sits 8 dp inside the box, and the white fill starts
            // 2 dp inside the border.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp)
                    .border(
                        2.dp,
                        Brush.linearGradient(listOf(color2, Color(0xFFF1D18A), color2)),
                        RoundedCornerShape(4.dp)
                    )
                    .padding(2.dp)
                    .background(Color.White)
            ) {
                // SpaceEvenly spreads the header, body and footer groups over the card height with
                // equal gaps between them.
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(
                                imageVector = Icons.Filled.WorkspacePremium,
                                contentDescription = null,
                                modifier = Modifier.size(28.dp),
                                tint = color2
                            )
                            Spacer(modifier = Modifier.width(6.dp))
                            Text(
                                "WelmeRel",
                                color = Color(0xFF0F172A),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            "CERTIFICATE OF COMPLETION",
                            color = Color(0xFF1A1A1A),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 1.sp,
                            textAlign = TextAlign.Center
                        )
                        // courseTitle feeds both Arabic lines, while courseName feeds the English
                        // line, so the two languages can show different course texts.
                        Text(
                            "شهادة إتمام ${courseTitle}",
                            color = color2,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily
                        )
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("This is to certify that", color = Color.DarkGray, fontSize = 9.sp)
                        Spacer(modifier = Modifier.height(6.dp))
                        Text(
                            learnerName,
                            color = Color(0xFF0F172A),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center
                        )
                        Box(
                            modifier = Modifier
                                .width(140.dp)
                                .height(1.dp)
                                .background(color2.copy(alpha = 0.5f))
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            "Has successfully completed the requirements for\n${courseName}",
                            color = Color.Gray,
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp
                        )
                        Text(
                            "أتم بنجاح متطلبات ${courseTitle} بمستوى متميز.",
                            modifier = Modifier.padding(top = 4.dp),
                            color = Color.DarkGray,
                            fontSize = 10.sp,
                            fontFamily = appFontFamily,
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp
                        )
                    }
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Bottom
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // This branch requires issueDate to be non-null; the force-unwrap
                                // throws during composition when it is null.
                                Text(
                                    issueDate!!,
                                    color = Color.Black,
                                    fontSize = 8.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                                Box(
                                    modifier = Modifier
                                        .width(55.dp)
                                        .height(1.dp)
                                        .background(Color.LightGray)
                                )
                                Text("تاريخ الإصدار / Date", color = Color.DarkGray, fontSize = 7.sp)
                            }
                            // The box is 50 dp with 2 dp padding on each side, which leaves 46 dp.
                            // The 44 dp QR image is centered in that space.
                            Box(
                                modifier = Modifier
                                    .size(50.dp)
                                    .border(1.dp, Color.LightGray.copy(alpha = 0.5f), RoundedCornerShape(2.dp))
                                    .padding(2.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // qrBitmap is smart-cast to non-null here because the branch
                                // condition checked it and it is a val.
                                Image(
                                    bitmap = qrBitmap.asImageBitmap(),
                                    contentDescription = "QR Code",
                                    modifier = Modifier.size(44.dp)
                                )
                            }
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    "WelmeRel",
                                    color = Color(0xFF0F172A),
                                    fontSize = 9.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                Box(
                                    modifier = Modifier
                                        .width(55.dp)
                                        .height(1.dp)
                                        .background(Color.LightGray)
                                )
                                Text("المنصة / Platform", color = Color.DarkGray, fontSize = 7.sp)
                            }
                        }
                        Spacer(modifier = Modifier.height(8.dp))
                        // A blank ID yields empty text rather than the label with nothing after
                        // it.
                        Text(
                            text = if (verificationId.isBlank()) "" else "Verification ID: $verificationId",
                            color = Color.LightGray,
                            fontSize = 7.sp
                        )
                        // The link line appears only when the certificate has a non-blank
                        // verifyUrl. The displayed text and the click handler each re-read
                        // certificateState, and the handler does so at tap time.
                        val verificationUrl = certificateState.value?.verifyUrl
                        if (!verificationUrl.isNullOrBlank()) {
                            Text(
                                certificateState.value?.verifyUrl ?: "",
                                modifier = Modifier.clickable {
                                    val url = certificateState.value?.verifyUrl
                                    if (!url.isNullOrBlank()) {
                                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                    }
                                },
                                color = Color(0xFF1E88E5),
                                fontSize = 7.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            }
        }
    }
}

/** A byte count as "512 B", "12.3 KB" or "4.5 MB". */
private fun formatFileSize(bytes: Long): String = when {
    // The thresholds are 1024 and 1024 squared. 1023 gives "1023 B", 1536 gives "1.5 KB" and
    // 5242880 gives "5.0 MB", and anything larger stays in MB. Negative counts fall into the bytes
    // case.
    bytes < 1024 -> "$bytes B"
    // Kotlin's String.format uses the default locale, so the decimal separator follows the device
    // setting.
    bytes < 1048576 -> "%.1f KB".format(bytes / 1024.0)
    else -> "%.1f MB".format(bytes / 1048576.0)
}
