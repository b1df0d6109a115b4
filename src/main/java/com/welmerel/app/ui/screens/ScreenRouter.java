/*
 * Replays one of five card or screen composables with arguments captured at construction. Three
 * constructors fill the same fields in different parameter orders, and the kind argument chooses
 * the branch. The value of obj2 is never forwarded; each target's flags come from J applied to
 * either bits | 1 or 1. A kind outside 0 to 4 returns unit without calling anything.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.billing.ProPlan;
import com.welmerel.shared.data.grammar.WordAnalysis;

/**
 * One composable body shared by five callers. kind picks the target, and data and callback are
 * cast to that target's types. A mismatched pair throws ClassCastException when invoked.
 */
public final class ScreenRouter implements pq.d_2 {
    public final int kind;
    /**
     * Cast to the first parameter of each target: WordAnalysis, GrammarLevelInfo, o8.l, ProPlan or
     * SentenceLevelInfo.
     */
    public final Object data;
    public final Object callback;
    /**
     * Passed to every one of the five targets.
     */
    public final boolean flag;
    public final int bits;

    /**
     * bits comes first and kind second, so swapping the two ints sends the call down a different
     * branch.
     */
    public ScreenRouter(int i, int kind, Object data, Object callback, boolean flag) {
        this.kind = kind;
        this.data = data;
        this.callback = callback;
        this.flag = flag;
        this.bits = i;
    }

    // Re-invokes the composable selected by kind with the captured arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The local names are crossed: data holds this.callback, and aNavController holds
        // this.data.
        Object data = this.callback;
        Object aNavController = this.data;
        // In every branch, obj2 is cast only to check its type, and its value never reaches the
        // target.
        switch(kind) {
            case 0:
            {
                WordAnalysis analysis = (WordAnalysis) aNavController;
                pq.a_2 function0 = (pq.a_2) data;
                k1.f0_2 composer = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                // Kinds 0, 2 and 3 hand bits | 1 to J. Kinds 1 and 4 pass bits as an
                // ordinary argument and use J(1). Example: bits 4 gives J(5).
                int i = k1.f_2.J(bits | 1);
                GrammarAnalyzerScreenKt.WordAnalysisCard(analysis, this.flag, (kotlin.jvm.functions.Function0) stubrt.B.fn(function0), composer, i);
                return zp.f0_2.a;
            }
            case 1:
            {
                GrammarLevelInfo info = (GrammarLevelInfo) aNavController;
                pq.a_2 function02 = (pq.a_2) data;
                k1.f0_2 composer2 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                int i2 = k1.f_2.J(1);
                GrammarCourseLevelsScreenKt.GrammarLevelCard(info, this.bits, this.flag, (kotlin.jvm.functions.Function0) stubrt.B.fn(function02), composer2, i2);
                return zp.f0_2.a;
            }
            case 2:
            {
                o8.l navController = (o8.l) aNavController;
                MainViewModel mainViewModel = (MainViewModel) data;
                k1.f0_2 composer3 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                int i3 = k1.f_2.J(this.bits | 1);
                InteractiveConversationScreenKt.InteractiveConversationScreen(navController, mainViewModel, this.flag, composer3, i3);
                return zp.f0_2.a;
            }
            case 3:
            {
                ProPlan proPlan = (ProPlan) aNavController;
                pq.a_2 function02 = (pq.a_2) data;
                k1.f0_2 composer4 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int i4 = k1.f_2.J(this.bits | 1);
                ProSubscriptionSheetKt.PlanSelectorCard(proPlan, this.flag, (kotlin.jvm.functions.Function0) stubrt.B.fn(function02), composer4, i4);
                return zp.f0_2.a;
            }
            case 4:
            {
                SentenceLevelInfo info2 = (SentenceLevelInfo) aNavController;
                pq.a_2 function03 = (pq.a_2) data;
                k1.f0_2 composer5 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                int i5 = k1.f_2.J(1);
                SentenceLevelsScreenKt.SentenceLevelCard(info2, this.bits, this.flag, (kotlin.jvm.functions.Function0) stubrt.B.fn(function03), composer5, i5);
                return zp.f0_2.a;
            }
        }
        // Reached only when kind is outside 0 to 4, in which case nothing is invoked.
        return zp.f0_2.a;
    }

    /**
     * Takes data, flag, callback, bits and kind, in that order.
     */
    public ScreenRouter(Object data, boolean flag, pq.a_2 function0, int bits, int kind) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
        this.callback = function0;
        this.bits = bits;
    }

    /**
     * i becomes bits, while i2 is not stored; flag follows bits here, unlike in the previous
     * constructor.
     */
    public ScreenRouter(Object data, int i, boolean flag, pq.a_2 function0, int i2, int kind) {
        this.kind = kind;
        this.data = data;
        this.bits = i;
        this.flag = flag;
        this.callback = function0;
    }
}
