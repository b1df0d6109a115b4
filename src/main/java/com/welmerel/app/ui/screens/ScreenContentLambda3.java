/*
 * Draws the body of the active-subscription view as one column. In order, it emits a status hero
 * card driven by an int state, a plan details card fed by two text states, an AI usage card, and a
 * manage-buttons card. The manage-buttons card gets two callbacks that are remembered in composer
 * slots and rebuilt only when their inputs change. The body runs only when composer.S returns true
 * for the low bits of changed; otherwise composer.V() is called.
 */
package com.welmerel.app.ui.screens;

import android.content.Context;

import com.welmerel.shared.billing.ProEntitlementStatus;
import com.welmerel.shared.billing.ProSubscriptionDisplay;

/**
 * Holds the subscription screen's inputs (variant 0) for its active-subscription body. Each field is
 * cast back to the type the constructor stored.
 */
public final class ScreenContentLambda3 implements pq.d_2 {
    // Selects which captured content this instance renders.
    public final int variant;
    /**
     * Only the variant 0 constructor exists, so each field holds the input named first in it; the
     * second half of each name has no use in this class.
     */
    public final Object modifierOrViewModel;
    public final Object statusOrItems;
    public final Object contextOrProgress;
    public final Object displayOrFirstCallback;
    public final Object navigatorOrSecondCallback;
    public final Object intStateOrThirdCallback;
    public final Object firstTextStateOrFirstMap;
    public final Object secondTextStateOrSecondMap;
    public final Object pendingStateOrThirdMap;

    /**
     * Variant 0 constructor. The order in which arguments are stored must match the casts in
     * invoke, or rendering fails with a ClassCastException.
     */
    public ScreenContentLambda3(a2.r_2 modifier, ProEntitlementStatus status, Context context,
            ProSubscriptionDisplay display, o8.l navigator, k1.z0_2 intState, k1.z0_2 firstTextState,
            k1.z0_2 secondTextState, k1.z0_2 pendingState) {
        variant = 0;
        this.modifierOrViewModel = modifier;
        statusOrItems = status;
        this.contextOrProgress = context;
        displayOrFirstCallback = display;
        navigatorOrSecondCallback = navigator;
        intStateOrThirdCallback = intState;
        firstTextStateOrFirstMap = firstTextState;
        secondTextStateOrSecondMap = secondTextState;
        pendingStateOrThirdMap = pendingState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        zp.f0_2 unit = zp.f0_2.a;
        // The switch has only a default case, so every variant value takes this path.
        switch (this.variant) {
            default:
                {
                    a2.r_2 modifier = (a2.r_2) modifierOrViewModel;
                    ProEntitlementStatus status = (ProEntitlementStatus) statusOrItems;
                    Context context = (Context) contextOrProgress;
                    ProSubscriptionDisplay display = (ProSubscriptionDisplay) displayOrFirstCallback;
                    o8.l navigator = (o8.l) navigatorOrSecondCallback;
                    k1.q2_2 intState = (k1.q2_2) intStateOrThirdCallback;
                    k1.q2_2 firstTextState = (k1.z0_2) firstTextStateOrFirstMap;
                    k1.q2_2 secondTextState = (k1.z0_2) secondTextStateOrSecondMap;
                    k1.z0_2 pendingState = (k1.z0_2) pendingStateOrThirdMap;
                    k1.f0_2 composer = (k1.f0_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The stored modifier is extended with z.n_2.v, using z.n_2.u(composer)
                        // and true, and then with f0.d_2.C at 20. The column arranges its children
                        // with f0.j_2.j(16).
                        a2.r_2 contentModifier = f0.d_2.C(z.n_2.v(modifier, z.n_2.u(composer), true), 20);
                        f0.a0_2 columnPolicy = f0.y_2.a(f0.j_2.j(16), a2.b_2.H, composer, 6);
                        int keyHash = Long.hashCode(composer.T);
                        k1.m1_2 locals = composer.l();
                        a2.r_2 materialized = a2.a_2.c(contentModifier, composer);
                        a3.g_2 factory = a3.h_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        k1.f_2.H(columnPolicy, composer, a3.h_2.f);
                        k1.f_2.H(locals, composer, a3.h_2.e);
                        k1.f_2.H(keyHash, composer, a3.h_2.g);
                        k1.f_2.D(composer, a3.h_2.h);
                        k1.f_2.H(materialized, composer, a3.h_2.d);
                        // The int state is read once per pass and handed to the hero card.
                        int intValue = ((Number) intState.getValue()).intValue();
                        // ProEntitlementStatus.$stable is passed as the last argument to both
                        // status cards.
                        int stability = ProEntitlementStatus.$stable;
                        MySubscriptionScreenKt.StatusHeroCard(status, intValue, composer, stability);
                        // Both text states must hold Strings, or these casts throw
                        // ClassCastException.
                        MySubscriptionScreenKt.PlanDetailsCard(status, (String) firstTextState.getValue(),
                                (String) secondTextState.getValue(), composer, stability);
                        MySubscriptionScreenKt.AiUsageCard(composer, 0);
                        // The non-short-circuit | calls composer.h for all four inputs on every
                        // pass, even after one of them returns true.
                        boolean inputsChanged = composer.h(status) | composer.h(context) | composer.h(display)
                                | composer.h(navigator);
                        Object remembered = composer.P();
                        k1.c_2 empty = k1.k.a;
                        // A new callback is built and stored with composer.m0 when any input
                        // changed or the slot still holds the k1.k.a sentinel; otherwise the
                        // stored one is reused. pendingState is captured but not checked for
                        // change.
                        if (inputsChanged || remembered == empty) {
                            ProEntitlementLambda onActivate = new ProEntitlementLambda(status, context, display,
                                    navigator, pendingState, 11);
                            composer.m0(onActivate);
                            remembered = onActivate;
                        }
                        pq.a_2 onActivate = (pq.a_2) remembered;
                        boolean navigatorChanged = composer.h(navigator);
                        Object rememberedNavigation = composer.P();
                        // The navigation callback is keyed only on the navigator, so it is rebuilt
                        // only when composer.h(navigator) is true or the slot holds the sentinel.
                        if (navigatorChanged || rememberedNavigation == empty) {
                            rememberedNavigation = new NavigationActionLambda2(navigator, 2);
                            composer.m0(rememberedNavigation);
                        }
                        // Both remembered callbacks pass through stubrt.B.fn and are cast to
                        // Function0 before reaching the card.
                        MySubscriptionScreenKt.ManageButtonsCard((kotlin.jvm.functions.Function0) stubrt.B.fn(onActivate), (kotlin.jvm.functions.Function0) stubrt.B.fn(rememberedNavigation), composer, 0);
                        com.google.android.gms.internal.firebase_auth_api.m1_2.q(a2.o_2.a, 24, composer, composer,
                                true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
