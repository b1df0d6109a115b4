package com.welmerel.app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import stubrt.B
import stubrt.ModW

/** ProgressBarKt's bar (a rounded track filled to [progress] percent) for Kotlin composables. */
@Composable
fun DrawProgressBar(progress: Int, color: Color, modifier: Modifier = Modifier) {
    ProgressBarKt.DrawProgressBar(progress, color.value.toLong(), ModW.of(modifier), B.wrapC(currentComposer), 0, 0)
}

/** The compiled form (colour packed or boxed, restart flags, defaults mask) for decompiled Kotlin callers. */
fun DrawProgressBar(progress: Int, color: Any?, modifier: Any?, composer: Any?, changed: Int, defaultMask: Int) =
    ProgressBarKt.DrawProgressBar(progress, B.col(color), modifier as a2.r_2?, composer as k1.f0_2, changed, defaultMask)
