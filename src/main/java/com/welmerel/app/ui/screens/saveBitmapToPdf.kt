package com.welmerel.app.ui.screens

import android.graphics.Bitmap
import com.welmerel.shared.documents.PdfExporterPort
import com.welmerel.shared.documents.PdfRect
import java.io.ByteArrayOutputStream
import org.koin.core.context.GlobalContext

/**
 * Saves [bitmap] as a one-page PDF named [fileName] through the app's [PdfExporterPort] (resolved
 * from Koin, as the invoice export does). A [verifyUrl] becomes a link over [qrBounds], the
 * certificate's QR code. True when the exporter saved the file.
 */
internal suspend fun saveBitmapToPdf(bitmap: Bitmap, fileName: String, verifyUrl: String?, qrBounds: PdfRect?): Boolean {
    val png = ByteArrayOutputStream().use { stream ->
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        stream.toByteArray()
    }
    return GlobalContext.get().get<PdfExporterPort>().exportPdf(png, fileName, verifyUrl, qrBounds) != null
}
