package com.welmerel.app.ui.screens

/**
 * Visible across this module; two steps are equal only when all three strings match.
 */
internal data class CertificateStepSpec(
    val levelId: String,
    val shortLabel: String,
    val titleAr: String
)
