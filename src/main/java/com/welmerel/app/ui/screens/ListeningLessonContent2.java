/*
 * Draws the seek area of an audio lesson in two nested kinds. Kind 0 draws a full-width card
 * through h1.q8.a. The card's content is a kind 1 copy of this object carrying the same progress,
 * duration, states, player and seek callback. Kind 1 stacks a slider over a row with elapsed and
 * total time, both formatted by ListeningLessonA2ScreenKt.formatTime. While isPlayingState is true
 * the slider shows the position in audioProgress, otherwise it shows progress. Value changes go to
 * a StateLambda, and releasing the slider runs a ListeningLessonPreview that holds the player,
 * onSeek, the playing state and that position.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;
import com.welmerel.shared.audio.AudioPlayerPort;

import kotlin.jvm.functions.Function1;

public final class ListeningLessonContent2 implements pq.d_2 {
    public final int kind;
    /**
     * Progress and duration are longs that are widened to float for the slider. They are passed to
     * formatTime unchanged.
     */
    public final long progress;
    public final long totalDuration;
    /**
     * Read as a float through k1.e1.h(); the slider shows it only while the playing state is true.
     */
    public final k1.w0_2 audioProgress;
    public final AudioPlayerPort player;
    public final Function1 onSeek;
    public final k1.z0_2 isPlayingState;

    public ListeningLessonContent2(long progress, long totalDuration, k1.w0_2 audioProgress, AudioPlayerPort player,
            Function1 onSeek, k1.z0_2 isPlayingState, int kind) {
        this.kind = kind;
        this.progress = progress;
        this.totalDuration = totalDuration;
        this.audioProgress = audioProgress;
        this.player = player;
        this.onSeek = onSeek;
        this.isPlayingState = isPlayingState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        zp.f0_2 unit = zp.f0_2.a;
        a2.o_2 modifierCompanion = a2.o_2.a;
        switch (kind) {
            case 0:
                {
                    k1.f0_2 composer = (k1.f0_2) arg0;
                    int changed = (Integer) arg1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        a2.r_2 cardModifier = f0.d_2.E(f0.j2_2.f(modifierCompanion, 1.0F), 0.0F, 8, 1);
                        long baseColor = h2.v_2.f;
                        long containerColor = h2.v_2.c(0.03F, baseColor);
                        // The card content is a fresh kind 1 instance built with the same captured
                        // values, so both kinds work on the same state objects.
                        h1.q8.a(cardModifier, n0.e_2.b(20), containerColor, 0L, 0.0F, 0.0F,
                                z.n_2.a(1, h2.v_2.c(0.05F, baseColor)),
                                u1.e_2.e(1833447589, new ListeningLessonContent2(this.progress, totalDuration,
                                        this.audioProgress, player, onSeek, isPlayingState, 1), composer),
                                composer, 14156166, 56);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    k1.f0_2 composer = (k1.f0_2) arg0;
                    int changed = (Integer) arg1;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    a3.q2_2 nodeApplier = composer.a;
                    if (composer.S(forceBit, shouldRun)) {
                        a2.r_2 boxModifier = f0.d_2.D(f0.j2_2.f(modifierCompanion, 1.0F), 12, 6);
                        f0.a0_2 boxPolicy = f0.y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 localMap = composer.l();
                        a2.r_2 boxMaterialized = a2.a_2.c(boxModifier, composer);
                        a3.i_2.g.getClass();
                        a3.g_2 nodeFactory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        a3.f_2 setMeasurePolicy = a3.h_2.f;
                        k1.f_2.H(boxPolicy, composer, setMeasurePolicy);
                        a3.f_2 setLocalMap = a3.h_2.e;
                        k1.f_2.H(localMap, composer, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        a3.f_2 setKeyHash = a3.h_2.g;
                        k1.f_2.H(boxedKeyHash, composer, setKeyHash);
                        a3.e_2 initBlock = a3.h_2.h;
                        k1.f_2.D(composer, initBlock);
                        a3.f_2 setModifier = a3.h_2.d;
                        k1.f_2.H(boxMaterialized, composer, setModifier);
                        k1.q2_2 playingState = isPlayingState;
                        // The state value is cast and unboxed, so it must hold a non-null Boolean
                        // or this line throws.
                        boolean isPlaying = (Boolean) playingState.getValue();
                        long currentProgress = this.progress;
                        k1.w0_2 dragPosition = this.audioProgress;
                        // When not playing, progress is widened to float. For example, 95000
                        // becomes 95000.0F, while a playing state uses the audioProgress value
                        // directly.
                        float sliderValue = isPlaying ? ((k1.e1) dragPosition).h() : currentProgress;
                        long duration = totalDuration;
                        float durationValue = duration;
                        // The slider range needs a positive upper bound even before the duration is known.
                        float maxValue = durationValue < 1.0F ? 1.0F : durationValue;
                        // With totalDuration 0 or below the range is 0 to 1, and with 180000 it is
                        // 0 to 180000.0F. The slider value itself is not clamped to this range
                        // here.
                        vq.d_2 valueRange = new vq.d_2(0.0F, maxValue);
                        h1.u7_2 sliderDefaults = h1.u7_2.a;
                        h1.q7_2 sliderColors = h1.u7_2.d(0L, ColorKt.getPrimary(), 0L,
                                h2.v_2.c(0.15F, ColorKt.getPrimary()), 0L, composer, 1013);
                        a2.r_2 sliderModifier = f0.j2_2.h(modifierCompanion, 32);
                        boolean positionChanged = composer.f(dragPosition);
                        Object valueChangeAction = composer.P();
                        k1.c_2 empty = k1.k.a;
                        if (positionChanged || valueChangeAction == empty) {
                            // Rebuilt only when dragPosition reports a change or the slot holds
                            // k1.k.a. StateLambda variant 8 captures both the playing state and
                            // the position state.
                            valueChangeAction = new StateLambda(8, playingState, dragPosition);
                            composer.m0(valueChangeAction);
                        }
                        Function1 onValueChange = (Function1) valueChangeAction;
                        boolean finishPositionChanged = composer.f(dragPosition);
                        AudioPlayerPort audioPlayer = player;
                        // The non-short-circuit | makes every composer check run, for
                        // dragPosition, the player and onSeek, even when an earlier one has
                        // already reported a change.
                        boolean playerChanged = finishPositionChanged | composer.h(audioPlayer);
                        Function1 seekCallback = onSeek;
                        boolean anyChanged = playerChanged | composer.f(seekCallback);
                        Object finishAction = composer.P();
                        if (anyChanged || finishAction == empty) {
                            // ListeningLessonPreview variant 10 receives the player, the seek
                            // callback, the playing state and the position state, in that order.
                            finishAction = new ListeningLessonPreview((Object) audioPlayer, (Object) seekCallback,
                                    (Object) playingState, (Object) dragPosition, 10);
                            composer.m0(finishAction);
                        }
                        pq.a_2 onValueChangeFinished = (pq.a_2) finishAction;
                        ComposableSingletons$ListeningLessonA2ScreenKt.INSTANCE.getClass();
                        // The range built above and the thumb and track taken from
                        // ComposableSingletons$ListeningLessonA2ScreenKt are all handed to the
                        // slider in this one call.
                        h1.b8_2.a(sliderValue, onValueChange, sliderModifier, false, onValueChangeFinished,
                                sliderColors, null, 0, ComposableSingletons$ListeningLessonA2ScreenKt.getSliderThumb(),
                                ComposableSingletons$ListeningLessonA2ScreenKt.getSliderTrack(), valueRange, composer,
                                905970048, 200);
                        // The time row sits under the slider in the same box and reuses the
                        // nodeFactory and the setter references fetched for the box.
                        a2.r_2 rowModifier = f0.d_2.E(f0.j2_2.f(modifierCompanion, 1.0F), 4, 0.0F, 2);
                        f0.f2_2 rowPolicy = f0.e2_2.a(f0.j_2.g, a2.b_2.F, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        k1.m1_2 rowLocalMap = composer.l();
                        a2.r_2 rowMaterialized = a2.a_2.c(rowModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(rowPolicy, composer, setMeasurePolicy);
                        k1.f_2.H(rowLocalMap, composer, setLocalMap);
                        // Takes the row's key hash together with the same key-hash setter and init
                        // block that the box passed separately to k1.f_2.H and k1.f_2.D.
                        com.google.android.gms.internal.firebase_auth_api.m1_2.p(rowKeyHash, composer, setKeyHash,
                                composer, initBlock);
                        k1.f_2.H(rowMaterialized, composer, setModifier);
                        // The elapsed text always uses progress, so while playing the slider can
                        // show the audioProgress position while this label still shows progress.
                        String elapsedText = ListeningLessonA2ScreenKt.formatTime(currentProgress);
                        k1.r2_2 typographyLocal = h1.pb_2.a;
                        l3.n0_2 bodyStyle = ((h1.ob_2) composer.j(typographyLocal)).o;
                        long timeSize = td.b_2.q(11);
                        p3.s_2 fontWeight = p3.s_2.D;
                        // The elapsed and duration labels each build the same style: the body
                        // style from a composer.j read, with size 11, weight p3.s_2.D and the
                        // HonorSans family.
                        l3.n0_2 elapsedStyle = l3.n0_2.a(bodyStyle, 0L, timeSize, fontWeight,
                                Typography_androidKt.getHonorSansFontFamily(), 0L, null, 0, 0, 0L, null, null,
                                16777177);
                        h1.da_2.b(elapsedText, null, h2.v_2.c(0.6F, ColorKt.getTextGray()), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, elapsedStyle, composer, 0, 0, 131066);
                        // formatTime gets the raw duration, not maxValue, so a zero duration is
                        // shown as zero even though the slider range ends at 1.
                        String durationText = ListeningLessonA2ScreenKt.formatTime(duration);
                        l3.n0_2 durationStyle = l3.n0_2.a(((h1.ob_2) composer.j(typographyLocal)).o, 0L,
                                td.b_2.q(11), fontWeight, Typography_androidKt.getHonorSansFontFamily(), 0L, null, 0, 0,
                                0L, null, null, 16777177);
                        h1.da_2.b(durationText, null, h2.v_2.c(0.6F, ColorKt.getTextGray()), 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, durationStyle, composer, 0, 0, 131066);
                        // The branch has two composer.f0() calls, the box's and then the row's,
                        // and these two closes match them.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
