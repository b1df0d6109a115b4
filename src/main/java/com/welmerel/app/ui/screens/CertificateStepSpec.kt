package com.welmerel.app.ui.screens

/**
 * Two steps are equal only when all three strings match.
 */
data class CertificateStepSpec(
    val levelId: String,
    val shortLabel: String,
    val titleAr: String
)
