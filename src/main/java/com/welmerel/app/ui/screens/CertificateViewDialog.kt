package com.welmerel.app.ui.screens

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Picture
import android.util.Base64
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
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
import com.welmerel.app.data.repository.SecureCertificateClient
import com.welmerel.app.platform.getQrGenerator
import com.welmerel.app.ui.theme.Danger
import com.welmerel.app.ui.theme.primary
import com.welmerel.shared.documents.QrGeneratorPort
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
                    // the certificate card with the QR of its verify link, at the certificate's 1:1.414 ratio
                    else -> Column(Modifier.aspectRatio(0.7070707f).drawWithCache(PictureCacheDrawer(picture, 0)), horizontalAlignment = Alignment.CenterHorizontally) {
                        val qr = remember(cert.verifyUrl) { Base64.decode(QrGeneratorPort.renderDefault(getQrGenerator(), cert.verifyUrl, 3), Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) } }
                        val idle = remember { mutableStateOf(false) }
                        CertificateCardContent(false, null, qr, issueError, idle, scope, cert.verifyUrl, "", idle, idle, 0L, 0f, 0L, context, issued,
                            courseName, cert.studentName.ifBlank { userName }, courseRoute, cert.certId, cert.issueDate).invoke(this)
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
