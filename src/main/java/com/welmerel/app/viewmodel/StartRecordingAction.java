/*
 * Callback with no arguments that starts ChatViewModel$startRecording$1$2$1 with the stored prompt
 * and locale, through h0_2.C on t0_2.h(viewModel). It returns f0_2.a at once without waiting for
 * recording to begin.
 */
package com.welmerel.app.viewmodel;

import androidx.lifecycle.t0_2;

import app.coroutines.support.h0_2;

import pq.a_2;

import zp.f0_2;

public final class StartRecordingAction implements a_2 {
    public final String locale;
    public final String prompt;

    public final ChatViewModel viewModel;

    @Override
    public final Object invoke() {
        ChatViewModel chatViewModel = this.viewModel;
        h0_2.C(t0_2.h(chatViewModel), null, new ChatViewModel$startRecording$1$2$1(chatViewModel, this.prompt, this.locale, null), 3);
        return f0_2.a;
    }

    public StartRecordingAction(ChatViewModel chatViewModel, String prompt, String locale) {
        this.viewModel = chatViewModel;
        this.prompt = prompt;
        this.locale = locale;
    }
}
