/*
 * Adapts OfflineSpeechRecognizer to SpeechRecognizerPort: recognize hands the samples and the
 * coroutine Continuation to transcribe and returns its result unchanged.
 */
package com.welmerel.app.platform;

import com.welmerel.app.utils.audio.OfflineSpeechRecognizer;
import com.welmerel.shared.speech.SpeechRecognizerPort;

import kotlin.coroutines.Continuation;

public final class AndroidSpeechRecognizer implements SpeechRecognizerPort {
    private final OfflineSpeechRecognizer impl;

    public AndroidSpeechRecognizer(OfflineSpeechRecognizer offlineSpeechRecognizer) {
        this.impl = offlineSpeechRecognizer;
    }

    public byte[] encodePcm(short[] samples) {
        // Throws NullPointerException when no recognizer was given, although the static encodeWav
        // call itself doesn't use it.
        this.impl.getClass();
        return OfflineSpeechRecognizer.encodeWav(samples);
    }

    public Object recognize(short[] samples, Continuation continuation) {
        return this.impl.transcribe(samples, continuation);
    }
}
