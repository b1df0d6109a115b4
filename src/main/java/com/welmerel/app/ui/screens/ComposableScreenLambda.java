/*
 * Dispatches a composer and an Integer to one of several small composables, chosen by the kind
 * fixed at construction. Kinds 0 to 3 test bits of the Integer before drawing a title text or an
 * icon. The other handled kinds forward the composer to a named screen composable, passing
 * k1.f_2.J(1) instead of the Integer. Every path returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.R;
import com.welmerel.app.ui.theme.ColorKt;

// Composable lambdas of several screens; kind selects which one runs.
public final class ComposableScreenLambda implements pq.d_2 {
    /**
     * Final and set only by a constructor, so one instance always runs the same case on every
     * call.
     */
    public final int kind;

    public ComposableScreenLambda(int i) {
        this.kind = i;
    }

    /**
     * Each handled kind casts obj to k1.f0_2, and obj2 must be an Integer there, or the cast
     * throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A kind without a case (4–7, 12, 14, 17, 18, 20–22 or outside 0–22) draws nothing.
        switch (this.kind) {
            case 0:
                k1.f0_2 composer = (k1.f0_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits choose the second argument. With obj2 = 2, (2 & 3) is 2, so
                // false goes along with 2 & 1 = 0; with 3 it is true and 1. Only the first branch
                // draws; otherwise V() is called.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    h1.da_2.b("مساعد الكتابة الاحترافي", null, ColorKt.getTextLight(), 0L, null, p3.s_2.D, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262074);
                } else {
                    composer.V();
                }
                return zp.f0_2.a;
            case 1:
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Kinds 1 and 3 differ only in the color passed: primary here, light text in
                    // kind 3.
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getPrimary(), composer2, 48, 4);
                } else {
                    composer2.V();
                }
                return zp.f0_2.a;
            case 2:
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // Kind 0 passes a fixed literal, but here the text is the result of dt.a_2.J
                    // given the writing-course string resource and this composer.
                    h1.da_2.b(dt.a_2.J(R.string.writing_course_title, composer3), null, ColorKt.getTextLight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262138);
                } else {
                    composer3.V();
                }
                return zp.f0_2.a;
            case 3:
                k1.f0_2 composer4 = (k1.f0_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    h1.g3_2.b(lf.g_2.k(), null, null, ColorKt.getTextLight(), composer4, 48, 4);
                } else {
                    composer4.V();
                }
                return zp.f0_2.a;
            case 8:
                ((Integer) obj2).getClass();
                InteractiveConversationScreenKt.PulsingOrb((k1.f0_2) obj, k1.f_2.J(1));
                return zp.f0_2.a;
            case 9:
                ((Integer) obj2).getClass();
                InteractiveConversationScreenKt.LiveStatusDot((k1.f0_2) obj, k1.f_2.J(1));
                return zp.f0_2.a;
            case 10:
                ((Integer) obj2).getClass();
                InteractiveConversationScreenKt.ParticleBackground((k1.f0_2) obj, k1.f_2.J(1));
                return zp.f0_2.a;
            case 11:
                ((Integer) obj2).getClass();
                InteractiveConversationScreenKt.ChatBubbleShell((k1.f0_2) obj, k1.f_2.J(1));
                return zp.f0_2.a;
            case 13:
                ((Integer) obj2).getClass();
                InteractiveConversationScreenKt.SmartAnalyzingIndicator((k1.f0_2) obj, k1.f_2.J(1));
                return zp.f0_2.a;
            case 15:
                ((Integer) obj2).getClass();
                MySubscriptionScreenKt.AiUsageCard((k1.f0_2) obj, k1.f_2.J(1));
                return zp.f0_2.a;
            case 16:
                ((Integer) obj2).getClass();
                // Same call as kind 15, so kinds 15 and 16 draw identically.
                MySubscriptionScreenKt.AiUsageCard((k1.f0_2) obj, k1.f_2.J(1));
                return zp.f0_2.a;
            case 19:
                ((Integer) obj2).getClass();
                ProSubscriptionSheetKt.BestValueBadge((k1.f0_2) obj, k1.f_2.J(1));
                return zp.f0_2.a;
        }
        return zp.f0_2.a;
    }

    /**
     * The first argument is ignored; i2 becomes kind.
     */
    public ComposableScreenLambda(int i, int i2) {
        this(i2);
    }
}
