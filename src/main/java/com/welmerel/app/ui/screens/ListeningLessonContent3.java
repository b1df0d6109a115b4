/*
 * Keeps the arguments of one card so that the card can be composed again later from only a
 * composer and an integer. It passes modifier.real rather than the wrapper, and passes onClick
 * after conversion by stubrt.B.fn.
 */
package com.welmerel.app.ui.screens;

// Re-invokes ListeningLessonScreenKt.LessonCard with the stored arguments.
public final class ListeningLessonContent3 implements pq.d_2 {
    public final int changedFlags;
    public final int changedFlags1;
    public final boolean flagC;
    public final boolean flagD;
    public final boolean flagE;
    public final pq.a_2 onClick;
    public final n2.f_2 modifier;
    public final String text;

    public ListeningLessonContent3(n2.f_2 modifier, String text, boolean flagC, boolean flagD, boolean flagE, pq.a_2 onClick, int changedFlags, int changedFlags1) {
        this.modifier = modifier;
        this.text = text;
        this.flagC = flagC;
        this.flagD = flagD;
        this.flagE = flagE;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        k1.f0_2 p_1 = (k1.f0_2) p1;
        ((Integer) p2).getClass();
        // changedFlags is ORed with 1 before k1.f_2.J, so its lowest bit is set on every replay
        // whatever value it held; for example 4 becomes 5. changedFlags1 is forwarded unchanged.
        // The Integer argument is only touched by getClass, which throws if it is null.
        int changed = k1.f_2.J(this.changedFlags | 1);
        ListeningLessonScreenKt.LessonCard(this.modifier.real, this.text, this.flagC, this.flagD, this.flagE, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick), p_1, changed, this.changedFlags1);
        return zp.f0_2.a;
    }
}
