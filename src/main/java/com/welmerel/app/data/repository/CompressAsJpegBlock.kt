/*
 * Decodes an image from a content Uri, downscales it when either side exceeds maxDimension, and
 * returns JPEG bytes at quality 85.
 */
package com.welmerel.app.data.repository

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream

private fun compressAsJpeg(contentResolver: ContentResolver, uri: Uri, maxDimension: Int): ByteArray {
    // Throws IllegalStateException when the stream cannot be opened or decoded; use closes the
    // stream either way.
    val original = (contentResolver.openInputStream(uri) ?: error("Cannot open the selected image."))
        .use { stream -> BitmapFactory.decodeStream(stream) }
        ?: error("Cannot decode the selected image.")
    // Downscale so that the longer side fits maxDimension, keeping the aspect ratio
    val scaled = if (original.width <= maxDimension && original.height <= maxDimension) {
        original
    } else {
        // For 4000x3000 and maxDimension 1000, the ratio is 0.25, giving 1000x750; coerceAtLeast
        // keeps very thin images from getting a zero side.
        val ratio = maxDimension.toFloat() / maxOf(original.width, original.height)
        val width = (original.width * ratio).toInt().coerceAtLeast(1)
        val height = (original.height * ratio).toInt().coerceAtLeast(1)
        Bitmap.createScaledBitmap(original, width, height, true)
    }
    // When no scaling happened, both names point to one bitmap, which compress still needs.
    if (scaled !== original) original.recycle()
    val output = ByteArrayOutputStream()
    scaled.compress(Bitmap.CompressFormat.JPEG, 85, output)
    scaled.recycle()
    return output.toByteArray()
}
