/*
 * Renders a certificate link as a QR PNG through QrGeneratorPort.renderDefault with
 * AndroidQrGenerator, decodes the Base64 result into a bitmap, and reads it back with ZXing's
 * QRCodeReader. Native graphics mode is needed so BitmapFactory decodes real pixels.
 */
package com.welmerel.app.platform

import android.graphics.BitmapFactory
import android.util.Base64
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.welmerel.shared.documents.QrGeneratorPort
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AndroidQrGeneratorTest {
    @Test
    fun certificateQrReadsBackAsTheVerifyLink() {
        val link = "http://127.0.0.1:8090/verify-certificate.html?id=abc123"
        val png = Base64.decode(QrGeneratorPort.renderDefault(AndroidQrGenerator(), link, 3), Base64.DEFAULT)
        val bitmap = BitmapFactory.decodeByteArray(png, 0, png.size)
        // With these arguments, the rendered image must be 300 pixels wide.
        assertEquals(300, bitmap.width)
        // Copies every pixel, row by row with a stride equal to the width, into the ARGB array
        // ZXing reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns the luminance into black and white; the decoded text must equal
        // the link exactly.
        assertEquals(link, QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }
}
