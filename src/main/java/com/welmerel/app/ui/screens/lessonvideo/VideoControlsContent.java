/*
 * Composes the lesson video control area in two stages chosen by mode. Mode 0 emits a full-width
 * column, provides the left-to-right value from s1_2.n, and composes a copy of itself in mode 1 as
 * the content. Mode 1 emits a slider with elapsed and total time beneath it, then a row holding
 * rewind, centre, forward and fullscreen buttons plus a box for the playback speed menu. Callback
 * objects are kept in composer slots through P and m0 and are rebuilt only when their captured
 * seek callback or position changes. Two z0_2 states carry the seeking flag and the menu's open
 * flag.
 */
package com.welmerel.app.ui.screens.lessonvideo;

import b3.s1_2;

import com.welmerel.app.ui.screens.IconLabelLambda;
import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.app.ui.theme.Typography_androidKt;

import callbacks.a0_2;
import callbacks.e2_2;
import callbacks.f2_2;
import callbacks.j2_2;
import callbacks.y_2;

import app.ui.compose2.b8_2;
import app.ui.compose2.d3;
import app.ui.compose2.da_2;

import h2.c0_2;

import app.coroutines2.e1;
import app.coroutines2.f0_2;
import app.coroutines2.m1_2;
import app.coroutines2.w0_2;
import app.coroutines2.z0_2;

import y2.o0_2;

import kotlin.jvm.functions.Function1;

