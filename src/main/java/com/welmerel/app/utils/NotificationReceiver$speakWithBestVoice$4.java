package com.welmerel.app.utils;

import android.speech.tts.UtteranceProgressListener;

import app.coroutines.support.t_2;

import zp.f0_2;

/**
 * Resumes the speakWithBestVoice continuation once the notification's utterance ends or fails.
 */
public final class NotificationReceiver$speakWithBestVoice$4 extends UtteranceProgressListener {
    private final t_2 continuation;
    private boolean resumed;

    public NotificationReceiver$speakWithBestVoice$4(t_2 continuation) {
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
        continuation.K(f0_2.a);
    }
}
