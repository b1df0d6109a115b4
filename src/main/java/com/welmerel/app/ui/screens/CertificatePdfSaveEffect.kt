/*
 * Builds the PDF export of a certificate: rasterize the capture, pick the QR rectangle for the
 * certificate type, save, then show a toast with the result.
 */
package com.welmerel.app.ui.screens

import android.content.Context
import android.graphics.Picture
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.welmerel.shared.documents.PdfRect
import com.welmerel.shared.storage.IssuedCertificate

/**
 * Convierte el capture del certificado a bitmap y lo guarda como PDF,
 * pasando el verifyUrl del certificado emitido si existe.
 */
internal suspend fun saveCertificateToPdf(
    certificatePicture: Picture,
    certificateFileName: String,
    isProfessional: Boolean,
    context: Context,
    issued: MutableState<IssuedCertificate?>,
) {
    try {
        val bitmap = pictureToBitmap(certificatePicture)
        // Professional and standard layouts take different QR rectangles, so changing a template's
        // layout means changing the matching values here.
        val qrBounds = if (isProfessional) {
            PdfRect(210f, 36f, 36f)
        } else {
            PdfRect(150f, 86f, 86f)
        }
        // Unlike the gallery save, this call stays on the caller's dispatcher and does not switch
        // to IO.
        val result = saveBitmapToPdf(
            bitmap = bitmap,
            fileName = certificateFileName,
            verifyUrl = issued.value?.verifyUrl,
            qrBounds = qrBounds,
        )
        if (result) {
            Toast.makeText(context, "تم حفظ الشهادة بصيغة PDF بنجاح", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "فشل حفظ الشهادة", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        Toast.makeText(context, "حدث خطأ: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
