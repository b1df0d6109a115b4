package com.welmerel.app.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.welmerel.app.data.models.ReportMessage
import com.welmerel.app.ui.theme.backgroundCard
import com.welmerel.app.ui.theme.backgroundDark
import com.welmerel.app.ui.theme.primary
import com.welmerel.app.ui.theme.textGray
import com.welmerel.app.ui.theme.textLight
import com.welmerel.app.viewmodel.MainViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One support report as a conversation: the report itself, then the replies. The user may answer
 * only while the report allows it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportDetailScreen(navController: NavController, mainViewModel: MainViewModel, reportId: String) {
    DisposableEffect(reportId) {
        mainViewModel.loadReportDetail(reportId)
        onDispose { mainViewModel.clearReportDetail() }
    }
    val reports by mainViewModel.userReports.collectAsState()
    val detail by mainViewModel.reportDetail.collectAsState()
    // The live list wins over the copy taken on entry, so new replies show at once.
    val report = reports.firstOrNull { it.reportId == reportId } ?: detail
    val reply = remember { mutableStateOf("") }
    val replyMediaUri = remember { mutableStateOf<Uri?>(null) }
    val replyMediaType = remember { mutableStateOf<String?>(null) }
    val pendingMediaType = remember { mutableStateOf<String?>(null) }
    var showMediaMenu by remember { mutableStateOf(false) }
    // The chosen type is held until a file is picked; a cancelled pick keeps the earlier file and its type.
    val mediaPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) { replyMediaUri.value = uri; replyMediaType.value = pendingMediaType.value }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("تفاصيل البلاغ") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "رجوع")
                    }
                }
            )
        },
        bottomBar = {
            if (report?.canUserReply == true) {
                Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box {
                        IconButton(onClick = { showMediaMenu = true }) {
                            Icon(Icons.Filled.AttachFile, contentDescription = "إرفاق", tint = if (replyMediaUri.value != null) primary else textGray)
                        }
                        DropdownMenu(expanded = showMediaMenu, onDismissRequest = { showMediaMenu = false }) {
                            listOf(
                                Triple("صورة من المعرض", Icons.Filled.Image, "image" to "image/*"),
                                Triple("فيديو توضيحي", Icons.Filled.Videocam, "video" to "video/*"),
                                Triple("ملف PDF", Icons.Filled.PictureAsPdf, "pdf" to "application/pdf")
                            ).forEach { (label, icon, type) ->
                                DropdownMenuItem(text = { Text(label) }, leadingIcon = { Icon(icon, contentDescription = null) }, onClick = {
                                    pendingMediaType.value = type.first
                                    showMediaMenu = false
                                    mediaPicker.launch(type.second)
                                })
                            }
                        }
                    }
                    OutlinedTextField(value = reply.value, onValueChange = { reply.value = it }, modifier = Modifier.weight(1f),
                        placeholder = { Text("اكتب ردك...") })
                    // the reply goes with its text, its picked file, or both (ScreenActionRunner's send step)
                    IconButton(enabled = reply.value.isNotBlank() || replyMediaUri.value != null,
                        onClick = ScreenActionRunner(mainViewModel, reportId, replyMediaUri, replyMediaType, reply, 13)
                    ) { Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "إرسال", tint = primary) }
                }
            }
        },
        containerColor = backgroundDark
    ) { padding ->
        if (report == null) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = primary) }
            return@Scaffold
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            item {
                MessageBubble(ReportMessage(report.reportId, report.description, report.attachments, report.timestamp))
            }
            items(report.messages) { message -> MessageBubble(message) }
        }
    }
}

/** A message of the report thread: the user's own on the end side, at most widthFraction of the row wide. */
@Composable
fun MessageBubble(message: ReportMessage, isFromUser: Boolean = message.sender == "user", widthFraction: Float = 0.85f) {
    val own = isFromUser
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = if (own) Alignment.CenterEnd else Alignment.CenterStart) {
        Box(
            modifier = Modifier.fillMaxWidth(widthFraction).wrapContentWidth(if (own) Alignment.End else Alignment.Start).widthIn(max = 300.dp)
                .background(if (own) primary else backgroundCard, RoundedCornerShape(14.dp))
        ) {
            // the bubble's content: attachments, text, an admin's install button, the time
            ReportMessageBubble(message, own, false, with(LocalDensity.current) { 300.dp.toPx() },
                SimpleDateFormat("HH:mm", Locale.US).format(Date(message.timestamp)))()
        }
    }
}

/**
 * One attachment of a report message: an image is drawn from its url, no wider than maxImageWidthPx;
 * any other file shows its name (or its type when it has none). Dimmed while the message is sending.
 */
@Composable
fun MediaAttachment(url: String, type: String, modifier: Modifier = Modifier, isSending: Boolean, maxImageWidthPx: Float, name: String) {
    val maxWidth = with(LocalDensity.current) { maxImageWidthPx.toDp() }
    val shown = modifier.widthIn(max = maxWidth).clip(RoundedCornerShape(10.dp)).alpha(if (isSending) 0.5f else 1f)
    if (type.startsWith("image")) {
        AsyncImage(model = url, contentDescription = name, modifier = shown, contentScale = ContentScale.Crop)
    } else {
        Box(shown.background(backgroundDark.copy(alpha = 0.3f)), contentAlignment = Alignment.Center) {
            Text("📎 ${name.ifBlank { type }}", color = textLight, fontSize = 12.sp)
        }
    }
}

/**
 * One attachment of the report card (ReportDetailContent): MediaAttachment, not sending, with no width cap and
 * its type for a name unless the caller gives them.
 */
@Composable
fun AttachmentPreview(url: String, type: String, modifier: Modifier = Modifier, isSending: Boolean = false,
                      maxImageWidthPx: Float = Float.POSITIVE_INFINITY, name: String? = null) =
    MediaAttachment(url, type, modifier, isSending, maxImageWidthPx, name ?: type)

/** The report's status badge on the detail screen (Java calls it by this name; a Color parameter mangles the Kotlin one). */
@Composable
@JvmName("DetailBadge")
fun DetailBadge(text: String, color: Color) = ReportStatusBadge(text, color)

/** The text of a report message, in the bubble's colour. */
@Composable
fun MessageText(text: String, color: Color) {
    Text(text = text, color = color, fontSize = 14.sp)
}
