/*
 * Holds the click actions of several screens in one class: caseIndex chooses the body that invoke
 * runs, and the nine Object and state fields are cast again inside each case. Cases 0 to 2 share
 * one recording toggle for the fluency, MCQ and word tests. It checks engine readiness, then
 * microphone permission, then the capture and analysis state, and stops at the first step that
 * acts. Case 3 clears a conversation, leaves the screen or returns to landing mode, depending on
 * state. The default case copies edited vocabulary settings into the main view model and then
 * calls a callback. Each constructor fills the fields in the layout its case expects.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;

import androidx.compose.foundation.ScrollState;

import com.welmerel.app.data.models.VocabularySettings;
import com.welmerel.app.ui.components.AsrEngineDownloadBannerKt;
import com.welmerel.app.viewmodel.ChatViewModel;
import com.welmerel.app.viewmodel.FluencyTestState;
import com.welmerel.app.viewmodel.FluencyTestViewModel;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.app.viewmodel.McqTestState;
import com.welmerel.app.viewmodel.McqTestViewModel;
import com.welmerel.app.viewmodel.PronCaptureState;
import com.welmerel.app.viewmodel.PronTestBaseViewModel;
import com.welmerel.app.viewmodel.WordTestState;
import com.welmerel.app.viewmodel.WordTestViewModel;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import stubrt.B;

public final class DeferredActionLambda2 implements pq.a_2 {
    /**
     * Set from an argument in the first constructor and fixed at 3 or 4 by the other two. Any
     * value other than 0 to 3 runs the default body.
     */
    public final int caseIndex;
    /**
     * Holds a Context in cases 0 to 2, a ChatViewModel in case 3 and a VocabularySettings in case
     * 4. Like the other Object fields it is cast in invoke, so the constructor used and caseIndex
     * must agree or the cast throws.
     */
    public final Object receiver;
    /**
     * Holds the state given to the engine readiness check in cases 0 to 2, a nullable String in
     * case 3 and the Boolean enabled flag in case 4.
     */
    public final k1.z0_2 resultState;
    public final Object scope;
    public final Object launcher;
    public final Object model;
    public final Object viewState;
    /**
     * Holds the permission-granted Boolean in cases 0 to 2. Case 3 clears it to null, and case 4
     * copies its String into the settings.
     */
    public final k1.z0_2 permissionState;
    public final Object captureState;
    /**
     * Holds the test state whose isAnalyzing is read in cases 0 to 2. Case 3 clears it, and case 4
     * reads a Set from it.
     */
    public final k1.z0_2 testState;

    /**
     * caseIndex should be 0, 1 or 2, and viewModel must be the matching FluencyTestViewModel,
     * McqTestViewModel or WordTestViewModel, since invoke casts it to that type.
     */
    public DeferredActionLambda2(Context context, k1.z0_2 resultState, br.e0_2 coroutineScope, d.l permissionLauncher, PronTestBaseViewModel viewModel, z.v1_2 screenState, k1.z0_2 permissionState, k1.q2_2 captureState, k1.z0_2 testState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = context;
        this.resultState = resultState;
        this.scope = coroutineScope;
        this.launcher = permissionLauncher;
        this.model = viewModel;
        this.viewState = screenState;
        this.permissionState = permissionState;
        this.captureState = captureState;
        this.testState = testState;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 testState = this.testState;
        k1.z0_2 permissionState = this.permissionState;
        Object captureState = this.captureState;
        Object viewState = this.viewState;
        k1.z0_2 resultState = this.resultState;
        Object model = this.model;
        Object launcher = this.launcher;
        Object scope = this.scope;
        Object receiver = this.receiver;
        switch (caseIndex) {
            case 0: {
                Context context = (Context) receiver;
                br.e0_2 coroutineScope = (br.e0_2) scope;
                d.l permissionLauncher = (d.l) launcher;
                PronTestBaseViewModel viewModel = (FluencyTestViewModel) model;
                z.v1_2 screenState = (z.v1_2) viewState;
                // Order matters: a tap that finds the engine not ready only launches a scroll to
                // the top and goes no further, so no permission request or recording happens on
                // that tap.
                if (!AsrEngineDownloadBannerKt.ensureAsrEngineReady(context, (androidx.compose.runtime.MutableState) resultState)) {
                    br.h0_2.C(coroutineScope, null, (Function2<Object, Object, Object>) (s, c) -> ScrollToTopKt.scrollToTop((ScrollState) B.u(screenState), (Continuation) c), 3);
                } else if (!(Boolean) permissionState.getValue()) {
                    // When permission is missing, the tap only requests RECORD_AUDIO and does not
                    // start recording, so recording needs a later tap.
                    permissionLauncher.a("android.permission.RECORD_AUDIO");
                } else if (((PronCaptureState) ((k1.q2_2) captureState).getValue()).isRecording()) {
                    viewModel.stopRecording();
                } else if (!((FluencyTestState) testState.getValue()).isAnalyzing()) {
                    viewModel.startRecording();
                }
                return unit;
            }
            // Cases 1 and 2 repeat case 0 step for step; only the view model type and the test
            // state class differ.
            case 1: {
                Context context = (Context) receiver;
                br.e0_2 coroutineScope = (br.e0_2) scope;
                d.l permissionLauncher = (d.l) launcher;
                PronTestBaseViewModel viewModel = (McqTestViewModel) model;
                z.v1_2 screenState = (z.v1_2) viewState;
                if (!AsrEngineDownloadBannerKt.ensureAsrEngineReady(context, (androidx.compose.runtime.MutableState) resultState)) {
                    br.h0_2.C(coroutineScope, null, (Function2<Object, Object, Object>) (s, c) -> ScrollToTopKt.scrollToTop((ScrollState) B.u(screenState), (Continuation) c), 3);
                } else if (!(Boolean) permissionState.getValue()) {
                    permissionLauncher.a("android.permission.RECORD_AUDIO");
                } else if (((PronCaptureState) ((k1.q2_2) captureState).getValue()).isRecording()) {
                    viewModel.stopRecording();
                } else if (!((McqTestState) testState.getValue()).isAnalyzing()) {
                    viewModel.startRecording();
                }
                return unit;
            }
            case 2: {
                Context context = (Context) receiver;
                br.e0_2 coroutineScope = (br.e0_2) scope;
                d.l permissionLauncher = (d.l) launcher;
                PronTestBaseViewModel viewModel = (WordTestViewModel) model;
                z.v1_2 screenState = (z.v1_2) viewState;
                if (!AsrEngineDownloadBannerKt.ensureAsrEngineReady(context, (androidx.compose.runtime.MutableState) resultState)) {
                    br.h0_2.C(coroutineScope, null, (Function2<Object, Object, Object>) (s, c) -> ScrollToTopKt.scrollToTop((ScrollState) B.u(screenState), (Continuation) c), 3);
                } else if (!(Boolean) permissionState.getValue()) {
                    permissionLauncher.a("android.permission.RECORD_AUDIO");
                } else if (((PronCaptureState) ((k1.q2_2) captureState).getValue()).isRecording()) {
                    viewModel.stopRecording();
                } else if (!((WordTestState) testState.getValue()).isAnalyzing()) {
                    viewModel.startRecording();
                }
                return unit;
            }
            case 3: {
                ChatViewModel chatViewModel = (ChatViewModel) receiver;
                o8.l navController = (o8.l) scope;
                k1.z0_2 activeFlagState = (k1.z0_2) launcher;
                // Declared as k1.q2_2 although the field holds a k1.z0_2, and the code only reads
                // it.
                k1.q2_2 exitOnBackState = (k1.z0_2) model;
                k1.z0_2 modeState = (k1.z0_2) viewState;
                k1.z0_2 landingFlagState = (k1.z0_2) captureState;
                // Reading the field triggers the class initializer.
                int clinitTrigger = InteractiveConversationScreenKt.DEFAULT_STEP;
                // A non-null String here takes priority, and this branch clears it along with two
                // other states. The next invocation then falls to one of the other two branches.
                if ((String) resultState.getValue() != null) {
                    resultState.setValue(null);
                    permissionState.setValue(null);
                    testState.setValue(null);
                    activeFlagState.setValue(Boolean.FALSE);
                    chatViewModel.resetConversation();
                } else if ((Boolean) exitOnBackState.getValue()) {
                    // Runs only when no String is pending and exitOnBackState holds true.
                    navController.d();
                } else {
                    // Otherwise the screen switches to LANDING and the landing flag is raised.
                    modeState.setValue(ConversationMode.LANDING);
                    landingFlagState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                VocabularySettings vocabularySettings = (VocabularySettings) receiver;
                String selectedValue = (String) scope;
                MainViewModel mainViewModel = (MainViewModel) launcher;
                Function1 onSaved = (Function1) model;
                k1.w0_2 firstNumberState = (k1.w0_2) viewState;
                k1.w0_2 secondNumberState = (k1.w0_2) captureState;
                // Unboxing throws NullPointerException if resultState holds null.
                boolean enabled = (Boolean) resultState.getValue();
                k1.e1 firstNumber = (k1.e1) firstNumberState;
                // The first number is read twice and fills both the second and the fourth
                // arguments of copy. The second number fills only the third.
                int firstValue = (int) firstNumber.h();
                int firstValueAgain = (int) firstNumber.h();
                // lastUpdated is carried over from the existing settings unchanged, and the Set is
                // passed through aq.p_2.P0 before copy receives it.
                mainViewModel.updateVocabularySettings(vocabularySettings.copy(enabled, firstValue,
                        (int) ((k1.e1) secondNumberState).h(), firstValueAgain, selectedValue,
                        (String) permissionState.getValue(), aq.p_2.P0((Iterable) (Set) testState.getValue()), vocabularySettings.getLastUpdated()));
                // onSaved runs only after updateVocabularySettings returns, and it receives
                // selectedValue rather than the saved settings.
                onSaved.invoke(selectedValue);
                return unit;
            }
        }
    }

    /**
     * Fixes caseIndex at 4 and places each argument in the field the default body casts it from.
     */
    public DeferredActionLambda2(VocabularySettings vocabularySettings, String selectedValue, MainViewModel mainViewModel, Function1 onSaved, k1.z0_2 resultState, k1.w0_2 firstNumberState, k1.w0_2 secondNumberState, k1.z0_2 permissionState, k1.z0_2 testState) {
        this.caseIndex = 4;
        this.receiver = vocabularySettings;
        this.scope = selectedValue;
        this.launcher = mainViewModel;
        this.model = onSaved;
        this.resultState = resultState;
        this.viewState = firstNumberState;
        this.captureState = secondNumberState;
        this.permissionState = permissionState;
        this.testState = testState;
    }

    /**
     * Fixes caseIndex at 3. The four flag and mode states go into launcher, model, viewState and
     * captureState, which case 3 casts back in that order.
     */
    public DeferredActionLambda2(ChatViewModel chatViewModel, o8.l navController, k1.z0_2 resultState, k1.z0_2 permissionState, k1.z0_2 testState, k1.z0_2 activeFlagState, k1.z0_2 exitOnBackState, k1.z0_2 modeState, k1.z0_2 landingFlagState) {
        this.caseIndex = 3;
        this.receiver = chatViewModel;
        this.scope = navController;
        this.resultState = resultState;
        this.permissionState = permissionState;
        this.testState = testState;
        this.launcher = activeFlagState;
        this.model = exitOnBackState;
        this.viewState = modeState;
        this.captureState = landingFlagState;
    }
}
