package com.welmerel.app.utils

import android.net.Uri

/**
 * Payload used to prefill the report issue screen, with optional attached media and a warning the
 * screen shows until the user attaches media of their own.
 */
data class ReportPrefill(
    val page: String = "تواصل معنا..",
    val part: String = "الإبلاغ عن مشكلة تقنية أو برمجية",
    val description: String = "أواجه مشكلة في تأكيد البريد الإلكتروني..",
    val mediaUri: Uri?,
    val mediaType: String?,
    val warning: String? = null,
)
