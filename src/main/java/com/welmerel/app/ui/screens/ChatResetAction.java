/*
 * Resets a chat screen from a single callback. invoke clears three captured UI state holders to
 * null, sets the captured dialog flag to false, and then asks the view model to reset the
 * conversation. The variant chosen at construction selects a switch branch, but both branches run
 * the same steps, so every instance behaves alike whatever its variant. The callback always
 * returns Unit.
 */
package com.welmerel.app.ui.screens;

import app.coroutines2.MutableState;
import com.welmerel.app.viewmodel.ChatViewModel;
import kotlin.Unit;
import functions.Function0;

public final class ChatResetAction implements Function0 {
    public final int variant;
    public final ChatViewModel viewModel;
    public final MutableState selectedTopic;
    public final MutableState selectedScenario;
    public final MutableState pendingMessage;
    public final MutableState showDialog;

    public ChatResetAction(ChatViewModel chatViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.variant = i;
        this.viewModel = chatViewModel;
        this.selectedTopic = mutableState;
        this.selectedScenario = mutableState2;
        this.pendingMessage = mutableState3;
        this.showDialog = mutableState4;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.showDialog;
        MutableState mutableState2 = this.pendingMessage;
        MutableState mutableState3 = this.selectedScenario;
        MutableState mutableState4 = this.selectedTopic;
        ChatViewModel chatViewModel = this.viewModel;
        switch (i) {
            case 0:
                int i2 = InteractiveConversationScreenKt.DEFAULT_STEP;
                // The screen-level state is cleared first, so when resetConversation is called the
                // topic, scenario and pending message already read null and the dialog flag
                // already reads false.
                mutableState4.setValue(null);
                mutableState3.setValue(null);
                mutableState2.setValue(null);
                mutableState.setValue(Boolean.FALSE);
                chatViewModel.resetConversation();
                return unit;
            default:
                int i3 = InteractiveConversationScreenKt.DEFAULT_STEP;
                mutableState4.setValue(null);
                mutableState3.setValue(null);
                mutableState2.setValue(null);
                mutableState.setValue(Boolean.FALSE);
                chatViewModel.resetConversation();
                return unit;
        }
    }
}
