/*
 * Calls topicCardButton for mode 0 and topicActionButton for any other mode. Each call receives
 * the stored topic, the stored click callback cast to Function0 through stubrt.B.fn, and the
 * incoming composer.
 */
package com.welmerel.app.ui.screens;

public final class SpecializedWritingTopicsComposable implements pq.d_2 {
    public final int mode;
    public final WritingTopic topic;
    public final pq.a_2 onClick;

    public SpecializedWritingTopicsComposable(WritingTopic writingTopic, pq.a_2 onClick, int i, int i2) {
        this.mode = i2;
        this.topic = writingTopic;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k1.f0_2 composer = (k1.f0_2) obj;
        ((Integer) obj2).intValue();
        switch (this.mode) {
            case 0:
                // Both branches pass k1.f_2.J(1) as the last argument, independent of any
                // constructor input.
                int changed = k1.f_2.J(1);
                SpecializedWritingTopicsScreenKt.topicCardButton(this.topic, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick), composer, changed);
                break;
            default:
                int changed2 = k1.f_2.J(1);
                SpecializedWritingTopicsScreenKt.topicActionButton(this.topic, (kotlin.jvm.functions.Function0) stubrt.B.fn(this.onClick), composer, changed2);
                break;
        }
        return zp.f0_2.a;
    }
}
