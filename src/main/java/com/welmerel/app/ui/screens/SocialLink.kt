/*
 * Bundles a labelled link URL with its icon, container and icon size.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.unit.Dp

private data class SocialLink(
    val label: String,
    val url: String,
    val icon: n2.f_2,
    val container: h2.q_2,
    val iconSize: Dp
)
