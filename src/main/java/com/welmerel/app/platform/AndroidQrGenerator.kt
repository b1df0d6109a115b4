/*
 * Encodes text as a QR bit matrix with ZXing, paints each module black or white into a bitmap and
 * returns the PNG bytes as one base64 string.
 */
package com.welmerel.app.platform

import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.welmerel.shared.documents.QrGeneratorPort
import java.io.ByteArrayOutputStream

/** QR codes of verification links: a black-on-white PNG about [size] pixels square, as base64. */
class AndroidQrGenerator : QrGeneratorPort {
    override fun render(size: Int, margin: Int, content: String): String {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to margin))
        val width = matrix.width
        // Fills row by row: index i maps to column i % width and row i / width, so width 200 and i
        // 201 give (1, 1).
        val pixels = IntArray(width * matrix.height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, width, matrix.height, Bitmap.Config.ARGB_8888)
        // PNG is lossless, so the quality of 100 has no effect.
        val png = ByteArrayOutputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it); it.toByteArray() }
        return Base64.encodeToString(png, Base64.NO_WRAP)
    }
}
