package com.welmerel.app.ui.screens

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

internal fun saveBitmapToGallery(
    context: Context,
    bitmap: Bitmap,
    fileName: String,
): Boolean {
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, "$fileName.png")
        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        // RELATIVE_PATH exists only from Android Q (API 29); older releases get no WelmeRel
        // subfolder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/WelmeRel")
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
    // False when the MediaStore insert gives no uri or the write throws.
    return uri?.let {
        try {
            // PNG is lossless, so the quality value 100 has no effect.
            resolver.openOutputStream(it)?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
            true
        } catch (_: Exception) {
            false
        }
    } ?: false
}
