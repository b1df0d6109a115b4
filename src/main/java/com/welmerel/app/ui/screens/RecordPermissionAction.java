/*
 * Recording-button callback in three variants, fixed by the constructor used: kind 0 drives a
 * ShadowingViewModel, kind 1 a ChatViewModel's professional recording for two strings, and kind 2
 * a ChatViewModel recording toggle reported through a Function1. Every start path first needs
 * AsrEngineDownloadBannerKt.ensureAsrReady to pass, and a failed permission check (a false Boolean
 * in kind 0, a nonzero t4.c_2.a result in kinds 1 and 2) hands the RECORD_AUDIO name to
 * dismissHandler.a. In kinds 1 and 2 the stop path is tested first and skips those checks.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;

import com.welmerel.app.ui.components.AsrEngineDownloadBannerKt;
import com.welmerel.app.viewmodel.ChatViewModel;
import com.welmerel.app.viewmodel.ShadowingState;
import com.welmerel.app.viewmodel.ShadowingViewModel;
import com.welmerel.shared.tts.TtsHelper;

import kotlin.jvm.functions.Function1;

public final class RecordPermissionAction implements pq.a_2 {
    public final int kind;
    public final boolean $isRecordingForThisField;
    public final k1.z0_2 $permissionRetryCounter$delegate;
    /**
     * $pleaseListenLock and $permissionRetryCounter$delegate also change content by kind: a
     * Boolean and a ShadowingState in kind 0, an integer counter and a Boolean in kinds 1 and 2.
     */
    public final k1.z0_2 $pleaseListenLock;
    public final k1.z0_2 $state$delegate;
    /**
     * $title, $viewModel and $ttsHelper are typed Object because each kind stores different things
     * in them: kind 0 a coroutine scope, ShadowingViewModel and z.v1_2 scroll state, kind 1 a
     * ChatViewModel and two strings, kind 2 a Function1, ChatViewModel and TtsHelper; invoke casts
     * them back per kind.
     */
    public final Object $title;
    public final Object $ttsHelper;
    public final Object $viewModel;
    public final d.l $voicePermissionLauncher;
    public final Context $context;

    public RecordPermissionAction(Context context, ChatViewModel chatViewModel, TtsHelper ttsHelper, d.l dismissHandler,
            k1.z0_2 mutableState, k1.z0_2 mutableState2, k1.z0_2 mutableState3, Function1 function1, boolean z) {
        this.kind = 2;
        this.$isRecordingForThisField = z;
        this.$context = context;
        this.$voicePermissionLauncher = dismissHandler;
        this.$viewModel = chatViewModel;
        this.$ttsHelper = ttsHelper;
        this.$state$delegate = mutableState;
        this.$pleaseListenLock = mutableState2;
        this.$permissionRetryCounter$delegate = mutableState3;
        this.$title = function1;
    }

    @Override
    public final Object invoke() {
        zp.f0_2 unit = zp.f0_2.a;
        k1.z0_2 permissionRetryCounter = this.$permissionRetryCounter$delegate;
        d.l dismissHandler = this.$voicePermissionLauncher;
        k1.z0_2 pleaseListenLock = this.$pleaseListenLock;
        k1.z0_2 state = this.$state$delegate;
        Context context = this.$context;
        boolean z = this.$isRecordingForThisField;
        switch (this.kind) {
            case 0:
                {
                    br.e0_2 coroutineScope = (br.e0_2) this.$title;
                    ShadowingViewModel shadowingViewModel = (ShadowingViewModel) this.$viewModel;
                    z.v1_2 scrollState = (z.v1_2) this.$ttsHelper;
                    // Kind 0 checks in order ASR readiness, the Boolean in $pleaseListenLock, then
                    // whether this field records; the first match acts. When ASR is not ready, the
                    // scroll state goes into a ShadowingScreenKt coroutine block given to
                    // br.h0_2.C with the captured scope.
                    if (!AsrEngineDownloadBannerKt.ensureAsrReady(context, state)) {
                        br.h0_2.C(coroutineScope, null,
                                new ShadowingScreenKt$ShadowingScreen$6$1$2$1$1$1$1(scrollState, null), 3);
                    } else if (!(Boolean) pleaseListenLock.getValue()) {
                        dismissHandler.a("android.permission.RECORD_AUDIO");
                    } else if (z) {
                        shadowingViewModel.stopRecording(false);
                    } else if (!((ShadowingState) permissionRetryCounter.getValue()).isRecording()) {
                        shadowingViewModel.startRecording(null);
                    }
                    return unit;
                }
            case 1:
                {
                    ChatViewModel chatViewModel2 = (ChatViewModel) this.$title;
                    String str = (String) this.$viewModel;
                    String str2 = (String) this.$ttsHelper;
                    int iIntValue = InteractiveConversationScreenKt.DEFAULT_STEP;
                    // Stopping is tested first, so a running professional recording stops even if
                    // ASR or the permission check would now fail; playFeedbackSound(false) follows
                    // the stop.
                    if ((Boolean) permissionRetryCounter.getValue()) {
                        chatViewModel2.stopProfessionalRecording(str, str2);
                        chatViewModel2.playFeedbackSound(false);
                    } else if (!AsrEngineDownloadBannerKt.ensureAsrReady(context, state)) {
                        pleaseListenLock.setValue(((Number) pleaseListenLock.getValue()).intValue() + 1);
                    } else if (t4.c_2.a(context, "android.permission.RECORD_AUDIO") == 0) {
                        chatViewModel2.startProfessionalRecording(str, str2, z, false);
                    } else {
                        dismissHandler.a("android.permission.RECORD_AUDIO");
                    }
                    return unit;
                }
            default:
                {
                    Function1 function1 = (Function1) this.$title;
                    ChatViewModel chatViewModel3 = (ChatViewModel) this.$viewModel;
                    TtsHelper ttsHelper = (TtsHelper) this.$ttsHelper;
                    int iIntValue2 = InteractiveConversationScreenKt.DEFAULT_STEP;
                    if (!z) {
                        if (!AsrEngineDownloadBannerKt.ensureAsrReady(context, state)) {
                            pleaseListenLock.setValue(((Number) pleaseListenLock.getValue()).intValue() + 1);
                        } else if (t4.c_2.a(context, "android.permission.RECORD_AUDIO") == 0) {
                            function1.invoke(Boolean.TRUE);
                        } else {
                            // The Boolean is set to TRUE before the permission name is handed on,
                            // so it already holds TRUE during that call.
                            permissionRetryCounter.setValue(Boolean.TRUE);
                            dismissHandler.a("android.permission.RECORD_AUDIO");
                        }
                    } else {
                        // When this field records, the callback gets FALSE first, then recording
                        // stops and the TtsHelper queue is cleared, without ASR or permission
                        // checks.
                        function1.invoke(Boolean.FALSE);
                        chatViewModel3.stopRecording();
                        ttsHelper.stopAndClearQueue();
                    }
                    return unit;
                }
        }
    }

    public RecordPermissionAction(Context context, k1.z0_2 mutableState, br.e0_2 coroutineScope, d.l dismissHandler,
            boolean z, ShadowingViewModel shadowingViewModel, z.v1_2 scrollState, k1.z0_2 mutableState2,
            k1.z0_2 mutableState3) {
        this.kind = 0;
        this.$context = context;
        this.$state$delegate = mutableState;
        this.$title = coroutineScope;
        this.$voicePermissionLauncher = dismissHandler;
        this.$isRecordingForThisField = z;
        this.$viewModel = shadowingViewModel;
        this.$ttsHelper = scrollState;
        this.$pleaseListenLock = mutableState2;
        this.$permissionRetryCounter$delegate = mutableState3;
    }

    public RecordPermissionAction(ChatViewModel chatViewModel, String str, String str2, Context context,
            k1.z0_2 mutableState, k1.z0_2 mutableState2, boolean z, d.l dismissHandler, k1.z0_2 mutableState3) {
        this.kind = 1;
        this.$title = chatViewModel;
        this.$viewModel = str;
        this.$ttsHelper = str2;
        this.$context = context;
        this.$state$delegate = mutableState;
        this.$pleaseListenLock = mutableState2;
        this.$isRecordingForThisField = z;
        this.$voicePermissionLauncher = dismissHandler;
        this.$permissionRetryCounter$delegate = mutableState3;
    }
}
