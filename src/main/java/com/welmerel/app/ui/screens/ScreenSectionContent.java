/*
 * Dispatches on variant to draw one of five screen sections. Variants 0, 1 and 5 each pass content
 * to a function in another screen file, while variant 2 and the default draw a numbered question
 * label and the question text inline. Each branch casts content and obj, so the instance must be
 * built with a matching pair of variant and content type. Nothing is shared between calls; every
 * call reads only the three final fields.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.ui.theme.ColorKt;
import com.welmerel.shared.billing.ProEntitlementStatus;
import com.welmerel.shared.data.models.NewsQuizQuestion;
import com.welmerel.shared.data.models.StoryQuestion;
import com.welmerel.shared.storage.Invoice;


/**
 * content must hold the type its variant casts to, or invoke throws ClassCastException. The types
 * are: 0 Invoice, 1 ProEntitlementStatus, 2 NewsQuizQuestion, 5 Milestone, and any other value
 * StoryQuestion.
 */
public final class ScreenSectionContent implements pq.d_2 {
    /**
     * Fixed at construction and never changed, so every invoke on one instance takes the same
     * branch; any value other than 0, 1, 2 or 5 goes to the default branch.
     */
    public final int variant;
    /**
     * Variants 0 and 1 pass it as number | 1 (6 becomes 7, 7 stays 7), variant 5 passes it as its
     * own argument, and variants 2 and default put it in the label text.
     */
    public final int number;
    public final Object content;

    // The second argument is not used.
    public ScreenSectionContent(int number, Object content, int variant) {
        this.variant = variant;
        this.content = content;
        this.number = number;
    }

    /**
     * Always sets variant 5, so invoke takes the milestone branch; unusedFlags is not stored
     * anywhere.
     */
    public ScreenSectionContent(Milestone milestone, int number, int unusedFlags) {
        this.variant = 5;
        this.content = milestone;
        this.number = number;
    }

    /**
     * Stores the same three fields as the first constructor with the first two arguments swapped,
     * so a caller must match the order of the one it picks.
     */
    public ScreenSectionContent(Object content, int number, int variant) {
        this.variant = variant;
        this.content = content;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to k1.f0_2 in every branch, so any other type throws ClassCastException
        // before anything is drawn.
        switch (this.variant) {
            case 0:
                BillingHistoryScreenKt.InvoiceStatusIcon((Invoice) this.content, (k1.f0_2) obj, k1.f_2.J(this.number | 1));
                break;
            case 1:
                MySubscriptionScreenKt.AutoRenewRow((ProEntitlementStatus) this.content, (k1.f0_2) obj, k1.f_2.J(this.number | 1));
                break;
            case 2:
                NewsQuizQuestion newsQuizQuestion = (NewsQuizQuestion) this.content;
                k1.f0_2 composer = (k1.f0_2) obj;
                int changedFlags = (Integer) obj2;
                // changedFlags is tested only in variant 2 and the default. The other variants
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
            case 5:
                // Unlike variants 0 and 1, number is not folded into the J argument here; J always
                // receives the constant 1.
                StatsScreenKt.MilestoneItem((Milestone) this.content, this.number, (k1.f0_2) obj, k1.f_2.J(1));
                break;
            default:
                StoryQuestion storyQuestion = (StoryQuestion) this.content;
                k1.f0_2 composer3 = (k1.f0_2) obj;
                int changedFlags3 = (Integer) obj2;
                if (composer3.S(changedFlags3 & 1, (changedFlags3 & 3) != 2)) {
                    String label2 = a0.m_2.c(this.number, "Question ");
                    // Differs from variant 2 in its literal color, p3.s_2.F, the flag 1597872 and
                    // a spacer value of 6 instead of 4.
                    h1.da_2.b(label2, f0.j2_2.f(a2.o_2.a, 1.0f), h2.c0_2.d(4278252287L), td.b_2.q(12), null, p3.s_2.F, null, 0L, null, new w3.k(1), 0L, 0, false, 0, 0, null, null, composer3, 1597872, 0, 261032);
                    f0.d_2.h(f0.j2_2.h(a2.o_2.a, 6), composer3);
                    h1.da_2.b(storyQuestion.getQuestionText(), f0.j2_2.f(a2.o_2.a, 1.0f), h2.v_2.f, td.b_2.q(17), null, p3.s_2.E, null, 0L, null, new w3.k(1), td.b_2.q(24), 0, false, 0, 0, null, null, composer3, 1597872, 48, 258984);
                } else {
                    composer3.V();
                }
                break;
        }
        // The same value is returned from every branch, so callers get nothing that depends on
        // variant.
        return zp.f0_2.a;
    }
}
