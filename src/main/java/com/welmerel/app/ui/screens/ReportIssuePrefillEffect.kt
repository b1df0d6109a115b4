package com.welmerel.app.ui.screens

import android.content.Context

import com.welmerel.app.utils.PageTracker
import com.welmerel.app.utils.ReportPrefill

// Records the report page visit and, when the prefill carries media, confirms the attachment with a toast.
class ReportIssuePrefillEffect(private val prefill: ReportPrefill?, private val context: Context) {

    fun invokeSuspend() {
        PageTracker.setLastLoggedPage("report_issue")
        // A null prefill or one without mediaUri skips the toast; the page visit is always
        // recorded first.
        if (prefill?.mediaUri != null) {
            android.widget.Toast.makeText(context, "تم إرفاق لقطة شاشة من صفحة تأكيد البريد تلقائياً", android.widget.Toast.LENGTH_LONG).show()
        }
    }
}
