/*
 * Forwards a stored ListeningQuestion, enabled flag and onAnswer callback to RearrangeQuestion on
 * each invoke. Both variant branches make the identical call, so the variant does not affect the
 * output. The second argument is cast to Integer, so passing any other type throws.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.ListeningQuestion;
import kotlin.jvm.functions.Function1;

public final class ListeningQuestionContent implements pq.d_2 {
    public final int variant;
    public final ListeningQuestion question;
    public final boolean enabled;
    public final Function1 onAnswer;
    public final int changed;

    public ListeningQuestionContent(ListeningQuestion listeningQuestion, boolean z, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.question = listeningQuestion;
        this.enabled = z;
        this.onAnswer = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        k1.f0_2 composer = (k1.f0_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Sets the lowest bit of the stored value before k1.f_2.J; for example, changed 6
                // becomes 7 and changed 7 stays 7.
                int changedFlags = k1.f_2.J(this.changed | 1);
                ListeningLessonScreenKt.RearrangeQuestion(this.question, this.enabled, this.onAnswer, composer, changedFlags);
                return zp.f0_2.a;
            default:
                int changedFlags2 = k1.f_2.J(this.changed | 1);
                ListeningLessonScreenKt.RearrangeQuestion(this.question, this.enabled, this.onAnswer, composer, changedFlags2);
                return zp.f0_2.a;
        }
    }
}
