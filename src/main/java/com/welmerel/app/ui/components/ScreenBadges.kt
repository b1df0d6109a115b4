package com.welmerel.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.welmerel.app.ui.screens.InfoChip
import com.welmerel.app.ui.screens.ReportStatusBadge

// The screens' report-status badge and story chip under names Java can call (a Color parameter gives
// a Kotlin function a mangled JVM name); the decompiled ComposableSlot draws them for its badge kinds.

@JvmName("ReportBadge")
@Composable
fun ReportBadge(text: String, color: Color) = ReportStatusBadge(text, color)

@JvmName("StoryBadge")
@Composable
fun StoryBadge(text: String, color: Color) = InfoChip(text, color)
