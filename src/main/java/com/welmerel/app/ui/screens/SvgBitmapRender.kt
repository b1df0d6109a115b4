package com.welmerel.app.ui.screens

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.caverock.androidsvg.SVG
import com.welmerel.app.utils.CertificateSvgRenderer
import kotlin.math.max

/**
 * Renderiza el contenido SVG a un bitmap de 1080 px de ancho, usando el
 * viewBox del SVG o, si no lo tiene, sus dimensiones intrínsecas.
 * Devuelve null si el SVG no tiene dimensiones válidas o si el render falla.
 */
internal suspend fun renderSvgBitmap(
    context: Context,
    svgContent: String
): Bitmap? {
    return try {
        CertificateSvgRenderer.registerFontResolver(context.applicationContext)
        val doc = SVG.getFromString(svgContent)
        // Throws IllegalArgumentException("SVG document is empty") when the document has no root.
        val viewBoxRect: RectF? = doc.documentViewBox

        val intrinsicWidth = viewBoxRect?.width() ?: doc.documentWidth
        val intrinsicHeight = viewBoxRect?.height() ?: doc.documentHeight

        // A zero or negative size would divide by zero when computing scale below, so it returns
        // null instead.
        if (intrinsicWidth <= 0f || intrinsicHeight <= 0f) {
            return null
        }

        // The width is always fixed at 1080 px. For example, a 540x760 viewBox gives scale 2 and a
        // 1080x1520 bitmap.
        val scale = 1080f / intrinsicWidth
        // Truncating to Int can reach zero, and createBitmap rejects zero sizes.
        val width = max(1, (intrinsicWidth * scale).toInt())
        val height = max(1, (intrinsicHeight * scale).toInt())

        if (viewBoxRect == null) {
            doc.setDocumentViewBox(0f, 0f, intrinsicWidth, intrinsicHeight)
        }
        doc.documentWidth = width.toFloat()
        doc.documentHeight = height.toFloat()

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        doc.renderToCanvas(canvas)
        bitmap
    } catch (_: Throwable) {
        null
    }
}
