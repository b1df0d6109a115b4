package com.welmerel.app.ui.screens

/**
 * Represents a payment method option.
 */
data class PaymentMethodOption(
    val id: String,
    val label: String,
    val description: String,
    val logoRes: Int?,
)