public final class VideoControlsContent implements pq.d_2 {
    /**
     * 0 selects the outer column and any other value selects the inner controls. The outer stage
     * builds the inner one with mode 1.
     */
    public final int mode;
    /**
     * Fraction of playback; it passes through rq.a_2.o with bounds 0 and 1 before it reaches the
     * slider.
     */
    public final float progress;
    public final Function1 onSeek;
    /**
     * This is the base for the slider-finish seek and for the time shown while dragging.
     * currentPositionMs is shown otherwise and is the base for the ten-second steps.
     */
    public final long positionMs;
    /**
     * Holds a Boolean. When it is true, the elapsed-time text shows the dragged position instead
     * of currentPositionMs.
     */
    public final z0_2 seekingState;
    public final w0_2 durationState;
    public final long currentPositionMs;
    public final long totalDurationMs;
    public final pq.a_2 onBackClick;
    public final pq.a_2 onFullscreenClick;
    public final boolean isLandscape;
    public final boolean isVisible;
    /**
     * Used as the speed menu's expanded flag: StateAction mode 0 sets it true from the menu
     * button, mode 1 sets it false on dismiss, and its value is passed as the menu's expanded
     * argument.
     */
    public final z0_2 controlsVisibleState;
    public final Function1 onSettingsChanged;
    public final float speed;
    public VideoControlsContent(float progress, Function1 onSeek, long positionMs, z0_2 seekingState, w0_2 durationState, long currentPositionMs, long totalDurationMs, pq.a_2 onBackClick, pq.a_2 onFullscreenClick, boolean isLandscape, boolean isVisible, z0_2 controlsVisibleState, Function1 onSettingsChanged, float speed, int mode) {
        this.mode = mode;
        this.progress = progress;
        this.onSeek = onSeek;
        this.positionMs = positionMs;
        this.seekingState = seekingState;
        this.durationState = durationState;
        this.currentPositionMs = currentPositionMs;
        this.totalDurationMs = totalDurationMs;
        this.onBackClick = onBackClick;
        this.onFullscreenClick = onFullscreenClick;
        this.isLandscape = isLandscape;
        this.isVisible = isVisible;
        this.controlsVisibleState = controlsVisibleState;
        this.onSettingsChanged = onSettingsChanged;
        this.speed = speed;
    }
    @Override // pq.d_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                f0_2 composer = (f0_2) obj;
                int changed = ((Integer) obj2).intValue();
                // The low bit of changed, and whether its low two bits differ from 2, go to
                // composer.S. On false, composer.V runs and this stage emits nothing.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // Full width through j2_2.f with 1.0F, then f0.d_2.D with 16 and 10.
                    a2.r_2 columnModifier = f0.d_2.D(j2_2.f(a2.o_2.a, 1.0F), 16, 10);
                    a0_2 columnPolicy = y_2.a(f0.j_2.c, a2.b_2.H, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    m1_2 columnLocals = composer.l();
                    a2.r_2 columnMaterialized = a2.a_2.c(columnModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeConstructor = a3.h_2.b;
                    // Each layout node here follows the same order: f0, then k with the node
                    // constructor when composer.S is true or p0 otherwise, then the a3.h_2 setters
                    // for policy, locals, key hash and modifier.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                    k1.f_2.H(columnLocals, composer, a3.h_2.e);
                    k1.f_2.H(columnKeyHash, composer, a3.h_2.g);
                    k1.f_2.D(composer, a3.h_2.h);
                    k1.f_2.H(columnMaterialized, composer, a3.h_2.d);
                    // Controls are always laid out left-to-right
                    k1.f_2.a(s1_2.n.a(x3.m_2.Ltr),
                            u1.e_2.e(-683512301, new VideoControlsContent(this.progress, this.onSeek, this.positionMs, this.seekingState, this.durationState, this.currentPositionMs, this.totalDurationMs, this.onBackClick, this.onFullscreenClick, this.isLandscape, this.isVisible, this.controlsVisibleState, this.onSettingsChanged, this.speed, 1),
                            composer), composer, 56);
                    // Matches the f0 call that opened the column, after its content lambda has
                    // been composed.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
            default: {
                f0_2 composer = (f0_2) obj;
                int changed = ((Integer) obj2).intValue();
                // Same bit test as the outer stage: a low-bit pair of 2 lets composer.S skip, and
                // then composer.V runs.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                a3.q2_2 applier = composer.a;
                if (composer.S(forceFlag, shouldCompose)) {
                    float clampedProgress = rq.a_2.o(this.progress, 0.0F, 1.0F);
                    a2.o_2 modifierCompanion = a2.o_2.a;
                    // Full width, then 32 through j2_2.h.
                    a2.r_2 sliderModifier = j2_2.h(j2_2.f(modifierCompanion, 1.0F), 32);
                    Object cachedValueChange = composer.P();
                    z0_2 seeking = this.seekingState;
                    w0_2 duration = this.durationState;
                    k1.c_2 empty = k1.k.a;
                    // The slot holds the value in empty until something is stored. The b0.a_2
                    // change handler has no keys, so it is created on the first composition and
                    // keeps the seeking and duration states captured then.
                    if (cachedValueChange == empty) {
                        cachedValueChange = new b0.a_2(11, seeking, duration);
                        composer.m0(cachedValueChange);
                    }
                    Function1 onValueChange = (Function1) cachedValueChange;
                    Function1 seek = this.onSeek;
                    boolean seekChanged = composer.f(seek);
                    long position = this.positionMs;
                    // Both calls run because the bitwise | does not short-circuit. The finish
                    // action is rebuilt when seek or positionMs differs from the last composition.
                    boolean finishInvalid = seekChanged | composer.e(position);
                    Object cachedValueChangeFinished = composer.P();
                    k1.q2_2 seekingRef;
                    if (!finishInvalid && cachedValueChangeFinished != empty) {
                        seekingRef = seeking;
                    } else {
                        // On release this seeks to durationState's float times positionMs and then
                        // sets the seeking flag to false.
                        SeekOrRefreshAction finishAction = new SeekOrRefreshAction(seek, position, duration, seeking);
                        seekingRef = seeking;
                        composer.m0(finishAction);
                        cachedValueChangeFinished = finishAction;
                    }
                    pq.a_2 onValueChangeFinished = (pq.a_2) cachedValueChangeFinished;
                    ComposableSingletons$VideoControlsBarKt.INSTANCE.getClass();
                    // b8_2.a receives the bounded progress, the cached change and finish
                    // callbacks, the modifier and two bar lambdas from
                    // ComposableSingletons$VideoControlsBarKt.
                    b8_2.a(clampedProgress, onValueChange, sliderModifier, false, onValueChangeFinished, null, null, 0, ComposableSingletons$VideoControlsBarKt.getBarLambdaF(),
                            ComposableSingletons$VideoControlsBarKt.getBarLambdaD(), null, composer, 905970096, 1256);
                    a2.r_2 timeRowModifier = j2_2.f(modifierCompanion, 1.0F);
                    // A full-width row holding the elapsed and total time texts.
                    f2_2 timeRowPolicy = e2_2.a(f0.j_2.g, a2.b_2.E, composer, 6);
                    int timeRowKeyHash = Long.hashCode(composer.T);
                    m1_2 timeRowLocals = composer.l();
                    a2.r_2 timeRowMaterialized = a2.a_2.c(timeRowModifier, composer);
                    a3.i_2.g.getClass();
                    a3.g_2 nodeConstructor = a3.h_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    a3.f_2 setMeasurePolicy = a3.h_2.f;
                    k1.f_2.H(timeRowPolicy, composer, setMeasurePolicy);
                    a3.f_2 setLocals = a3.h_2.e;
                    k1.f_2.H(timeRowLocals, composer, setLocals);
                    Integer boxedTimeRowKeyHash = timeRowKeyHash;
                    a3.f_2 setKeyHash = a3.h_2.g;
                    k1.f_2.H(boxedTimeRowKeyHash, composer, setKeyHash);
                    a3.e_2 setKeyHashIfChanged = a3.h_2.h;
                    k1.f_2.D(composer, setKeyHashIfChanged);
                    a3.f_2 setModifier = a3.h_2.d;
                    k1.f_2.H(timeRowMaterialized, composer, setModifier);
                    // The stored Boolean is unboxed, so a null value would throw
                    // NullPointerException.
                    boolean isSeeking = (Boolean) seekingRef.getValue();
                    // Example while seeking: a float of 0.25 and positionMs 200000 format 50000
                    // ms; when not seeking, currentPositionMs is formatted instead.
                    long currentPosition = this.currentPositionMs;
                    // While dragging, show the time under the slider instead of the playback position
                    da_2.b(VideoControlsBarKt.formatTime(isSeeking ? (long) (((e1) duration).h() * position) : currentPosition), null, ColorKt.getTextLight(),
                            td.b_2.q(12), null, null, Typography_androidKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24576, 0, 261994);
                    // Total time uses TextSecondary, while elapsed time uses TextLight. Both use
                    // size 12 through td.b_2.q and the app font family.
                    da_2.b(VideoControlsBarKt.formatTime(this.totalDurationMs), null, ColorKt.getTextSecondary(), td.b_2.q(12), null, null,
                            Typography_androidKt.getAppFontFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                            261994);
                    // Closes the time row, so the button row that follows is its sibling inside
                    // the column.
                    composer.p(true);
                    a2.r_2 buttonRowModifier = com.google.android.gms.internal.firebase_auth_api.m1_2.z(modifierCompanion, 4, composer, modifierCompanion, 1.0F);
                    f2_2 buttonRowPolicy = e2_2.a(f0.j_2.f, a2.b_2.F, composer, 54);
                    int buttonRowKeyHash = Long.hashCode(composer.T);
                    m1_2 buttonRowLocals = composer.l();
                    a2.r_2 buttonRowMaterialized = a2.a_2.c(buttonRowModifier, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(buttonRowPolicy, composer, setMeasurePolicy);
                    k1.f_2.H(buttonRowLocals, composer, setLocals);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(buttonRowKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged);
                    k1.f_2.H(buttonRowMaterialized, composer, setModifier);
                    // Rebuilt when seek or currentPositionMs changes, so the step starts from the
                    // latest position: 65000 rewinds to 55000.
                    boolean rewindInvalid = composer.f(seek) | composer.e(currentPosition);
                    Object cachedRewind = composer.P();
                    if (rewindInvalid || cachedRewind == empty) {
                        cachedRewind = new SeekOffsetAction(seek, currentPosition, 0);
                        composer.m0(cachedRewind);
                    }
                    h1.u_2.h((pq.a_2) cachedRewind, null, false, null, null, ComposableSingletons$VideoControlsBarKt.getBarLambdaE(), composer,
                            1572864, 62);
                    long centerButtonColor = ColorKt.getPrimary();
                    // The icon colour is built from a fixed constant through c0_2.d. The button
                    // colour is Primary and the size is 60 through j2_2.n.
                    long centerIconColor = c0_2.d(4279179050L);
                    a2.r_2 centerButtonModifier = j2_2.n(modifierCompanion, 60);
                    u1.d_2 centerButtonIcon = u1.e_2.e(866848560, new IconLabelLambda(1, this.isLandscape, this.isVisible), composer);
                    // The centre button invokes onBackClick. Its icon is IconLabelLambda mode 1
                    // with isLandscape and isVisible.
                    d3.a(this.onBackClick, centerButtonModifier, null, centerButtonColor, centerIconColor, null, centerButtonIcon, composer, 12607536, 100);
                    boolean forwardInvalid = composer.f(seek) | composer.e(currentPosition);
                    Object cachedForward = composer.P();
                    // Same keys as the rewind action: 65000 moves forward to 75000.
                    if (forwardInvalid || cachedForward == empty) {
                        cachedForward = new SeekOffsetAction(seek, currentPosition, 1);
                        composer.m0(cachedForward);
                    }
                    h1.u_2.h((pq.a_2) cachedForward, null, false, null, null, ComposableSingletons$VideoControlsBarKt.getBarLambdaA(), composer,
                            1572864, 62);
                    pq.d_2 fullscreenIcon = ComposableSingletons$VideoControlsBarKt.getBarLambdaB();
                    // onFullscreenClick is a field passed as it stands, so no slot caching is
                    // needed here.
                    h1.u_2.h(this.onFullscreenClick, null, false, null, null, fullscreenIcon, composer, 1572864, 62);
                    // This box opens before the button row is closed, so the menu button and menu
                    // nest inside the row.
                    o0_2 menuBoxPolicy = f0.r_2.d(a2.b_2.a, false);
                    int menuBoxKeyHash = Long.hashCode(composer.T);
                    m1_2 menuBoxLocals = composer.l();
                    a2.r_2 menuBoxMaterialized = a2.a_2.c(modifierCompanion, composer);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeConstructor);
                    } else {
                        composer.p0();
                    }
                    k1.f_2.H(menuBoxPolicy, composer, setMeasurePolicy);
                    k1.f_2.H(menuBoxLocals, composer, setLocals);
                    com.google.android.gms.internal.firebase_auth_api.m1_2.p(menuBoxKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged);
                    k1.f_2.H(menuBoxMaterialized, composer, setModifier);
                    Object cachedOpenMenu = composer.P();
                    z0_2 menuState = this.controlsVisibleState;
                    // The open action has no keys, so it is created on the first composition and
                    // keeps the menuState captured then. The dismiss action below works the same
                    // way.
                    if (cachedOpenMenu == empty) {
                        cachedOpenMenu = new StateAction(menuState, 0);
                        composer.m0(cachedOpenMenu);
                    }
                    h1.u_2.h((pq.a_2) cachedOpenMenu, null, false, null, null, ComposableSingletons$VideoControlsBarKt.getBarLambdaC(), composer,
                            1572870, 62);
                    // Unboxed here, so a null flag would throw. The value becomes the expanded
                    // argument of h1.o_2.a.
                    boolean menuExpanded = (Boolean) menuState.getValue();
                    Object cachedDismissMenu = composer.P();
                    if (cachedDismissMenu == empty) {
                        cachedDismissMenu = new StateAction(menuState, 1);
                        composer.m0(cachedDismissMenu);
                    }
                    // h1.o_2.a gets the flag, the dismiss action, a BackgroundCard colour set
                    // through z.n_2.g with c0_2.b, and a PlaybackSpeedMenuContent lambda built
                    // from onSettingsChanged, speed and menuState.
                    h1.o_2.a(menuExpanded, (pq.a_2) cachedDismissMenu, z.n_2.g(modifierCompanion, ColorKt.getBackgroundCard(), c0_2.b), 0L, null, null, null, 0L,
                            0.0F, 0.0F, u1.e_2.e(2080124569, new PlaybackSpeedMenuContent(this.onSettingsChanged, this.speed, menuState), composer), composer, 48);
                    // This branch has three f0 calls and three p(true) calls. The earlier p(true)
                    // closed the time row; this one closes the menu box and the next closes the
                    // button row.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            }
        }
    }
}
