// Stand-in for PdfBox-Android's (com.tom-roush:pdfbox-android) PDAnnotationLink, renamed jn.c_2 in the app's build.
package jn

import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink

class c_2 : PDAnnotationLink() {
    /** the annotation dictionary */
    @JvmField val a = wm.d_2(cosObject)
}
