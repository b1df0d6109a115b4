/*
 * Speaks text or toggles playback through a TtsHelper, driven by the current value of a state
 * holder. The index chooses which kind of state the holder is read as. The two constructors take
 * the same three values in a different order and build identical objects.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.FluencyTestState;
import com.welmerel.app.viewmodel.McqQuestion;
import com.welmerel.app.viewmodel.McqTestState;
import com.welmerel.app.viewmodel.PronTestPassage;
import com.welmerel.app.viewmodel.PronTestWord;
import com.welmerel.app.viewmodel.ShadowingState;
import com.welmerel.app.viewmodel.WordTestState;
import com.welmerel.shared.tts.TtsHelper;

public final class KeyTemplates implements pq.a_2 {
    /**
     * Must match the holder's value: 0 FluencyTestState, 1 Boolean, 2 McqTestState, 3
     * ShadowingState, any other value WordTestState. A mismatch throws ClassCastException at the
     * cast.
     */
    public final int index;
    public final TtsHelper tts;
    public final k1.z0_2 stateHolder;

    public KeyTemplates(TtsHelper helper, k1.z0_2 state, int idx) {
        this.index = idx;
        this.tts = helper;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        zp.f0_2 unitValue = zp.f0_2.a;
        TtsHelper helperRef = this.tts;
        // Assigning a k1.z0_2 field here compiles only because that type extends or implements
        // k1.q2_2.
        k1.q2_2 observed = this.stateHolder;

        switch (i) {
            case 0: {
                FluencyTestState ftState = (FluencyTestState) observed.getValue();
                PronTestPassage currentPassage = ftState.getCurrentPassage();
                // Without a current passage nothing is spoken.
                if (currentPassage != null) {
                    String txt = currentPassage.getText();
                    helperRef.speakPreview(txt, null);
                }
                return unitValue;
            }
            case 1: {
                boolean playing = ((Boolean) observed.getValue()).booleanValue();
                // True pauses and false resumes. The Boolean is only read; this action never
                // writes it back.
                if (playing) {
                    helperRef.pause();
                } else {
                    helperRef.resume();
                }
                return unitValue;
            }
            case 2: {
                McqTestState mqState = (McqTestState) observed.getValue();
                McqQuestion currentQ = mqState.getCurrentQuestion();
                if (currentQ != null) {
                    // Speaks the option at the correct index; a null question skips speaking.
                    String correctAnswer = currentQ.optionAt(currentQ.getCorrectIndex());
                    helperRef.speakPreview(correctAnswer, null);
                }
                return unitValue;
            }
            case 3: {
                ShadowingState shState = (ShadowingState) observed.getValue();
                // Unlike the other cases there is no null check, so the target sentence goes
                // straight to speakPreview.
                String arText = shState.getTargetSentence();
                helperRef.speakPreview(arText, null);
                return unitValue;
            }
            default: {
                WordTestState wtState = (WordTestState) observed.getValue();
                PronTestWord currentWord = wtState.getCurrentWord();
                if (currentWord != null) {
                    String targetWord = currentWord.getText();
                    helperRef.speakPreview(targetWord, null);
                }
                return unitValue;
            }
        }
    }

    public KeyTemplates(k1.z0_2 state, TtsHelper helper, int idx) {
        this.index = idx;
        this.stateHolder = state;
        this.tts = helper;
    }
}
