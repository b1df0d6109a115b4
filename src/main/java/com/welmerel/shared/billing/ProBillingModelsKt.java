package com.welmerel.shared.billing;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ProBillingModelsKt {

    /**
     * Builds a new list of four plans on every call, ordered year, semi-annual, quarter, then
     * month. The first and fourth arguments repeat the id, and the last is false for every plan.
     * Each price divided by the sixth argument gives the monthly figure in the ninth; for example,
     * 252,000 / 12 = 21,000 and 141,000 / 6 = 23,500. Each price is also about 60% of the seventh
     * value, matching the 40; for example, 420,000 × 0.6 = 252,000, and 43,300 × 0.6 ≈ 26,000.
     */
    public static final List<ProPlan> proPlans() {
        return CollectionsKt.listOf(new ProPlan[]{new ProPlan("welmerel_pro_year",
                "\u0627\u0634\u062a\u0631\u0627\u0643 \u0633\u0646\u0648\u064a", "252,000 \u062f.\u0639",
                "welmerel_pro_year", null, 12, "420,000 \u062f.\u0639", 40,
                "12 \u0634\u0647\u0631\u0627\u064b \u2014 21,000 \u062f.\u0639 \u0634\u0647\u0631\u064a\u0627\u064b",
                false),
                new ProPlan("welmerel_pro_semi_annual",
                "\u0627\u0634\u062a\u0631\u0627\u0643 \u0646\u0635\u0641 \u0633\u0646\u0648\u064a",
                "141,000 \u062f.\u0639", "welmerel_pro_semi_annual", null, 6, "235,000 \u062f.\u0639", 40,
                "6 \u0623\u0634\u0647\u0631 \u2014 23,500 \u062f.\u0639 \u0634\u0647\u0631\u064a\u0627\u064b", false),
                new ProPlan("welmerel_pro_quarter",
                "\u0627\u0634\u062a\u0631\u0627\u0643 \u0631\u0628\u0639 \u0633\u0646\u0648\u064a",
                "75,000 \u062f.\u0639", "welmerel_pro_quarter", null, 3, "125,000 \u062f.\u0639", 40,
                "3 \u0623\u0634\u0647\u0631 \u2014 25,000 \u062f.\u0639 \u0634\u0647\u0631\u064a\u0627\u064b", false),
                new ProPlan("welmerel_pro_month", "\u0627\u0634\u062a\u0631\u0627\u0643 \u0634\u0647\u0631\u064a",
                "26,000 \u062f.\u0639", "welmerel_pro_month", null, 1, "43,300 \u062f.\u0639", 40,
                "\u0634\u0647\u0631 \u0648\u0627\u062d\u062f \u2014 26,000 \u062f.\u0639 \u0634\u0647\u0631\u064a\u0627\u064b",
                false)});
    }
}
