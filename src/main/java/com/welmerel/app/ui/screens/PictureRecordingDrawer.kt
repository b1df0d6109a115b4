package com.welmerel.app.ui.screens

import android.graphics.Picture
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.draw

/**
 * Records the content into [picture] on a separate canvas, then draws the content
 * as usual. Mode 0 expects a non-null [picture]; other modes skip recording without one.
 */
class PictureRecordingDrawer(
    private val picture: Picture?,
    private val width: Int,
    private val height: Int,
    private val mode: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = when (mode) {
        0 -> {
            // The !! throws when picture is null, so mode 0 has no unrecorded fallback.
            val owner = picture!!.beginRecording(width, height)
            val inner = Canvas(owner)
            // Content is drawn twice, first into the recording canvas and then on screen, so the
            // picture holds what is shown.
            scope.draw(scope, scope.layoutDirection, inner, scope.size) {
                scope.drawContent()
            }
            // Recording must end before the picture can be drawn or read.
            picture.endRecording()
            scope.drawContent()
        }

        else -> {
            // Without a picture only the on-screen draw happens.
            if (picture != null) {
                val owner = picture.beginRecording(width, height)
                val inner = Canvas(owner)
                scope.draw(scope, scope.layoutDirection, inner, scope.size) {
                    scope.drawContent()
                }
                picture.endRecording()
            }
            scope.drawContent()
        }
    }
}
