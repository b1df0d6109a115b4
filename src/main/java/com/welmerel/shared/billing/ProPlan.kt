package com.welmerel.shared.billing

/**
 * Only freeTrialPeriod and isPreview have defaults; every other field must be passed.
 */
data class ProPlan(
    val id: String,
    val title: String,
    val price: String,
    val basePlanId: String,
    val freeTrialPeriod: String? = null,
    val periodMonths: Int,
    val originalPrice: String?,
    val discountPercent: Int,
    val perMonthText: String?,
    val isPreview: Boolean = false,
)

/** The plans offered when the store has none to show. */
fun defaultProPlans(): List<ProPlan> = ProBillingModelsKt.proPlans()
