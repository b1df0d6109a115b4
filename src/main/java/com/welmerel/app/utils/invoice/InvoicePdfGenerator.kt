/*
 * Draws a bilingual invoice onto a fixed-size off-screen bitmap and hands it to a PDF exporter,
 * returning the exported file as a Uri. saveInvoicePdf is the entry point: on the IO dispatcher it
 * calls renderInvoiceBitmap, compresses the result to PNG bytes, and passes them to the
 * PdfExporterPort found through Koin's global context. renderInvoiceBitmap paints the page from
 * top to bottom in absolute pixel coordinates: header, customer card, a variable-length details
 * table, a summary footer and the page footer. The footer's vertical position depends on how many
 * detail rows were added. Private helpers create text paints, align text, and load fonts with a
 * fallback when a font fails to load.
 */
package com.welmerel.app.utils.invoice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.text.TextPaint
import android.util.Base64
import androidx.core.content.res.ResourcesCompat
import com.welmerel.app.R
import com.welmerel.app.data.models.formatAmount
import com.welmerel.app.data.models.isZainCash
import com.welmerel.app.data.models.localizedSourceName
import com.welmerel.app.data.models.sourceName
import com.welmerel.app.platform.getQrGenerator
import com.welmerel.shared.documents.PdfExporterPort
import com.welmerel.shared.storage.Invoice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Renders a one-page A4 Arabic/English invoice on an off-screen
 * [Bitmap]/[Canvas] and exports it as a PDF through [PdfExporterPort].
 *
 * Uses GWM Sans Arabic fonts (bold drawn with the real `gwm_sans_arabic_bold`
 * font), the WelmeRel logo tile, programmatic badge/card chrome and text drawing,
 * and an embedded QR PNG when the invoice has a verify URL.
 * "PAID" renders as "مدفوعة / PAID".
 */
object InvoicePdfGenerator {
    // Invoice palette.
    private const val DARK = -0xf0e8d6 // #0F172A
    /**
     * Colors are written as negative Ints because an opaque ARGB value such as 0xFF1E293B does not
     * fit in a signed Int; -0xe1d6c5 has the same bits.
     */
    private const val CARD = -0xe1d6c5 // #1E293B
    private const val GOLD = -0xa58f5 // #F5A70B
    private const val GOLD_DARK = -0x4b81f9 // #B47E07

    // A4 portrait at 150 DPI.
    private const val PAGE_W = 1240
    /**
     * Every coordinate below is in pixels of this page, and all of them are hard-coded offsets
     * from these dimensions and from the margin.
     */
    private const val PAGE_H = 1754

