package com.welmerel.app.ui.screens

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

private suspend fun shareCertificateImage(context: Context, bitmap: Bitmap, title: String) {
    try {
        val cacheDir = File(context.cacheDir, "certificate_images")
        cacheDir.mkdirs()

        // Fixed name, so each share overwrites the previous image rather than filling the cache.
        val file = File(cacheDir, "certificate_share.png")
        val outputStream = FileOutputStream(file)
        // PNG is lossless, so the quality value is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.close()

        val uri = FileProvider.d(context, file)
        // A null URI ends silently, with no share and no error.
        if (uri != null) {
            withContext(Dispatchers.Main) {
                shareCertificateUri(context, uri, title)
            }
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            shareCertificateError(e, context)
        }
    }
}
