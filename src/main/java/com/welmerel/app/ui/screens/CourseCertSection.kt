package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.Color

/** A titled group of level certificates together with the course's professional certificate. */
data class CourseCertSection(
    val sectionHeader: String,
    val levelCerts: List<CertificateItem>,
    val professionalCert: CertificateItem,
    val accentColor: Color,
    /** Level ids tied to this section. */
    val requiredLevelIds: List<String>,
    /** Latin badge text shown for the section. */
    val englishBadge: String
)
