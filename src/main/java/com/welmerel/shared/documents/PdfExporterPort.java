package com.welmerel.shared.documents;

import kotlin.coroutines.Continuation;

public interface PdfExporterPort {

    final class DefaultImpls {
    }

    /**
     * Callers get back an untyped Object, so the result type goes unchecked at compile time.
     */
    Object exportPdf(byte[] documentBytes, String fileName, String title, PdfRect rect, Continuation continuation);
}
