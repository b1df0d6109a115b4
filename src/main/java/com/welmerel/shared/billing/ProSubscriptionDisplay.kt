package com.welmerel.shared.billing

import kotlinx.serialization.Serializable

/**
 * Saved description of a Pro subscription and its price, kept so a price card can be shown
 * in the purchased currency.
 */
@Serializable
data class ProSubscriptionDisplay(
    /** Epoch millis when the subscription started. */
    val startedAtMillis: Long = 0L,
    /** Base plan id. */
    val basePlanId: String = "",
    /** Offer id on top of the base plan; empty when there is none. */
    private val offerId: String = "",
    /** Price amount in micros; 0 when not yet known. */
    val priceAmountMicros: Long = 0L,
    /** ISO-4217 currency code; empty when not yet known. */
    val priceCurrencyCode: String = "",
    /** Localized plan title. */
    val planTitle: String = "",
    /** Formatted price label. */
    val priceLabel: String = "",
) {
    /** True once both a positive price amount and a currency code are known. */
    val hasPrice: Boolean get() = priceAmountMicros > 0 && priceCurrencyCode.isNotEmpty()
}
