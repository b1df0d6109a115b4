/*
 * Holds every argument of a ConsultantPlanSection call so the section can be composed later as a
 * two-argument callback. The constructor stores its inputs in fixed fields, and invoke casts the
 * composer and the Set and List fields back, then forwards them all with a fixed flags value.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.models.ConsultantPlan;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import navigation.NavController;
import runtime.ComposeContext;
import runtime.ComposeSupport;

public final class GuideMeContentLambda implements Function2 {
    public final int $variant;
    public final int $$default$navController;
    public final Function0 $currentState;
    public final NavController $items;
    public final Object $label;
    public final Object $planList;
    public final ConsultantPlan $type;
    public final String $index;
    public final Function0 $count;
    public final Function1 $id;
    public final Function0 $entries;
    public final int $totalCount;

    /**
     * Arguments map to fields by position, not by name. The Set goes to $label and the List to
     * $planList, both typed Object and cast back in invoke. i becomes $totalCount, i2 becomes
     * $$default$navController, the last int, i4, selects $variant, and i3 is not stored.
     */
    public GuideMeContentLambda(ConsultantPlan consultantPlan, Function0 function0, Function0 function02, NavController navigationHandle, Set set, int i, int i2, String str, List list, Function1 function1, Function0 function03, int i3, int i4) {
        this.$variant = i4;
        this.$type = consultantPlan;
        this.$currentState = function0;
        this.$count = function02;
        this.$items = navigationHandle;
        this.$label = set;
        this.$totalCount = i;
        this.$$default$navController = i2;
        this.$index = str;
        this.$planList = list;
        this.$id = function1;
        this.$entries = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The 0 branch and the default branch make the same call with the same fields, so any
        // $variant value yields the same section.
        switch (this.$variant) {
            case 0:
                // The second argument is only unboxed and then dropped. A null throws
                // NullPointerException and a non-Integer throws ClassCastException.
                ComposeContext composer = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                // The flags come from the constant 49 rather than from any captured field, so they
                // are the same on every call.
                int updateChangedFlags = ComposeSupport.updateChangedFlags(49);
                GuideMeCardsKt.ConsultantPlanSection(this.$type, this.$currentState, this.$count, this.$items, (Set) this.$label, this.$totalCount, this.$$default$navController, this.$index, (List) this.$planList, this.$id, this.$entries, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposeSupport.updateChangedFlags(49);
                GuideMeCardsKt.ConsultantPlanSection(this.$type, this.$currentState, this.$count, this.$items, (Set) this.$label, this.$totalCount, this.$$default$navController, this.$index, (List) this.$planList, this.$id, this.$entries, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
