package com.welmerel.app.ui.screens

import com.welmerel.app.utils.PageTracker

/** يسجّل زيارة صفحة الشهادات. */
internal fun logCertificatesPage() {
    // Overwrites any previously recorded page with the fixed key "certificates".
    PageTracker.setLastLoggedPage("certificates")
}
