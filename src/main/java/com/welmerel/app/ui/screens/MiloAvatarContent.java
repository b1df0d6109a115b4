/*
 * Keeps the arguments for MiloInteractiveAvatarKt.MiloInteractiveAvatar and replays them on every
 * invoke, together with the k1.f0_2 value it receives.
 */
package com.welmerel.app.ui.screens;

public final class MiloAvatarContent implements pq.d_2 {
    public final MiloMood mood;
    public final boolean speaking;
    public final boolean listening;
    public final boolean muted;
    public final String title;
    public final String subtitle;
    public final boolean expanded;
    public final int size;
    public final pq.a_2 onClick;
    public final a2.r_2 modifier;
    public final boolean animated;

    /**
     * Parameters fill fields by position, not by name. xp becomes speaking, from and from2 become
     * listening and muted, onComplete becomes subtitle, analyzing becomes expanded, correctAnswers
     * becomes size, onNext becomes onClick, onPrevious becomes modifier, and phase becomes
     * animated.
     */
    public MiloAvatarContent(MiloMood role, boolean xp, boolean from, boolean from2, String title, String onComplete, boolean analyzing, int correctAnswers, pq.a_2 onNext, a2.r_2 onPrevious, boolean phase, int learningGoal) {

        this.mood = role;
        this.speaking = xp;
        this.listening = from;
        this.muted = from2;
        this.title = title;
        this.subtitle = onComplete;
        this.expanded = analyzing;
        this.size = correctAnswers;
        this.onClick = onNext;
        this.modifier = onPrevious;
        this.animated = phase;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        k1.f0_2 composerLocal = (k1.f0_2) p0;
        ((Integer) p1).getClass();
        // The last argument is k1.f_2.J applied to a fixed constant, not anything derived from p1.
        int item2 = k1.f_2.J(805306369);
        MiloInteractiveAvatarKt.MiloInteractiveAvatar(this.mood, this.speaking, this.listening, this.muted, this.title,  this.subtitle, this.expanded, this.size, this.onClick, this.modifier, this.animated, composerLocal, item2);
        return zp.f0_2.a;
    }
}
