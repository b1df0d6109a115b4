/*
 * Stores a title string, a list and a selection callback and, when invoked, hands them with the
 * composer to one of three list composables chosen by kind. The changed argument is discarded, and
 * each target gets its own constant passed through k1.f_2.J.
 */
package com.welmerel.app.ui.screens;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 renders SelectorDropdown, kinds 1 and 2 render PlanList, and 3 or higher render
 * PaymentMethodList. SelectorDropdown takes title as the current item; the two lists take title
 * as the selected id.
 */
public final class SubscriptionSheetLambda implements pq.d_2 {
    // Selects which list composable this lambda renders.
    public final int kind;
    public final String title;
    public final List items;
    public final Function1 onClick;

    /**
     * changed is ignored and kind is fixed at 0, so objects built by this constructor always
     * render the dropdown; the other constructor sets kind explicitly.
     */
    public SubscriptionSheetLambda(int changed, String title, List items, Function1 onClick) {
        this.kind = 0;
        this.title = title;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        k1.f0_2 composer = (k1.f0_2) composerArg;
        ((Number) changedArg).intValue();
        List list = this.items;
        switch (this.kind) {
            case 0:
                // SelectorDropdown takes the title before the list, while PlanList and
                // PaymentMethodList take the list first.
                NewsLearningScreenKt.SelectorDropdown(this.title, list, this.onClick, composer, k1.f_2.J(49));
                return zp.f0_2.a;
            case 1:
                // Kinds 1 and 2 make identical PlanList calls with flags from 3457.
                ProSubscriptionSheetKt.PlanList(list, this.title, this.onClick, composer, k1.f_2.J(3457));
                return zp.f0_2.a;
            case 2:
                ProSubscriptionSheetKt.PlanList(list, this.title, this.onClick, composer, k1.f_2.J(3457));
                return zp.f0_2.a;
            case 3:
                // Kind 3 and the default case make identical calls, so negative kinds also reach
                // PaymentMethodList.
                ProSubscriptionSheetKt.PaymentMethodList(list, this.title, this.onClick, composer, k1.f_2.J(1));
                return zp.f0_2.a;
            default:
                ProSubscriptionSheetKt.PaymentMethodList(list, this.title, this.onClick, composer, k1.f_2.J(1));
                return zp.f0_2.a;
        }
    }

    /**
     * changed is ignored; kind is taken as given with no range check.
     */
    public SubscriptionSheetLambda(List items, String title, Function1 onClick, int changed, int kind) {
        this.kind = kind;
        this.items = items;
        this.title = title;
        this.onClick = onClick;
    }
}