    // Slash-separated, zero-padded fields, 24h time (no comma).
    private val DATE_TIME_FULL = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)

    /**
     * A zero or negative timestamp is treated as unset and printed as an em dash, so missing
     * period bounds or issue times never show the epoch. The single formatter instance is shared
     * by every call.
     */
    fun formatDateTime(millis: Long): String =
        if (millis > 0) DATE_TIME_FULL.format(Date(millis)) else "—"

    /**
     * Renders the invoice to a [Bitmap] without writing anything to disk. Used
     * by [saveInvoicePdf].
     */
    fun renderInvoiceBitmap(
        context: Context,
        invoice: Invoice,
    ): Bitmap {
        // loadFont returns null on any failure, so each typeface falls back to a platform default,
        // and drawing never fails for lack of a font.
        val arBold = loadFont(context, R.font.gwm_sans_arabic_bold) ?: Typeface.DEFAULT_BOLD
        val arRegular = loadFont(context, R.font.gwm_sans_arabic_regular) ?: Typeface.DEFAULT
        val enBold = loadFont(context, R.font.gwm_sans_arabic_bold) ?: Typeface.DEFAULT

        val bitmap = Bitmap.createBitmap(PAGE_W, PAGE_H, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bitmap starts transparent, so this fill gives the PDF a white page background.
        canvas.drawColor(Color.WHITE)

        val margin = 56f
        // With margin 56 on a 1240-wide page, right-aligned content ends at x = 1184.
        val contentRight = PAGE_W - margin

        val goldPaint =
            Paint().apply {
                color = GOLD
                isAntiAlias = true
            }
        // A 14-pixel gold band across the very top of the page.
        canvas.drawRect(0f, 0f, PAGE_W.toFloat(), 14f, goldPaint)

        val darkPaint =
            Paint().apply {
                color = DARK
                isAntiAlias = true
                style = Paint.Style.FILL
            }

        // -------- Header: brand tile (real WelmeRel logo) + Arabic/English names + right-aligned meta --------
        val goldStrokePaint =
            Paint().apply {
                color = GOLD
                isAntiAlias = true
                style = Paint.Style.STROKE
                strokeWidth = 6f
            }
        // The 120-by-120 brand tile is filled dark first and then stroked gold, so the border sits
        // on top of the fill.
        canvas.drawRoundRect(RectF(margin, 48f, margin + 120f, 48f + 120f), 24f, 24f, darkPaint)
        canvas.drawRoundRect(RectF(margin, 48f, margin + 120f, 48f + 120f), 24f, 24f, goldStrokePaint)
        // Brand logo clipped to the tile's rounded corners. Falls back to
        // "LH" only if the resource fails to decode.
        val logo = BitmapFactory.decodeResource(context.resources, R.drawable.welmerel_logo)
        if (logo != null) {
            // save and restore limit the rounded clip to the logo draw. Without them, every later
            // drawing would be clipped to the tile.
            canvas.save()
            val clip =
                Path().apply {
                    addRoundRect(
                        RectF(margin, 48f, margin + 120f, 48f + 120f),
                        24f,
                        24f,
                        Path.Direction.CW,
                    )
                }
            canvas.clipPath(clip)
            val logoPaint =
                Paint().apply {
                    isAntiAlias = true
                    isFilterBitmap = true
                }
            // A null source rectangle scales the whole logo into the tile, whatever its pixel
            // size.
            canvas.drawBitmap(logo, null, RectF(margin, 48f, margin + 120f, 48f + 120f), logoPaint)
            canvas.restore()
        } else {
            canvas.drawCenteredText("LH", margin + 60f, 48f + 66f, createTextPaint(Color.WHITE, 44f, arBold))
        }

        // Brand text starts 30 pixels right of the tile's right edge, at x = 206.
        val brandLeft = margin + 150f
        canvas.drawText("WelmeRel — فاتورة اشتراك", brandLeft, 100f, createTextPaint(DARK, 46f, arBold))
        canvas.drawText("WelmeRel — Subscription Invoice", brandLeft, 140f, createTextPaint(GOLD_DARK, 26f, enBold))

        val metaLabelPaint = createTextPaint(0xFF64748B.toInt(), 22f, enBold)
        val metaValuePaint = createTextPaint(DARK, 30f, arBold)
        canvas.drawRightAlignedText("INVOICE NO. / رقم الفاتورة", contentRight, 92f, metaLabelPaint)
        // Each meta line is measured and placed so that it ends exactly at contentRight, whatever
        // its length.
        canvas.drawRightAlignedText(invoice.invoiceNumber, contentRight, 122f, metaValuePaint)
        canvas.drawRightAlignedText(
            "تاريخ الإصدار: ${formatDateTime(invoice.issuedAtMillis)}",
            contentRight,
            160f,
            metaLabelPaint,
        )

        val rulePaint =
            Paint().apply {
                color = 0xFFE2E8F0.toInt()
                strokeWidth = 3f
            }
        canvas.drawLine(margin, 200f, contentRight, 200f, rulePaint)

        // -------- Customer card --------
        val cardTop = 240f
        val cardBottom = 450f
        // The customer card spans the full content width, from y 240 to 450.
        val cardRect = RectF(margin, cardTop, contentRight, cardBottom)
        canvas.drawRoundRect(cardRect, 20f, 20f, darkPaint)
        val goldBarPaint =
            Paint().apply {
                color = GOLD
                isAntiAlias = true
            }
        // A 10-pixel gold strip drawn over the card's left edge.
        canvas.drawRoundRect(RectF(margin, cardTop, margin + 10f, cardBottom), 5f, 5f, goldBarPaint)

        val colLabelPaint = createTextPaint(0xFF94A3B8.toInt(), 21f, enBold)
        val colValuePaint = createTextPaint(Color.WHITE, 27f, arBold)
        val firstColX = margin + 40f
        // The three card columns start at x 96, 436 and 776, each 340 pixels apart. Long values
        // are not wrapped or clipped, so they can run into the next column.
        val colWidth = 340f

        canvas.drawText("المشترك / Customer", firstColX, cardTop + 44f, colLabelPaint)
        canvas.drawText(invoice.userName.ifBlank { "—" }, firstColX, cardTop + 80f, colValuePaint)
        canvas.drawText("الباقة / Plan", firstColX + colWidth, cardTop + 44f, colLabelPaint)
        // The plan falls back from planTitle to planId, and then to an em dash when both are
        // blank.
        canvas.drawText(invoice.planTitle.ifBlank { invoice.planId.ifBlank { "—" } }, firstColX + colWidth, cardTop + 80f, colValuePaint)
        canvas.drawText("طريقة الدفع / Payment Method", firstColX + 2 * colWidth, cardTop + 44f, colLabelPaint)
        canvas.drawText("${invoice.localizedSourceName()} — ${invoice.sourceName()}", firstColX + 2 * colWidth, cardTop + 80f, colValuePaint)

        // status badge
        val badgeTextPaint = createTextPaint(0xFF22C55E.toInt(), 24f, arBold)
        val badgePaint =
            Paint().apply {
                color = 0x3322C55E
                isAntiAlias = true
            }
        val badgeRect = RectF(margin + 28f, cardTop + 112f, margin + 280f, cardTop + 156f)
        // Only the exact string "PAID" gets the bilingual label. Any other status is shown as
        // stored. The same statusLabel is reused in the details table and the footer.
        val statusLabel =
            if (invoice.status == "PAID") "مدفوعة / PAID" else invoice.status
        if (invoice.status == "PAID") {
            // The translucent green pill appears only for PAID. Other statuses are drawn as bare
            // green text in the same spot, centered on the badge rectangle (x 84 to 336, y 352 to
            // 396).
            canvas.drawRoundRect(badgeRect, 12f, 12f, badgePaint)
        }
        canvas.drawCenteredText(statusLabel, badgeRect.centerX(), badgeRect.centerY(), badgeTextPaint)

        val totalLabelPaint = createTextPaint(0xFF94A3B8.toInt(), 21f, enBold)
        val totalValuePaint = createTextPaint(GOLD, 34f, arBold)
        canvas.drawText("الإجمالي المدفوع / Total Paid", firstColX + 2 * colWidth, cardTop + 126f, totalLabelPaint)
        // Total Paid shares the third column with the payment method, on the lower half of the
        // card.
        canvas.drawText(invoice.formatAmount(), firstColX + 2 * colWidth, cardTop + 168f, totalValuePaint)

        // -------- Details section --------
        val sectionTop = 496f
        canvas.drawText("تفاصيل الفاتورة / Invoice Details", margin, sectionTop, createTextPaint(DARK, 28f, arBold))
        canvas.drawLine(margin, sectionTop + 26f, contentRight, sectionTop + 26f, rulePaint)

        // Ten rows are always present. The other rows are conditional: the two operation and
        // wallet rows when isZainCash is true, otherwise the transaction row when transactionId is
        // non-blank, plus order ID and verification hash when they are non-blank. The table
        // therefore has 10 to 14 rows.
        val rows =
            buildList {
                add(Row("رقم الفاتورة", "Invoice Number", invoice.invoiceNumber))
                add(Row("اسم المشترك", "Customer Name", invoice.userName))
                add(Row("البريد الإلكتروني", "Customer Email", invoice.userEmail.ifBlank { "—" }))
                add(Row("نوع الاشتراك", "Subscription Plan", invoice.planTitle.ifBlank { invoice.planId }))
                add(Row("الفترة من", "Period From", formatDateTime(invoice.periodStartMillis)))
                add(Row("الفترة إلى", "Period To", formatDateTime(invoice.periodEndMillis)))
                add(Row("طريقة الدفع", "Payment Gateway", "${invoice.localizedSourceName()} / ${invoice.sourceName()}"))
                if (invoice.isZainCash) {
                    // The operation number takes the first non-blank of operationId,
                    // referenceNumber and transactionId, and an em dash if none is set. This is
                    // also why the transaction row below is skipped when isZainCash is true:
                    // transactionId may already appear here.
                    add(Row("رقم عملية زين كاش", "ZainCash Operation No.", invoice.operationId.ifBlank { invoice.referenceNumber.ifBlank { invoice.transactionId } }.ifBlank { "—" }))
                    add(Row("رقم محفظة الدافع", "Payer Wallet Number", invoice.walletNumber.ifBlank { "—" }))
                }
                if (invoice.transactionId.isNotBlank() && !invoice.isZainCash) {
                    add(Row("رمز عملية الشراء", "Purchase Token", invoice.transactionId))
                }
                if (invoice.orderId.isNotBlank()) {
                    add(Row("رقم الطلب", "Order ID", invoice.orderId))
                }
                if (invoice.purchaseTokenHash.isNotBlank()) {
                    add(Row("رمز التحقق من الدفعة", "Payment Verification Code", invoice.purchaseTokenHash))
                }
                add(Row("المبلغ المدفوع", "Amount Paid", invoice.formatAmount()))
                add(Row("العملة", "Currency", invoice.currency.ifBlank { "IQD" }))
                add(Row("حالة الدفع", "Payment Status", statusLabel))
            }

        val rowLabelArPaint = createTextPaint(DARK, 24f, enBold)
        val rowLabelEnPaint = createTextPaint(0xFF94A3B8.toInt(), 20f, arRegular)
        val rowValuePaint = createTextPaint(0xFF334155.toInt(), 24f, arBold)
        // The first row's reference line is y = 562. Each row then advances 58 pixels.
        var rowY = sectionTop + 66f
        val rowStripePaint =
            Paint().apply {
                color = 0xFFF8FAFC.toInt()
                isAntiAlias = true
            }
        rows.forEachIndexed { index, row ->
            if (index % 2 == 0) {
                // Even-indexed rows get a light stripe from 20 pixels above to 34 pixels below the
                // reference line, a 54-pixel band. The remaining 4 pixels of each 58-pixel step
                // separate consecutive stripes.
                canvas.drawRect(margin, rowY - 20f, contentRight, rowY + 34f, rowStripePaint)
            }
            canvas.drawText(row.labelAr, margin + 20f, rowY + 8f, rowLabelArPaint)
            canvas.drawText(row.labelEn, margin + 20f, rowY + 34f, rowLabelEnPaint)
            // The value is right-aligned against the content edge, so long values grow leftward
            // toward the labels.
            canvas.drawRightAlignedText(
                row.value,
                contentRight - 20f,
                rowY + 24f,
                rowValuePaint,
            )
            rowY += 58f
        }

        // After the loop, rowY points one step past the last row. With the minimum 10 rows it is
        // 562 + 580 = 1142, so this rule is drawn at y 1154.
        canvas.drawLine(margin, rowY + 12f, contentRight, rowY + 12f, rulePaint)

        // -------- Footer summary row (QR left + totals/disclaimer right) --------
        val footerTop = rowY + 28f
        val footerHeight = 248f
        // The summary card takes the right half of the content width, less a 30-pixel gutter: the
        // left edge is 56 + (1184 - 56 - 30) / 2 + 30 = 635, and the right edge is 1184.
        val footerRect = RectF(margin + (contentRight - margin - 30f) / 2f + 30f, footerTop, contentRight, footerTop + footerHeight)
        val footerBgPaint =
            Paint().apply {
                color = DARK
                isAntiAlias = true
            }
        canvas.drawRoundRect(footerRect, 18f, 18f, footerBgPaint)
        // The footer's text is right-aligned 32 pixels inside the card, at x 1152.
        val footerInnerRight = footerRect.right - 32f
        val footerLabelEnPaint = createTextPaint(0xFF64748B.toInt(), 18f, arRegular)
        canvas.drawRightAlignedText("الإجمالي المدفوع", footerInnerRight, footerTop + 46f, totalLabelPaint)
        canvas.drawRightAlignedText("Total Paid", footerInnerRight, footerTop + 72f, footerLabelEnPaint)
        canvas.drawRightAlignedText(invoice.formatAmount(), footerInnerRight, footerTop + 122f, totalValuePaint)

        val disclaimerPaint = createTextPaint(0xFF94A3B8.toInt(), 18f, arRegular)
        canvas.drawRightAlignedText(
            if (invoice.status == "PAID") "مدفوعة بالكامل" else statusLabel,
            footerInnerRight,
            footerTop + 160f,
            disclaimerPaint,
        )
        canvas.drawRightAlignedText(
            "كل فاتورة موقّعة رقمياً من خوادم WelmeRel",
            footerInnerRight,
            footerTop + 193f,
            disclaimerPaint,
        )
        canvas.drawRightAlignedText(
            "أي تعديل يدوي عليها يُبطلها.",
            footerInnerRight,
            footerTop + 219f,
            disclaimerPaint,
        )

        // QR code on the left of the footer — only if a verify URL exists.
        val qrSize = 183.6f
        // The QR tile is drawn in the left half of the footer, starting at the margin. Without a
        // verify URL that area stays blank.
        if (invoice.verifyUrl.isNotBlank()) {
            val qrRect = RectF(margin, footerTop, margin + 184f, footerTop + 204f)
            val qrBgPaint =
                Paint().apply {
                    color = Color.WHITE
                    isAntiAlias = true
                }
            canvas.drawRoundRect(qrRect, 16f, 16f, qrBgPaint)
            val qrBorderPaint =
                Paint().apply {
                    color = GOLD
                    isAntiAlias = true
                    style = Paint.Style.STROKE
                    strokeWidth = 4f
                }
            canvas.drawRoundRect(qrRect, 16f, 16f, qrBorderPaint)

            // The generator is asked for a 183-pixel image (qrSize truncated) and returns
            // Base64-encoded PNG bytes, which are decoded here into a bitmap.
            val qrBase64 = getQrGenerator().render(qrSize.toInt(), 1, invoice.verifyUrl)
            val qrPngBytes = Base64.decode(qrBase64, Base64.NO_WRAP)
            val qrBitmap = BitmapFactory.decodeByteArray(qrPngBytes, 0, qrPngBytes.size)
            // The QR image sits 5% inside the white tile on every side.
            val qrTop = footerTop + (204f - qrSize) / 2f
            canvas.drawBitmap(qrBitmap, null, RectF(margin + 9.2f, qrTop, margin + 184f - 9.2f, qrTop + qrSize), null)
        }

        // -------- Page footer --------
        val footerY = PAGE_H - 120f
        val pageFooterBgPaint =
            Paint().apply {
                color = DARK
                isAntiAlias = true
            }
        canvas.drawRect(0f, footerY, PAGE_W.toFloat(), PAGE_H.toFloat(), pageFooterBgPaint)
        canvas.drawRect(0f, footerY - 8f, PAGE_W.toFloat(), footerY, goldPaint)
        val footerTitlePaint = createTextPaint(Color.WHITE, 24f, arBold)
        val footerSubtitlePaint = createTextPaint(0xFF94A3B8.toInt(), 20f, arRegular)
        val footerUrlPaint = createTextPaint(GOLD, 20f, arBold)
        val footerTitle = "WelmeRel — منصة تعلم اللغة الإنجليزية"
        // Each footer line is centered horizontally by subtracting its measured width from the
        // page width and halving the result.
        canvas.drawText(footerTitle, (PAGE_W - footerTitlePaint.measureText(footerTitle)) / 2f, footerY + 32f, footerTitlePaint)
        val footerSubtitle = "Issued & digitally signed by WelmeRel"
        canvas.drawText(
            footerSubtitle,
            (PAGE_W - footerSubtitlePaint.measureText(footerSubtitle)) / 2f,
            footerY + 60f,
            footerSubtitlePaint,
        )
        val footerUrl = "https://app.example/"
        canvas.drawText(footerUrl, (PAGE_W - footerUrlPaint.measureText(footerUrl)) / 2f, footerY + 86f, footerUrlPaint)

        return bitmap
    }

    /**
     * Returns null when rendering, compression, the Koin lookup or export throws, because
     * runCatching turns any exception into getOrNull's null. Callers cannot tell which step
     * failed.
     */
    suspend fun saveInvoicePdf(
        context: Context,
        invoice: Invoice,
    ): Uri? =
        withContext(Dispatchers.IO) {
            runCatching {
                val bitmap = renderInvoiceBitmap(context, invoice)
                val pngBytes =
                    ByteArrayOutputStream().use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.toByteArray()
                    }
                // This needs Koin to be started with a PdfExporterPort binding. Otherwise the
                // lookup throws and the function returns null.
                val exporter = GlobalContext.get().get<PdfExporterPort>()
                // The exporter receives "WelmeRel_" followed by the invoice number as the name. A
                // null path yields a null Uri.
                val path = exporter.exportPdf(pngBytes, "WelmeRel_${invoice.invoiceNumber}", null, null)
                path?.let { Uri.parse(it) }
            }.getOrNull()
        }

    /**
     * One line of the details table: the Arabic label is drawn above the smaller English label on
     * the left, and the value is right-aligned.
     */
    private data class Row(
        val labelAr: String,
        val labelEn: String,
        val value: String,
    )

    /**
     * A new anti-aliased paint for each call, so changing one text style never affects another.
     */
    private fun createTextPaint(
        color: Int,
        sizePx: Float,
        typeface: Typeface,
    ): TextPaint =
        TextPaint().apply {
            this.color = color
            textSize = sizePx
            this.typeface = typeface
            isAntiAlias = true
        }

    private fun Canvas.drawCenteredText(
        text: String,
        centerX: Float,
        baselineY: Float,
        paint: TextPaint,
    ) {
        val width = paint.measureText(text)
        // The baseline is lowered by a third of the text size as an approximate vertical
        // centering. For example, a 24-pixel paint draws its baseline 8 pixels below the given y.
        drawText(text, centerX - width / 2f, baselineY + paint.textSize / 3f, paint)
    }

    private fun Canvas.drawRightAlignedText(
        text: String,
        rightX: Float,
        baselineY: Float,
        paint: TextPaint,
    ) {
        val width = paint.measureText(text)
        // The text is drawn starting at its measured width to the left of rightX, so its advance
        // ends at rightX.
        drawText(text, rightX - width, baselineY, paint)
    }

    /**
     * Any exception from font loading is swallowed and returned as null, so callers can fall back
     * with the elvis operator.
     */
    private fun loadFont(
        context: Context,
        resId: Int,
    ): Typeface? = runCatching { ResourcesCompat.getFont(context, resId) }.getOrNull()

}
