/*
 * Stores a sentence, speech helper, view model, display flag, completion action, three strings and
 * a modifier. It replays them into SentenceView each time invoke runs with a composer. Every call
 * passes the same stored objects, since the fields are final and nothing is reset between calls.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.SentenceItem;
import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.tts.TtsHelper;

import kotlin.jvm.functions.Function2;

/**
 * Re-invokes SentenceView with the captured values, so this sentence view can be recomposed
 * without its parent. The argument order must stay in step with SentenceView's parameter list.
 */
public final class SentenceLearningContentInvoker implements Function2 {

    public final SentenceItem sentence;
    public final TtsHelper tts;
    public final MainViewModel viewModel;
    public final boolean showTranslation;
    /**
     * Handed to SentenceView as its completion action; this class never calls it itself.
     */
    public final SentenceCompletionAction onComplete;
    public final String label;
    public final String subtitle;
    public final String hint;
    /**
     * Passed last before the composer, in the position SentenceView expects.
     */
    public final o8.l modifier;
    /**
     * The bits from the original call. invoke sets bit 0 before k1.f_2.J; for example, 8 becomes 9
     * as J's input.
     */
    public final int changedBits;

    public SentenceLearningContentInvoker(SentenceItem sentence, TtsHelper tts, MainViewModel viewModel,
            boolean showTranslation, SentenceCompletionAction onComplete, String label, String subtitle, String hint,
            o8.l modifier, int changedBits) {
        this.sentence = sentence;
        this.tts = tts;
        this.viewModel = viewModel;
        this.showTranslation = showTranslation;
        this.onComplete = onComplete;
        this.label = label;
        this.subtitle = subtitle;
        this.hint = hint;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        k1.f0_2 composer = (k1.f0_2) arg1;
        ((Integer) arg2).getClass();
        int updatedChangedBits = k1.f_2.J(changedBits | 1);
        // If SentenceView's parameter list changes, this call and the constructor must change with
        // it, or values land in the wrong slots.
        SentenceLearningScreenKt.SentenceView(sentence, tts, this.viewModel, showTranslation, onComplete, label, subtitle, hint, modifier, composer, updatedChangedBits);
        return kotlin.Unit.INSTANCE;
    }
}
