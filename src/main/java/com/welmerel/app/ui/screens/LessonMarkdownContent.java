/*
 * Draws a lesson's explanation inside a padded box and passes it to MarkdownTextKt.renderMarkdown
 * along with callbacks built from the shared states, TtsHelper, audio player, coroutine scope,
 * scroll state and AtomicBoolean. invoke reads the translation flag, highlight index and selected
 * word range from their states. For each callback it either keeps the object returned by P or
 * builds a new one and stores it with m0, when a checked input reports a change or the slot holds
 * k1.k.a. When the S check fails, V runs instead of the whole body.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.Lesson;
import com.welmerel.app.platform.ExoPlayerAudioPlayer;
import com.welmerel.app.ui.components.MarkdownTextKt;
import com.welmerel.app.ui.theme.AppTheme;
import com.welmerel.shared.tts.TtsHelper;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class LessonMarkdownContent implements pq.d_2 {
    public final br.e0_2 scope;
    public final Lesson lesson;
    public final h0.x_2 scrollState;
    public final ExoPlayerAudioPlayer audioPlayer;
    public final k1.z0_2 highlightedIndex;
    public final boolean largeText;
    public final TtsHelper ttsHelper;
    public final k1.z0_2 fontSizeState;
    public final k1.z0_2 selectedWord;
    public final k1.z0_2 translationVisible;
    public final k1.z0_2 speakingIndex;
    public final k1.z0_2 bookmarked;
    public final k1.z0_2 hintVisible;
    public final k1.z0_2 noteVisible;
    /**
     * The same instance goes to LessonDetailSlotLambda, and it is one of the three inputs whose
     * change makes that handler be rebuilt.
     */
    public final AtomicBoolean isSpeaking;

    public LessonMarkdownContent(boolean largeText, Lesson lesson, TtsHelper ttsHelper, br.e0_2 coroutineScope, ExoPlayerAudioPlayer exoPlayerAudioPlayer, h0.x_2 scrollState, AtomicBoolean atomicBoolean, k1.z0_2 translationVisible, k1.z0_2 highlightedIndex, k1.z0_2 selectedWord, k1.z0_2 speakingIndex, k1.z0_2 fontSizeState, k1.z0_2 hintVisible, k1.z0_2 noteVisible, k1.z0_2 bookmarked) {
        this.largeText = largeText;
        this.lesson = lesson;
        this.ttsHelper = ttsHelper;
        this.scope = coroutineScope;
        this.audioPlayer = exoPlayerAudioPlayer;
        this.scrollState = scrollState;
        this.isSpeaking = atomicBoolean;
        this.translationVisible = translationVisible;
        this.highlightedIndex = highlightedIndex;
        this.selectedWord = selectedWord;
        this.speakingIndex = speakingIndex;
        this.fontSizeState = fontSizeState;
        this.hintVisible = hintVisible;
        this.noteVisible = noteVisible;
        this.bookmarked = bookmarked;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        k1.f0_2 composer2 = (k1.f0_2) $composer;
        int changed = (Integer) $changed;
        // The second argument is false only when the low two bits of changed equal 2, so changed 2
        // or 6 gives false and 0, 1 or 3 gives true; changed & 1 goes in as the first argument.
        if (composer2.S(changed & 1, (changed & 3) != 2)) {
            // Large text widens the box padding from 12 to 20.
            float padding = this.largeText ? 20 : 12;
            a2.r_2 paddingModifier = f0.d_2.C(a2.o_2.a, padding);
            y2.o0_2 boxMeasurePolicy = f0.r_2.d(a2.b_2.a, false);
            int keyHash = Long.hashCode(composer2.T);
            k1.m1_2 compositionLocals = composer2.l();
            a2.r_2 paddedModifier = a2.a_2.c(paddingModifier, composer2);
            a3.g_2 boxFactory = a3.h_2.b;
            // The box node follows a fixed order: f0, then k(boxFactory) when the field S is true
            // or p0 otherwise, then H/D updates for measure policy, locals, key hash and modifier,
            // the content, and a closing p(true).
            composer2.f0();
            if (composer2.S) {
                composer2.k(boxFactory);
            } else {
                composer2.p0();
            }
            k1.f_2.H(boxMeasurePolicy, composer2, a3.h_2.f);
            k1.f_2.H(compositionLocals, composer2, a3.h_2.e);
            k1.f_2.H(keyHash, composer2, a3.h_2.g);
            k1.f_2.D(composer2, a3.h_2.h);
            k1.f_2.H(paddedModifier, composer2, a3.h_2.d);
            Lesson lesson = this.lesson;
            String explanation = lesson.getExplanation();
            k1.z0_2 translationVisibleState = this.translationVisible;
            // Derived from the translation state by readBooleanFlag and passed to renderMarkdown
            // apart from the raw flag read next.
            boolean readBooleanFlag = LessonDetailScreenKt.readBooleanFlag(translationVisibleState);
            boolean translationShown = (Boolean) translationVisibleState.getValue();
            k1.z0_2 highlightedState = this.highlightedIndex;
            // With the translation hidden the highlight is -1 whatever highlightedIndex holds, so
            // a stored 4 is passed as 4 only while the flag is true.
            Integer highlightedValue = translationShown ? (Integer) highlightedState.getValue() : Integer.valueOf(-1);
            k1.z0_2 selectedWordState = this.selectedWord;
            vq.g_2 selectedWordRange = (vq.g_2) selectedWordState.getValue();
            // The raw theme size is forwarded unchanged, while the line height below scales it, so
            // a size of 16 yields 25.6.
            long fontSize = AppTheme.getDimensions(composer2).getFontSize();
            // line height is 1.6 times the theme font size, in sp
            long lineHeight = td.b_2.z(x3.o_2.d(AppTheme.getDimensions(composer2).getFontSize()) * 1.6F, 4294967296L);
            // A second read of the same state; it decides whether ttsCallback is built or left
            // null.
            boolean translationShownNow = (Boolean) translationVisibleState.getValue();
            TtsHelper ttsHelper = this.ttsHelper;
            k1.c_2 empty = k1.k.a;
            pq.d_2 ttsCallback;
            // When shown, ScreenContentLambda4 index 17 over ttsHelper and the selected word state
            // is reused across runs and rebuilt only on a ttsHelper change or an empty slot; when
            // hidden, renderMarkdown receives null in that position.
            if (translationShownNow) {
                // Both branches open a group with b0 and close it with p(false), so the calls stay
                // paired whichever branch runs; the two keys differ.
                composer2.b0(-1794798198);
                boolean ttsChanged = composer2.h(ttsHelper);
                Object existing = composer2.P();
                if (ttsChanged || existing == empty) {
                    existing = new ScreenContentLambda4(17, ttsHelper, selectedWordState);
                    composer2.m0(existing);
                }
                ttsCallback = (pq.d_2) existing;
                composer2.p(false);
            } else {
                composer2.b0(-1794519849);
                composer2.p(false);
                ttsCallback = null;
            }
            composer2.b0(-1793527136);
            br.e0_2 scope = this.scope;
            // ScreenContentLambda31 captures both scope and ttsHelper, so a change in either
            // rebuilds it; the translation, highlight, selection and speaking states are captured
            // without being compared.
            boolean speakingChanged = composer2.h(scope) | composer2.h(ttsHelper);
            Object speakingHandler = composer2.P();
            if (speakingChanged || speakingHandler == empty) {
                ScreenContentLambda31 created = new ScreenContentLambda31(scope, ttsHelper, translationVisibleState, highlightedState, selectedWordState, this.speakingIndex, 0);
                composer2.m0(created);
                speakingHandler = created;
            }
            Function1 onSpeakingWord = (Function1) speakingHandler;
            composer2.p(false);
            composer2.b0(-1792496603);
            Object fontSizeHandler = composer2.P();
            // No input is compared, so only the empty marker causes creation and later runs reuse
            // the first StateUpdater index 9 bound to fontSizeState.
            if (fontSizeHandler == empty) {
                fontSizeHandler = new StateUpdater(this.fontSizeState, 9);
                composer2.m0(fontSizeHandler);
            }
            Function1 fontSizeChange = (Function1) fontSizeHandler;
            composer2.p(false);
            // Keyed on scope and ttsHelper like the speaking handler, but it builds the
            // five-argument ScreenActionLambda4.
            boolean ttsActionChanged = composer2.h(scope) | composer2.h(ttsHelper);
            Object ttsActionHandler = composer2.P();
            if (ttsActionChanged || ttsActionHandler == empty) {
                ttsActionHandler = new ScreenActionLambda4(scope, ttsHelper, translationVisibleState, highlightedState, selectedWordState);
                composer2.m0(ttsActionHandler);
            }
            Function1 onTtsAction = (Function1) ttsActionHandler;
            // Rebuilt only when ttsHelper changes; the translation and selected word states are
            // captured as objects.
            boolean restartChanged = composer2.h(ttsHelper);
            Object restartHandler = composer2.P();
            if (restartChanged || restartHandler == empty) {
                restartHandler = new ScreenLambda2(ttsHelper, translationVisibleState, selectedWordState, 9);
                composer2.m0(restartHandler);
            }
            Function1 onTtsRestart = (Function1) restartHandler;
            boolean lessonChanged = composer2.h(lesson) | composer2.h(ttsHelper);
            ExoPlayerAudioPlayer audioPlayer = this.audioPlayer;
            // The lesson, ttsHelper and audio player are all compared, so replacing any of them
            // rebuilds ScreenActionLambda4 index 3.
            boolean lessonActionChanged = lessonChanged | composer2.h(audioPlayer);
            Object lessonHandler = composer2.P();
            if (lessonActionChanged || lessonHandler == empty) {
                ScreenActionLambda4 created = new ScreenActionLambda4(lesson, ttsHelper, audioPlayer, translationVisibleState, selectedWordState, 3);
                composer2.m0(created);
                lessonHandler = created;
            }
            Function1 onLessonAction = (Function1) lessonHandler;
            h0.x_2 scrollState = this.scrollState;
            boolean scrollChanged = composer2.f(scrollState);
            AtomicBoolean isSpeaking = this.isSpeaking;
            // scrollState is compared with f rather than h; it, isSpeaking and scope decide a
            // rebuild, while the hint, note and bookmark states are captured without being
            // compared.
            boolean slotChanged = scrollChanged | composer2.h(isSpeaking) | composer2.h(scope);
            Object handleLessonAction = composer2.P();
            if (slotChanged || handleLessonAction == empty) {
                handleLessonAction = new LessonDetailSlotLambda(scrollState, isSpeaking, translationVisibleState, this.hintVisible, this.noteVisible, scope, this.bookmarked);
                composer2.m0(handleLessonAction);
            }
            // ttsCallback may be null here, and the font size and 1.6 line height computed above
            // go last before the composer.
            MarkdownTextKt.renderMarkdown(explanation, null, 0L, highlightedValue, selectedWordRange, onTtsAction, onTtsRestart, ttsCallback, onSpeakingWord, fontSizeChange, onLessonAction,
                    (pq.e_2) handleLessonAction, readBooleanFlag, fontSize, lineHeight, composer2, 0, 262);
            // Pairs with the box's f0 call opened at the start of the drawing branch.
            composer2.p(true);
        } else {
            composer2.V();
        }
        return zp.f0_2.a;
    }
}
