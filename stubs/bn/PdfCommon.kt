// Stand-ins for PdfBox-Android (com.tom-roush:pdfbox-android) classes renamed in the app's build: bn.g_2 = PDRectangle,
// bn.a_2 = COSArrayList's static helpers.
package bn

import com.tom_roush.pdfbox.pdmodel.common.COSArrayList
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle

class g_2(@JvmField val real: PDRectangle) {
    constructor(x: Float, y: Float, width: Float, height: Float) : this(PDRectangle(x, y, width, height))
    /** getCOSArray */
    @JvmField val a = wm.CosArray(real.cosArray)
    companion object {
        /** the certificate page size: A4 (GUESS; the letter gives no name) */
        @JvmField val c = g_2(PDRectangle.A4)
    }
}

object a_2 {
    /** converterToCOSArray */
    @JvmStatic fun a(list: List<*>) = COSArrayList.converterToCOSArray(list)
}
