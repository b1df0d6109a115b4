package com.welmerel.app.ui.screens

import android.graphics.Picture
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult

internal class PictureCacheDrawer(
    val timeFraction: Picture,
    val phase: Int
) : Function1<CacheDrawScope, DrawResult> {
    /**
     * Both phases capture the current size in whole pixels (truncated to Int). They differ only in
     * the last argument, 0 or 1, passed to PictureRecordingDrawer.
     */
    override fun invoke(p1: CacheDrawScope): DrawResult {
        return when (phase) {
            0 -> {
                val width = p1.size.width.toInt()
                val height = p1.size.height.toInt()
                p1.onDrawWithContent(PictureRecordingDrawer(timeFraction, width, height, 0))
            }
            else -> {
                val width = p1.size.width.toInt()
                val height = p1.size.height.toInt()
                p1.onDrawWithContent(PictureRecordingDrawer(timeFraction, width, height, 1))
            }
        }
    }
}
