package com.welmerel.app.viewmodel

import android.net.Uri
import com.google.firebase.messaging.FirebaseMessaging
import com.welmerel.app.data.models.ReportAttachment

/**
 * Uploads the optional attachment under `reports/{uid}/{reportId}/{mediaType}`, then fetches
 * the FCM token and submits the report once it is available.
 *
 * If the attachment could not be uploaded, an error message is shown and the report is not sent.
 */
internal suspend fun MainViewModel.sendReportIssue(mediaUri: Uri?, mediaType: String?, onResult: (Boolean) -> Unit, reportId: String, uid: String, page: String, part: String, device: String, description: String, appVersion: String, userEmail: String?) {
    val attachments = ArrayList<ReportAttachment>()
    var isTooLarge = false

    try {
        if (mediaUri != null && mediaType != null) {
            val prefix = "reports/$uid/$reportId/${mediaType}"
            val attachment = uploadFileAndGetAttachment(prefix, mediaUri, mediaType, null)
            if (attachment != null) {
                attachments.add(attachment)
            } else {
                // A null result from the upload is treated as exceeding the size limit.
                isTooLarge = true
            }
        }
    } catch (e: Exception) {
        // An upload exception ends the flow without the user-facing error message.
        onResult(false)
        return
    }

    try {
        // An oversized attachment aborts the whole report; it is not sent without the attachment.
        if (isTooLarge) {
            val errorMsg = "تعذر رفع المرفق (الحد الأقصى 50 ميجابايت). حاول مجدداً أو أرسل البلاغ بدون مرفق"
            supportError.send(errorMsg)
            onResult(false)
            return
        }

        // The token Task completes later, so on this path onResult is called by the listener, not
        // here.
        val deviceRegistration = FirebaseMessaging.getInstance().token
        deviceRegistration.addOnCompleteListener(ReportIssueCompleteListener(this, reportId, uid, page, part, device, description, appVersion, userEmail, attachments, onResult))
    } catch (e: Exception) {
        onResult(false)
    }
}
