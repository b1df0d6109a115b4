package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Data-class equality compares every field, including color and icon.
 */
data class CertificateRequirementSpec(
    val courseNameAr: String,
    val levelTargetAr: String,
    val headlineAr: String,
    val explanationAr: String,
    val unlockRuleHintAr: String,
    val accentColor: Color,
    val courseIcon: ImageVector,
    val requiredSteps: List<CertificateStepSpec>,
    val primaryRoute: String,
    val fallbackCourseRoute: String,
    val ctaLabelAr: String,
    val isCourseGroupMode: Boolean
)
