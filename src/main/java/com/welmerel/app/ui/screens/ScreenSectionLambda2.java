/*
 * Composition callback that draws either the call button of the interactive call screen (kind 0)
 * or the plan call-to-action button of the subscription sheet (kind 1). The constructor used sets
 * the kind: the one that starts with a List gives kind 1, and the one that starts with two
 * booleans gives kind 0. first, second and last are untyped and are cast back for each kind, and
 * both constructors drop changedFlags.
 */
package com.welmerel.app.ui.screens;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScreenSectionLambda2 implements pq.d_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final boolean third;
    public final Object last;

    public ScreenSectionLambda2(List first, String second, boolean enabled, boolean third, Function1 last, int changedFlags) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.last = last;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    // In kind 0, all three untyped fields hold pq.a_2 actions.
                    pq.a_2 first = (pq.a_2) this.first;
                    pq.a_2 second = (pq.a_2) this.second;
                    pq.a_2 last = (pq.a_2) this.last;
                    k1.f0_2 composer = (k1.f0_2) obj;
                    ((Integer) obj2).getClass();
                    int flags = k1.f_2.J(1);
                    // Both branches pass enabled and third together, but in different positions:
                    // here before the actions, and in kind 1 after the list and text.
                    InteractiveCallScreenKt.showCallButton(enabled, this.third, first, second, last, composer, flags);
                    break;
                }
            case 1:
                {
                    List first = (List) this.first;
                    String second = (String) this.second;
                    Function1 last = (Function1) this.last;
                    k1.f0_2 composer = (k1.f0_2) obj;
                    ((Integer) obj2).getClass();
                    int flags = k1.f_2.J(1);
                    ProSubscriptionSheetKt.PlanCtaButton(first, second, enabled, this.third, last, composer, flags);
                    break;
                }
        }
        return zp.f0_2.a;
    }

    public ScreenSectionLambda2(boolean enabled, boolean third, pq.a_2 first, pq.a_2 second, pq.a_2 last, int changedFlags) {
        kind = 0;
        this.enabled = enabled;
        this.third = third;
        this.first = first;
        this.second = second;
        this.last = last;
    }
}
