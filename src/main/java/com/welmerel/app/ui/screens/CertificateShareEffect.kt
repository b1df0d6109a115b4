/*
 * Shares a certificate capture as an image by rasterizing on the caller's dispatcher and then
 * running the share on the IO dispatcher.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.graphics.Picture
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ------------------------------ Acciones ------------------------------

/**
 * Comparte el certificado como imagen.
 */
internal suspend fun shareCertificate(
    context: Context,
    certificatePicture: Picture,
    validLevelTitle: String
) {
    try {
        val bitmap = pictureToBitmap(certificatePicture)
        withContext(Dispatchers.IO) {
            shareCertificateImage(context, bitmap, validLevelTitle)
        }
    } catch (e: Exception) {
        // Only failures are reported, and a successful share shows no toast here.
        Toast.makeText(context, "فشل المشاركة: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
