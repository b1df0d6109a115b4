/*
 * Stores the arguments of one GuideMeCardsKt.ConsultantPlanReview call and replays them each time
 * invoke is handed a composer and a changed value, returning the shared zp.f0_2.a instance. The
 * constructor copies its parameters into final fields, and invoke passes them back in the same
 * order. The object can therefore be built first and rendered later, as often as it is invoked.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.ConsultantPlan;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Deferred call to ConsultantPlanReview with the captured arguments. The switch case and the
 * fallthrough make the same call, so every variant value renders the same section.
 */
public final class GuideMeContentLambda2 implements pq.d_2 {
    public final o8.l handler;
    /**
     * Typed as Object, but the constructor accepts only a List here and only a Set for
     * selectedItems, so the casts in invoke always succeed.
     */
    public final Object items;
    public final pq.a_2 onConfirm;
    public final Function1 onDismiss;
    public final Function1 onItemSelect;
    public final ConsultantPlan plan;
    public final Object selectedItems;
    public final String title;
    public final int variant;
    public final int stepIndex;
    public final int selectedIndex;

    /**
     * composerArg must be a k1.f0_2 and changedArg a non-null Integer. Otherwise the cast throws
     * ClassCastException, or getClass throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                zp.f0_2 unit = zp.f0_2.a;
                k1.f0_2 composer = (k1.f0_2) composerArg;
                ((Integer) changedArg).getClass();
                // Computed from the constant 1, so the caller's changed bits are type-checked but
                // never forwarded.
                int updatedChanged = k1.f_2.J(1);
                GuideMeCardsKt.ConsultantPlanReview(this.plan, this.handler, (Set) this.selectedItems, this.selectedIndex, this.stepIndex, this.title, (List) this.items, this.onItemSelect, this.onConfirm, this.onDismiss, composer, updatedChanged);
                return unit;
            }
        }
        zp.f0_2 unit = zp.f0_2.a;
        k1.f0_2 composer = (k1.f0_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = k1.f_2.J(1);
        GuideMeCardsKt.ConsultantPlanReview(this.plan, this.handler, (Set) this.selectedItems, this.selectedIndex, this.stepIndex, this.title, (List) this.items, this.onItemSelect, this.onConfirm, this.onDismiss, composer, updatedChanged);
        return unit;
    }

    /**
     * variant comes from the last parameter.
     */
    public GuideMeContentLambda2(ConsultantPlan consultantPlan, o8.l handler, Set selectedItems, int selectedIndex, int stepIndex, String title, List items, Function1 onItemSelect, pq.a_2 onConfirm, Function1 onDismiss, int mask, int variant) {
        this.variant = variant;
        this.plan = consultantPlan;
        this.handler = handler;
        this.selectedItems = selectedItems;
        this.selectedIndex = selectedIndex;
        this.stepIndex = stepIndex;
        this.title = title;
        this.items = items;
        this.onItemSelect = onItemSelect;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }
}
