package com.welmerel.app.utils.audio;

import android.app.Application;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The warm-up body VoskWarmUpTask runs blocking on its own thread: loads the Vosk model from what
 * is installed, with no download.
 */
public final class VoskOfflineTranscriber$warmUp$1$1 implements Function2<Object, Continuation, Object> {
    private final Application application;

    public VoskOfflineTranscriber$warmUp$1$1(Application application, Continuation completion) {
        this.application = application;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        return VoskOfflineTranscriber.INSTANCE.ensureModel(application.getApplicationContext(), false, continuation);
    }
}
