/*
 * Packs four no-argument screen callbacks into one Function0, selected by kind. Kind 0 starts
 * shadowing recording once the speech engine check passes. Kind 1 submits an email change. Kind 2
 * opens the saved-words quiz. Kind 3 runs an AI meaning lookup. The constructors spread their
 * arguments over first, second, third, context, fourth and the Boolean MutableState flag, and
 * invoke casts them back per kind. flag plays a different part in each branch: it goes to
 * ensureAsrReady, guards repeat requests, gates the quiz, or chooses between search and function0.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;
import android.widget.Toast;

import com.welmerel.app.ui.components.AsrEngineDownloadBannerKt;
import com.welmerel.app.viewmodel.AuthViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.ShadowingViewModel;
import com.welmerel.app.viewmodel.ShadowingWord;

import java.util.List;

import kotlin.Unit;
import app.coroutines.support.CoroutineBuildersKt;
import app.coroutines.support.CoroutineScope;
import focus.FocusManager;
import foundation.ScrollState;
import functions.Function0;
import navigation.NavController;
import platform.SoftwareKeyboardController;
import platform.SoftwareKeyboardControllerImpl;
import app.coroutines2.MutableState;

public final class ScreenActionCallback implements Function0 {
    /**
     * Values other than 0, 1 and 2 run the default branch, which is the kind 3 path.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds a Context for kinds 0 to 2, but a FocusManager for kind 3.
     */
    public final Object context;
    public final MutableState flag;
    public final Object fourth;

    public ScreenActionCallback(Context context, MutableState mutableState, ShadowingViewModel shadowingViewModel, ShadowingWord shadowingWord, CoroutineScope coroutineScope, ScrollState scrollState) {
        this.kind = 0;
        this.context = context;
        this.flag = mutableState;
        this.first = shadowingViewModel;
        this.second = shadowingWord;
        this.third = coroutineScope;
        this.fourth = scrollState;
    }

    /**
     * The Function0 and NavController are handed on to the completion callback that invoke builds
     * for changeEmail.
     */
    public ScreenActionCallback(AuthViewModel authViewModel, String str, MutableState mutableState, Context context, Function0 function0, NavController navController) {
        this.kind = 1;
        this.first = authViewModel;
        this.second = str;
        this.flag = mutableState;
        this.context = context;
        this.third = function0;
        this.fourth = navController;
    }

    public ScreenActionCallback(Context context, MainViewModel mainViewModel, List list, MutableState mutableState, MutableState pendingState, NavController navController) {
        this.kind = 2;
        this.first = list;
        this.second = mainViewModel;
        this.third = navController;
        this.context = context;
        this.flag = mutableState;
        this.fourth = pendingState;
    }

    /**
     * keyboardController may be null; invoke checks for that before hiding the keyboard.
     */
    public ScreenActionCallback(FocusManager focusManager, SoftwareKeyboardController keyboardController, MainViewModel mainViewModel, Function0 function0, MutableState mutableState, MutableState queryState) {
        this.kind = 3;
        this.context = focusManager;
        this.first = keyboardController;
        this.second = mainViewModel;
        this.third = function0;
        this.flag = mutableState;
        this.fourth = queryState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        MutableState flag = this.flag;
        Unit result;
        switch (kind) {
            case 0: {
                Context context = (Context) this.context;
                ShadowingViewModel shadowingViewModel = (ShadowingViewModel) this.first;
                ShadowingWord shadowingWord = (ShadowingWord) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                ScrollState scrollState = (ScrollState) this.fourth;
                // When ensureAsrReady returns false, recording does not start and a coroutine is
                // launched with scrollState instead.
                if (AsrEngineDownloadBannerKt.ensureAsrReady(context, flag)) {
                    shadowingViewModel.startRecording(shadowingWord.getWord());
                } else {
                    CoroutineBuildersKt.launch(coroutineScope, null, new ShadowingScreenKt$ShadowingScreen$6$1$3$1$1$5$1$1$1$1(scrollState, null), 3);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                AuthViewModel authViewModel = (AuthViewModel) this.first;
                String str = (String) this.second;
                Context context = (Context) this.context;
                final Function0 function0 = (Function0) this.third;
                NavController navController = (NavController) this.fourth;
                int idleState = ChangeEmailScreenKt.IdleState;
                // Only one request at a time
                if (!((Boolean) flag.getValue()).booleanValue()) {
                    // flag is set TRUE before the call, and this branch never resets it. The
                    // RegisterOnJoinAction passed as callback receives flag together with context,
                    // function0 and navController.
                    flag.setValue(Boolean.TRUE);
                    authViewModel.changeEmail(str, new RegisterOnJoinAction(context, function0, flag, navController, 0));
                }
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                List list = (List) this.first;
                MainViewModel mainViewModel = (MainViewModel) this.second;
                NavController navController = (NavController) this.third;
                Context context = (Context) this.context;
                MutableState pendingState = (MutableState) this.fourth;
                // When flag is TRUE, the quiz needs at least 3 items in list; with 2 items, for
                // example, only the short toast appears. When flag is FALSE, nothing is checked
                // and pendingState is set TRUE instead.
                if (((Boolean) flag.getValue()).booleanValue()) {
                    if (list.size() >= 3) {
                        // The quiz is generated before navigating to the saved_words_quiz route.
                        mainViewModel.generateSavedWordsQuiz();
                        NavController.navigate("saved_words_quiz", navController);
                    } else {
                        Toast.makeText(context, "يرجى حفظ 3 كلمات على الأقل لبدء الاختبار", 0).show();
                    }
                } else {
                    pendingState.setValue(Boolean.TRUE);
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                FocusManager focusManager = (FocusManager) this.context;
                SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.first;
                MainViewModel mainViewModel = (MainViewModel) this.second;
                Function0 function0 = (Function0) this.third;
                MutableState queryState = (MutableState) this.fourth;
                // When flag is TRUE, focus is cleared, the keyboard is hidden if a controller
                // exists, and meanings are fetched for the current queryState text. When flag is
                // FALSE, function0 runs instead.
                if (((Boolean) flag.getValue()).booleanValue()) {
                    FocusManager.clearFocus(focusManager);
                    if (keyboardController != null) {
                        ((SoftwareKeyboardControllerImpl) keyboardController).hide();
                    }
                    mainViewModel.fetchAiMeanings((String) queryState.getValue());
                } else {
                    function0.invoke();
                }
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
