/*
 * Wraps a native Vosk text processor: the constructor creates it from two strings, itn passes text
 * through it, and close frees it, after which the pointer must not be used.
 */
package org.vosk;

import natives.NativeHandle;

public class TextProcessor extends NativeHandle implements AutoCloseable {
    public TextProcessor(String first, String second) {
        super(LibVosk.vosk_text_processor_new(first, second));
    }

    @Override // java.lang.AutoCloseable
    public void close() {
        LibVosk.vosk_text_processor_free(getPointer());
    }

    public TextProcessor() {
    }

    public String itn(String text) {
        return LibVosk.vosk_text_processor_itn(getPointer(), text);
    }
}
