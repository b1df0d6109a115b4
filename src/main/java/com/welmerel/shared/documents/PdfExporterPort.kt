package com.welmerel.shared.documents

/**
 * Saves a page image as a one-page PDF document. PdfExporterPort.java is the compiled form of this
 * interface.
 */
interface PdfExporterPort {
    /** [verifyUrl], when given, is a link laid over [linkRect]; the result is where the file was saved, or null. */
    suspend fun exportPdf(imagePng: ByteArray, fileName: String, verifyUrl: String?, linkRect: PdfRect?): String?
}
