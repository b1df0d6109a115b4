// Stand-ins for PdfBox-Android (com.tom-roush:pdfbox-android) classes renamed in the app's build: an.a_2 = PDDocument,
// an.c_2 = PDPage, an.d_2 = PDPageContentStream. Each is the real class under the renamed members its caller uses.
package an

import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import java.io.Closeable
import java.io.OutputStream

class a_2 : PDDocument() {
    fun b(page: c_2) = addPage(page)
    fun h(out: OutputStream) = save(out)
}

class c_2(box: bn.g_2) : PDPage(box.real) {
    /** the page dictionary */
    @JvmField val a = wm.d_2(cosObject)
    /** getMediaBox */
    fun a(): bn.g_2 = bn.g_2(mediaBox)
}

/** PDPageContentStream is final: a holder */
class d_2(document: a_2, page: c_2) : Closeable {
    @JvmField val real = PDPageContentStream(document, page)
    /** drawImage at the origin, w by h (R8 dropped the constant 0, 0) */
    fun b(image: PDImageXObject, w: Float, h: Float) = real.drawImage(image, 0f, 0f, w, h)
    override fun close() = real.close()
}
