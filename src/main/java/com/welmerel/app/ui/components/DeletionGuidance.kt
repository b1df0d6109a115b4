package com.welmerel.app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The card the account-deletion dialog shows for a chosen reason. An input appears only with a
 * placeholder, a button only when both its label and its action are set.
 */
data class DeletionGuidance(
    val icon: ImageVector,
    val color: Color,
    val title: String,
    val message: String,
    val inputPlaceholder: String? = null,
    val primaryButton: String? = null,
    val primaryAction: DeletionGuidanceAction? = null
)

/** Where the guidance button leads instead of deleting. */
enum class DeletionGuidanceAction { JoinPro, OpenGuideMe, OpenReportIssue }
