// Stand-ins for PdfBox-Android (com.tom-roush:pdfbox-android) COS classes renamed in the app's build: wm.d_2 = COSDictionary,
// wm.k = COSNumber, wm.i_2 = COSName's constants; CosArray = the COSArray a PDRectangle reads into (its renamed name is unseen).
package wm

import com.tom_roush.pdfbox.cos.COSArray
import com.tom_roush.pdfbox.cos.COSBase
import com.tom_roush.pdfbox.cos.COSDictionary
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.cos.COSNumber

class d_2(@JvmField val real: COSDictionary = COSDictionary()) {
    fun e0(key: COSName, name: String) = real.setName(key, name)
    fun f0(key: COSName, value: String) = real.setString(key, value)
    fun b0(key: COSName, value: Int) = real.setInt(key, value)
    /** setItem; holders hand over what they hold */
    fun d0(key: COSName, value: Any) = real.setItem(key, when (value) {
        is d_2 -> value.real
        is CosArray -> value.real
        else -> value as COSBase
    })
}

class CosArray(@JvmField val real: COSArray) {
    /** get(index); numbers come back as [k] */
    fun t(index: Int): Any? = real.get(index).let { if (it is COSNumber) k(it) else it }
}

class k(@JvmField val real: COSNumber) {
    fun h() = real.floatValue()
}

object i_2 {
    @JvmField val o1: COSName = COSName.SUBTYPE
    @JvmField val d1: COSName = COSName.RECT
    @JvmField val f: COSName = COSName.A
    @JvmField val r1: COSName = COSName.TYPE
    @JvmField val k1: COSName = COSName.S
    @JvmField val s1: COSName = COSName.URI
    @JvmField val O: COSName = COSName.BS
    @JvmField val v1: COSName = COSName.W
    @JvmField val E: COSName = COSName.ANNOTS
}
