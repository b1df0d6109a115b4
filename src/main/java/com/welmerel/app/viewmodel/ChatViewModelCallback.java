/*
 * Callback with no arguments whose kind picks which ChatViewModel static factory invoke() runs; it
 * returns that factory's result, so one class serves both the audio recorder and the
 * speech-to-text manager.
 */
package com.welmerel.app.viewmodel;

import pq.a_2;

public final class ChatViewModelCallback implements a_2 {

    public final ChatViewModel viewModel;
    // 0 creates the audio recorder, any other value the speech-to-text manager.
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChatViewModel.audioRecorder_delegate$lambda$3$lambda$0(this.viewModel);
            default:
                return ChatViewModel.speechToTextManager_delegate$lambda$4$lambda$1(this.viewModel);
        }
    }

    public ChatViewModelCallback(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
