package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.shared.billing.ProEntitlementStatus;
import com.welmerel.shared.data.models.NewsQuizQuestion;
import com.welmerel.shared.data.models.StoryQuestion;
import com.welmerel.shared.storage.Invoice;

import kotlin.jvm.functions.Function1;

/**
 * content must hold the type its variant casts to, or invoke throws ClassCastException. The types
 * are: 0 Invoice, 1 ProEntitlementStatus, 2 NewsQuizQuestion, 3 a2.r_2, 4 SentenceLevelInfo, 5
 * Milestone, and any other value StoryQuestion.
 */
public final class ScreenSectionContent implements pq.d_2 {
    public final int variant;
    public final int number;
    public final Object content;

    // The second argument is not used.
    public ScreenSectionContent(int number, int unusedFlags, a2.r_2 modifier) {
        // Always variant 3, so content holds the modifier that PromoGlow receives.
        this.variant = 3;
        this.number = number;
        this.content = modifier;
    }

    /**
     * This overload and the one taking Object first store the same fields. The compiler picks
     * between them by the static type of the first argument, int or Object.
     */
    public ScreenSectionContent(int number, Object content, int variant) {
        this.variant = variant;
        this.content = content;
        this.number = number;
    }

    public ScreenSectionContent(Milestone milestone, int number, int unusedFlags) {
        // Always variant 5. The third argument is ignored.
        this.variant = 5;
        this.content = milestone;
        this.number = number;
    }

    public ScreenSectionContent(Object content, int number, int variant) {
        this.variant = variant;
        this.content = content;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Only the lowest bit is forced on. For example, number 4 becomes 5, and 5 stays
                // 5.
                BillingHistoryScreenKt.InvoiceStatusIcon((Invoice) this.content, (k1.f0_2) obj, k1.f_2.J(this.number | 1));
                break;
            case 1:
                MySubscriptionScreenKt.AutoRenewRow((ProEntitlementStatus) this.content, (k1.f0_2) obj, k1.f_2.J(this.number | 1));
                break;
            case 2:
                NewsQuizQuestion newsQuizQuestion = (NewsQuizQuestion) this.content;
                k1.f0_2 composer = (k1.f0_2) obj;
                int changedFlags = (Integer) obj2;
                // changedFlags is tested only in variants 2, 4 and the default. The other variants
                // ignore obj2.
                if (composer.S(changedFlags & 1, (changedFlags & 3) != 2)) {
                    String label = a0.m_2.c(this.number, "Question ");
                    h1.da_2.b(label, f0.j2_2.f(a2.o_2.a, 1.0f), ColorKt.getPrimary(), td.b_2.q(12), null, p3.s_2.D, null, 0L, null, new w3.k(1), 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261032);
                    f0.d_2.h(f0.j2_2.h(a2.o_2.a, 4), composer);
                    h1.da_2.b(newsQuizQuestion.getQuestion(), f0.j2_2.f(a2.o_2.a, 1.0f), ColorKt.getTextLight(), td.b_2.q(16), null, p3.s_2.D, null, 0L, null, new w3.k(1), 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261032);
                } else {
                    composer.V();
                }
                break;
            case 3:
                // Here number is passed as the first argument, and the flags are fixed at
                // k1.f_2.J(1) rather than taken from obj2.
                ProSubscriptionSheetKt.PromoGlow(this.number, k1.f_2.J(1), (a2.r_2) this.content, (k1.f0_2) obj);
                break;
            case 4:
                SentenceLevelInfo sentenceLevelInfo = (SentenceLevelInfo) this.content;
                k1.f0_2 composer2 = (k1.f0_2) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.S(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    // Remembered progress lambda, recreated when the number changes
                    boolean changed = composer2.d(this.number);
                    Object remembered = composer2.P();
                    k1.c_2 empty = k1.k.a;
                    // The value is also built when the slot still holds the empty marker, which
                    // happens on the first pass.
                    if (changed || remembered == empty) {
                        remembered = new PercentFraction(this.number, 2);
                        composer2.m0(remembered);
                    }
                    pq.a_2 progress = (pq.a_2) remembered;
                    if (!(1.0f > 0.0d)) {
                        g0.a_2.a("invalid weight; must be greater than zero");
                    }
                    Object indicatorCallback = composer2.P();
                    // Unlike progress, this callback has no key, so it is built once and reused
                    // afterwards.
                    if (indicatorCallback == empty) {
                        indicatorCallback = new ScreenCallbacks(11);
                        composer2.m0(indicatorCallback);
                    }
                    h1.n6_2.c(progress, f0.j2_2.h(new f0.l1_2(1.0f, true), 6), sentenceLevelInfo.getAccentColor(), h2.v_2.c(0.1f, sentenceLevelInfo.getAccentColor()), 1, 0.0f, (Function1) indicatorCallback, composer2, 1769472, 0);
                } else {
                    composer2.V();
                }
                break;
            case 5:
                // number goes in as a parameter here, not combined into the flags.
                StatsScreenKt.MilestoneItem((Milestone) this.content, this.number, (k1.f0_2) obj, k1.f_2.J(1));
                break;
            default:
                StoryQuestion storyQuestion = (StoryQuestion) this.content;
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int changedFlags3 = (Integer) obj2;
                if (composer3.S(changedFlags3 & 1, (changedFlags3 & 3) != 2)) {
                    String label2 = a0.m_2.c(this.number, "Question ");
                    h1.da_2.b(label2, f0.j2_2.f(a2.o_2.a, 1.0f), h2.c0_2.d(4278252287L), td.b_2.q(12), null, p3.s_2.F, null, 0L, null, new w3.k(1), 0L, 0, false, 0, 0, null, null, composer3, 1597872, 0, 261032);
                    f0.d_2.h(f0.j2_2.h(a2.o_2.a, 6), composer3);
                    h1.da_2.b(storyQuestion.getQuestionText(), f0.j2_2.f(a2.o_2.a, 1.0f), h2.v_2.f, td.b_2.q(17), null, p3.s_2.E, null, 0L, null, new w3.k(1), td.b_2.q(24), 0, false, 0, 0, null, null, composer3, 1597872, 48, 258984);
                } else {
                    composer3.V();
                }
                break;
        }
        // Every variant returns this same value.
        return zp.f0_2.a;
    }
}
