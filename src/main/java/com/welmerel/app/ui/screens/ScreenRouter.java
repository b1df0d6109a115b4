package com.welmerel.app.ui.screens;

import com.welmerel.app.viewmodel.MainViewModel;
import com.welmerel.shared.billing.ProPlan;
import com.welmerel.shared.data.grammar.WordAnalysis;

/**
 * One composable body shared by eight callers. kind picks the target, and data and callback are
 * cast to that target's types. A mismatched pair throws ClassCastException when invoked.
 */
public final class ScreenRouter implements pq.d_2 {
    public final int kind;
    public final Object data;
    public final Object callback;
    public final boolean flag;
    public final int bits;

    /**
     * Argument order here is bits, kind, data, callback, flag.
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
        Object data = this.callback;
        Object aNavController = this.data;
        switch(kind) {
            case 0:
            {
                WordAnalysis analysis = (WordAnalysis) aNavController;
                pq.a_2 function0 = (pq.a_2) data;
                k1.f0_2 composer = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                // Kinds 0, 2, 3, 6 and 7 hand bits | 1 to J. Kinds 1, 4 and 5 pass bits as an
                // ordinary argument and use J(1). Example: bits 4 gives J(5).
                int i = k1.f_2.J(bits | 1);
                GrammarAnalyzerScreenKt.WordAnalysisCard(analysis, this.flag, function0, composer, i);
                return zp.f0_2.a;
            }
            case 1:
            {
                GrammarLevelInfo info = (GrammarLevelInfo) aNavController;
                pq.a_2 function02 = (pq.a_2) data;
                k1.f0_2 composer2 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                int i2 = k1.f_2.J(1);
                // Here bits goes in as the card's second argument, not into J.
                GrammarCourseLevelsScreenKt.GrammarLevelCard(info, this.bits, this.flag, function02, composer2, i2);
                return zp.f0_2.a;
            }
            case 2:
            {
                o8.l navController = (o8.l) aNavController;
                MainViewModel mainViewModel = (MainViewModel) data;
                k1.f0_2 composer3 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                int i3 = k1.f_2.J(this.bits | 1);
                InteractiveConversationScreenKt.ConversationContent(navController, mainViewModel, this.flag, composer3, i3);
                return zp.f0_2.a;
            }
            case 3:
            {
                ProPlan proPlan = (ProPlan) aNavController;
                pq.a_2 function02 = (pq.a_2) data;
                k1.f0_2 composer4 = (k1.f0_2) obj;
                ((Integer) obj2).intValue();
                int i4 = k1.f_2.J(this.bits | 1);
                ProSubscriptionSheetKt.PlanOption(proPlan, this.flag, function02, composer4, i4);
                return zp.f0_2.a;
            }
            case 4:
            {
                SentenceLevelInfo info2 = (SentenceLevelInfo) aNavController;
                pq.a_2 function03 = (pq.a_2) data;
                k1.f0_2 composer5 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                int i5 = k1.f_2.J(1);
                SentenceLevelsScreenKt.SentenceLevelCard(info2, this.bits, this.flag, function03, composer5, i5);
                return zp.f0_2.a;
            }
            case 5:
            {
                a2.r_2 r_2Var = (a2.r_2) aNavController;
                h1.l lVar = (h1.l) data;
                k1.f0_2 composer6 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                int i7 = k1.f_2.J(1);
                // data must be an a2.r_2 and callback an h1.l for this kind, as set by the kind 5
                // constructor.
                h1.ya_2.d(r_2Var, lVar, this.bits, this.flag, composer6, i7);
                return zp.f0_2.a;
            }
            case 6:
            {
                a2.r_2 r_2Var2 = (a2.r_2) aNavController;
                pq.a_2 function04 = (pq.a_2) data;
                k1.f0_2 composer7 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                int i9 = k1.f_2.J(this.bits | 1);
                zi.b_2.c(r_2Var2, function04, this.flag, composer7, i9);
                return zp.f0_2.a;
            }
            default:
            {
                w3.j_2 value = (w3.j_2) aNavController;
                z0.p0_2 state = (z0.p0_2) data;
                k1.f0_2 composer8 = (k1.f0_2) obj;
                ((Integer) obj2).getClass();
                int i10 = k1.f_2.J(this.bits | 1);
                zp.j_2.a(this.flag, value, state, composer8, i10);
                return zp.f0_2.a;
            }
        }
    }

    /**
     * Here bits comes fourth and kind last, unlike the first constructor.
     */
    public ScreenRouter(Object data, boolean flag, pq.a_2 function0, int bits, int kind) {
        this.kind = kind;
        this.data = data;
        this.flag = flag;
        this.callback = function0;
        this.bits = bits;
    }

    /**
     * i becomes bits; i2 is not stored.
     */
    public ScreenRouter(Object data, int i, boolean flag, pq.a_2 function0, int i2, int kind) {
        this.kind = kind;
        this.data = data;
        this.bits = i;
        this.flag = flag;
        this.callback = function0;
    }

    /**
     * Always kind 5; the final int is not stored.
     */
    public ScreenRouter(a2.r_2 data, h1.l callback, int bits, boolean flag, int i) {
        this.kind = 5;
        this.data = data;
        this.callback = callback;
        this.bits = bits;
        this.flag = flag;
    }

    /**
     * Always kind 7; the final int becomes bits.
     */
    public ScreenRouter(boolean flag, w3.j_2 data, z0.p0_2 callback, int i) {
        this.kind = 7;
        this.flag = flag;
        this.data = data;
        this.callback = callback;
        this.bits = i;
    }
}
