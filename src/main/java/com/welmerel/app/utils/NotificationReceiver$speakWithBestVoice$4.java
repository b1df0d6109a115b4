/*
 * Resumes a suspended coroutine continuation with Unit when an utterance finishes or fails, so a
 * caller can wait for one spoken text. Both callbacks go through one synchronized resume step
 * guarded by a flag, so the continuation is resumed at most once.
 */
package com.welmerel.app.utils;

import android.speech.tts.UtteranceProgressListener;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes the speakWithBestVoice continuation once the notification's utterance ends or fails.
 */
public final class NotificationReceiver$speakWithBestVoice$4 extends UtteranceProgressListener {
    private final CancellableContinuation continuation;
    /**
     * Set on the first end or error. kotlinx coroutines throw if a continuation is resumed twice,
     * and this flag stops a later callback from doing that.
     */
    private boolean resumed;

    public NotificationReceiver$speakWithBestVoice$4(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onStart(String utteranceId) {
    }

    @Override
    public void onDone(String utteranceId) {
        resume();
    }

    @Override
    public void onError(String utteranceId) {
        resume();
    }

    private synchronized void resume() {
        if (resumed) return;
        resumed = true;
        continuation.resumeWith(Unit.INSTANCE);
    }
}
