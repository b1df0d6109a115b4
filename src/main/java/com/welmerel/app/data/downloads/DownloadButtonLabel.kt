package com.welmerel.app.data.downloads

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Contents of the lesson download buttons.
internal val OpenButtonLabel: @Composable RowScope.() -> Unit = { Text("Open") }

internal val RetryButtonLabel: @Composable RowScope.() -> Unit = { Text("Retry") }

// Resume and Pause sit inside outlined buttons.
internal val ResumeButtonLabel: @Composable RowScope.() -> Unit = { Text("Resume") }

internal val PauseButtonLabel: @Composable RowScope.() -> Unit = { Text("Pause") }

/**
 * Top-level values, so every button reuses the same label lambda instead of building a new one on
 * each recomposition.
 */
internal val DownloadNowButtonLabel: @Composable RowScope.() -> Unit = { Text("Download now") }
