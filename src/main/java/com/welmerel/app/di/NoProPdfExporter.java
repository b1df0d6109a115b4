/*
 * Implements PdfExporterPort with an exporter that does no work: exportPdf ignores the content,
 * name, title and page rectangle and completes at once with a null result, never suspending.
 */
package com.welmerel.app.di;

import com.welmerel.shared.documents.PdfExporterPort;
import com.welmerel.shared.documents.PdfRect;

import kotlin.coroutines.Continuation;

/**
 * No-op PDF exporter; always returns null.
 */
final class NoProPdfExporter implements PdfExporterPort {
    public static final NoProPdfExporter INSTANCE = new NoProPdfExporter();

    public NoProPdfExporter() {
    }

    @Override
    public final Object exportPdf(byte[] content, String fileName, String title, PdfRect pageRect, Continuation<? super String> continuation) {
        return null;
    }
}
