package com.welmerel.app.ui.screens

import android.content.Context
import android.content.Intent
import android.graphics.Picture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welmerel.app.data.repository.SecureCertificateClient
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.primary
import com.welmerel.shared.storage.IssuedCertificate
import kotlinx.coroutines.launch

/**
 * Issues the certificate of [courseRoute] on the server (once per user and level; the client keeps
 * it) and shows it with its verify link, which can be shared.
 */
@Composable
fun CertificateViewDialog(userName: String, courseName: String, courseRoute: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val client = remember { SecureCertificateClient() }
    val isIssuing = remember { mutableStateOf(true) }
    val issueError = remember { mutableStateOf<String?>(null) }
    val issued = remember { mutableStateOf<IssuedCertificate?>(null) }
    // what the certificate looks like on screen, recorded each time it is drawn, for the PDF, image and share
    val picture = remember { Picture() }
    CertificateIssueEffect(scope, isIssuing, client, courseRoute, issueError, issued)
    val cert = issued.value
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("شهادة إتمام", fontWeight = FontWeight.Bold) },
        text = {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                when {
                    isIssuing.value -> CircularProgressIndicator(color = primary)
                    cert == null -> Text(issueError.value.orEmpty(), color = Danger)
                    else -> Column(Modifier.drawWithCache(PictureCacheDrawer(picture, 0)), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text(cert.studentName.ifBlank { userName }, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                        Text(cert.certTitleAr.ifBlank { courseName }, textAlign = TextAlign.Center)
                        Text(cert.issueDate)
                        Text("رقم الشهادة: ${cert.certId}", fontSize = 12.sp)
                    }
                }
            }
        },
        confirmButton = {
            if (cert != null) {
                val fileName = "WelmeRel_${cert.certId}"
                Row {
                    TextButton(onClick = { scope.launch { saveCertificateToPdf(picture, fileName, false, context, issued) } }) { Text("PDF") }
                    TextButton(onClick = { scope.launch { saveCertificateToGallery(context, picture, fileName) } }) { Text("صورة") }
                    TextButton(onClick = { scope.launch { shareCertificate(context, picture, "${cert.certTitleAr.ifBlank { courseName }}\n${cert.verifyUrl}") } }) { Text("مشاركة") }
                }
            } else if (!isIssuing.value) {
                TextButton(onClick = { scope.launch { issueFromServer(client, courseRoute, isIssuing, issueError, issued) } }) { Text("إعادة المحاولة") }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("إغلاق") } }
    )
}

/** Opens the share sheet for the certificate image [uri] (when given) with [title] as its text. */
internal fun shareCertificateUri(context: Context, uri: android.net.Uri?, title: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_TEXT, title)
        if (uri != null) {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            type = "text/plain"
        }
    }
    context.startActivity(Intent.createChooser(intent, "مشاركة الشهادة").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
