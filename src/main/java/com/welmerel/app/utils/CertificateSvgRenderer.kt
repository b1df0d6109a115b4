package com.welmerel.app.utils

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGExternalFileResolver
import com.welmerel.app.R

/**
 * Certificate artwork is SVG with text in it; the renderer draws that text with the app's own
 * fonts: Arabic families with GWM Sans Arabic, the rest with Honor Sans, bold from weight 600.
 */
object CertificateSvgRenderer {
    @Volatile
    private var registered = false

    fun registerFontResolver(context: Context) {
        if (registered) return
        registered = true
        val app = context.applicationContext
        SVG.registerExternalFileResolver(object : SVGExternalFileResolver() {
            override fun resolveFont(fontFamily: String?, fontWeight: Int, fontStyle: String?): Typeface? {
                val bold = fontWeight >= 600
                val arabic = fontFamily?.contains("arab", ignoreCase = true) == true
                val id = when {
                    arabic && bold -> R.font.gwm_sans_arabic_bold
                    arabic -> R.font.gwm_sans_arabic_regular
                    bold -> R.font.honor_sans_bold
                    else -> R.font.honor_sans_regular
                }
                return runCatching { ResourcesCompat.getFont(app, id) }.getOrNull()
            }
        })
    }
}
