/*
 * Holds one particle's position, opacity and scale as an immutable value.
 */
package com.welmerel.app.ui.screens

import androidx.compose.ui.geometry.Offset

private data class SmoothParticleData(
    val offset: Offset,
    val alpha: Float,
    val scale: Float
)
