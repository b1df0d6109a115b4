/*
 * Data record with a string id, titleAr text and an ImageVector icon.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

data class CertificateItem(
    val id: String,
    val titleAr: String,
    val icon: ImageVector
)
