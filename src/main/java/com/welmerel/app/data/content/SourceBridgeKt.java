package com.welmerel.app.data.content;

import okio.Source;

import java.io.InputStream;

public final class SourceBridgeKt {

    // Wraps a Source as a java.io.InputStream.
    public static final InputStream jvmStream(Source source) {
        // Each call returns a new wrapper around the same source.
        return new SourceInputStream(source);
    }

}
