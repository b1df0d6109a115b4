/*
 * Sends a user's reply to a support report, uploading at most one media file first. The pending
 * placeholder keyed by tempMsgId is removed after the upload fails, the append finishes, or an
 * exception is caught. Failures either send a support error or add the report to _replyFailed.
 */
package com.welmerel.app.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.welmerel.app.data.models.ReportAttachment
import kotlinx.coroutines.launch

internal suspend fun MainViewModel.sendReplyToReport(mediaUri: Uri?, mediaType: String?, reportId: String, tempMsgId: String, messageText: String) {
        try {
            val attachments = mutableListOf<ReportAttachment>()
            if (mediaUri != null && mediaType != null) {
                // With no signed-in user it returns at once, so the placeholder stays and no
                // failure is recorded.
                val uid = com.welmerel.app.data.repository.AuthRepository.getCurrentUserId() ?: return
                val storagePath = "reports/$uid/$reportId/replies/$tempMsgId"
                val attachment = uploadFileWithProgress(storagePath, mediaUri, tempMsgId, mediaType)
                // A failed upload aborts the whole reply instead of sending the text alone.
                if (attachment == null) {
                    removePendingMessage(reportId, tempMsgId)
                    _supportError.send("\u062a\u0639\u0630\u0631 \u0631\u0641\u0639 \u0627\u0644\u0645\u0631\u0641\u0642 (\u0627\u0644\u062d\u062f \u0627\u0644\u0623\u0642\u0635\u0649 50 \u0645\u064a\u062c\u0627\u0628\u0627\u064a\u062a). \u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u0627\u064b")
                    return
                }
                attachments.add(attachment)
            }
            val result = supportReportClient.appendReply(
                reportId = reportId,
                text = messageText,
                attachments = ArrayList(attachments.map { a ->
                    mapOf("type" to a.type, "url" to a.url, "path" to a.path, "name" to a.name, "contentType" to a.contentType)
                })
            )
            removePendingMessage(reportId, tempMsgId)
            // A null result marks failure. Otherwise the report is reloaded and the Telegram
            // forwarding runs in its own coroutine, so it does not delay this function.
            if (result != null) {
                refreshSingleReport(reportId)
                viewModelScope.launch { sendUserReplyToTelegram(reportId, result) }
            } else {
                _replyFailed.add(reportId)
            }
        } catch (e: Exception) {
            removePendingMessage(reportId, tempMsgId)
            _replyFailed.add(reportId)
        }
    }
