package com.welmerel.app.ui.components;

import android.content.Context;
import android.widget.Toast;

import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.tts.TtsHelper;
import com.welmerel.shared.video.VideoSceneComposer;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click action shared by several screens; kind selects the action that runs.
public final class ViewModelActionLambda implements Function0 {
    /**
     * Kinds 1 and 2 come from the typed constructors. The six-argument constructor may carry any
     * kind, and invoke reads it as kind 0 or the default branch.
     */
    public final int kind;
    public final Object viewModel;
    public final Object key;
    public final Object flagState;
    public final Object timeline;
    public final Object onDone;

    /**
     * For kind 0, timeline must be a Context, onDone a Function0 and flagState a state holding a
     * String. The default branch reads key, timeline and onDone as Strings and flagState as an
     * AdObject.
     */
    public ViewModelActionLambda(Object viewModel, String key, Object timeline, Object onDone, Object flagState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.key = key;
        this.timeline = timeline;
        this.onDone = onDone;
        this.flagState = flagState;
    }

    public ViewModelActionLambda(MainViewModel viewModel, TtsHelper ttsHelper, VideoSceneComposer.VideoTimeline timeline, k1.z0_2 ttsState, k1.z0_2 isPreviewing) {
        this.kind = 2;
        this.viewModel = viewModel;
        this.key = ttsHelper;
        this.timeline = timeline;
        this.flagState = ttsState;
        this.onDone = isPreviewing;
    }

    public ViewModelActionLambda(MainViewModel viewModel, String processId, k1.z0_2 saving, k1.z0_2 saveChips, k1.z0_2 chipsSaved) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.key = processId;
        this.flagState = saving;
        this.timeline = saveChips;
        this.onDone = chipsSaved;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                MainViewModel vm = (MainViewModel)this.viewModel;
                String wordKey = (String)this.key;
                Context context = (Context)this.timeline;
                Function0 messageContent = (Function0)this.onDone;
                k1.q2_2 meaningState = (k1.z0_2)this.flagState;
                // The save, the toast and messageContent run together in that order, or not at
                // all.
                if (!yq.k.w0((String)meaningState.getValue())) {
                    vm.saveWordMeaning(wordKey, (String)meaningState.getValue());
                    Toast.makeText(context, "\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0645\u0639\u0646\u0649", Toast.LENGTH_SHORT).show();
                    messageContent.invoke();
                }
                return unit;
            }
            case 1: {
                MainViewModel vm2 = (MainViewModel)this.viewModel;
                String processId = (String)this.key;
                k1.q2_2 saving = (k1.z0_2)this.flagState;
                k1.z0_2 saveChips = (k1.z0_2)this.timeline;
                k1.z0_2 chipsSaved = (k1.z0_2)this.onDone;
                // Exactly one flag is set per click. When saving holds true, saveChips is set and
                // startProcess runs; otherwise only chipsSaved is set.
                if ((Boolean)saving.getValue()) {
                    saveChips.setValue(Boolean.TRUE);
                    vm2.startProcess(processId);
                }
                else {
                    chipsSaved.setValue(Boolean.TRUE);
                }
                return unit;
            }
            case 2: {
                MainViewModel viewModel = (MainViewModel) this.viewModel;
                TtsHelper ttsHelper = (TtsHelper) this.key;
                VideoSceneComposer.VideoTimeline timeline = (VideoSceneComposer.VideoTimeline) this.timeline;
                k1.q2_2 ttsState = (k1.z0_2) this.flagState;
                k1.q2_2 isPreviewing = (k1.z0_2) this.onDone;

                // Runs first on every click, before any TTS call.
                viewModel.onPlaybackToggle();

                // -1 marks an idle engine: start the timeline from the beginning.
                if ((Integer) ttsState.getValue() != null) {
                    Integer value = (Integer) ttsState.getValue();
                    if (value == null || value.intValue() != -1) {
                        if ((Boolean) isPreviewing.getValue()) {
                            ttsHelper.pause();
                        } else {
                            ttsHelper.resume();
                        }
                    } else {
                        ttsHelper.speak(timeline.getElements());
                    }
                } else {
                    ttsHelper.speak(timeline.getElements());
                }
                return unit;
            }
            default: {
                HandleInvocationsFromAdViewer handleInvocationsFromAdViewer = (HandleInvocationsFromAdViewer) this.viewModel;
                String string = (String) this.key;
                String string2 = (String) this.timeline;
                String string3 = (String) this.onDone;
                AdObject adObject = (AdObject) this.flagState;
                // Unlike the other branches, this returns whatever v returns rather than Unit.
                return HandleInvocationsFromAdViewer.v(handleInvocationsFromAdViewer, string, string2, string3, adObject);
            }
        }
    }
}
