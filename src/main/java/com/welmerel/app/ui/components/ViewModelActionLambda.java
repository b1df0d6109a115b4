package com.welmerel.app.ui.components;

import android.content.Context;
import android.widget.Toast;

import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.tts.TtsHelper;
import com.welmerel.shared.video.VideoSceneComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Click action shared by several screens; kind selects the action that runs.
public final class ViewModelActionLambda implements Function0 {
    /**
     * Kind 2 comes from the typed constructor and runs the default branch. The six-argument
     * constructor may carry any kind, and invoke reads it as kind 0 or the default branch.
     */
    public final int kind;
    public final Object viewModel;
    public final Object key;
    public final Object flagState;
    public final Object timeline;
    public final Object onDone;

    /**
     * For kind 0, timeline must be a Context, onDone a Function0 and flagState a state holding a
     * String.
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
                    vm.saveWord(wordKey, (String)meaningState.getValue());
                    Toast.makeText(context, "\u062a\u0645 \u062d\u0641\u0638 \u0627\u0644\u0645\u0639\u0646\u0649", Toast.LENGTH_SHORT).show();
                    messageContent.invoke();
                }
                return unit;
            }
            default: {
                MainViewModel viewModel = (MainViewModel) this.viewModel;
                TtsHelper ttsHelper = (TtsHelper) this.key;
                VideoSceneComposer.VideoTimeline timeline = (VideoSceneComposer.VideoTimeline) this.timeline;
                k1.q2_2 ttsState = (k1.z0_2) this.flagState;
                k1.q2_2 isPreviewing = (k1.z0_2) this.onDone;

                // Runs first on every click, before any TTS call.
                viewModel.onPlayerTapped();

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
                        ttsHelper.speakElements(timeline.getElements());
                    }
                } else {
                    ttsHelper.speakElements(timeline.getElements());
                }
                return unit;
            }
        }
    }
}
