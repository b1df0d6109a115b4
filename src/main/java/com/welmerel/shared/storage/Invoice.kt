/*
 * Holds one invoice as an immutable serializable value and rebuilds it from a loosely typed
 * string-keyed map. Every property has a default, so an absent entry gives an empty string, zero,
 * or "PAID" for the status.
 */
package com.welmerel.shared.storage

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization treats each one as optional when
 * decoding.
 */
@Serializable
data class Invoice(
    val invoiceNumber: String = "",
    val userName: String = "",
    val userEmail: String = "",
    val planId: String = "",
    val planTitle: String = "",
    val gateway: String = "",
    val walletNumber: String = "",
    val transactionId: String = "",
    val orderId: String = "",
    val purchaseTokenHash: String = "",
    val operationId: String = "",
    val referenceNumber: String = "",
    val amount: Double = 0.0,
    val currency: String = "",
    val status: String = "PAID",
    val periodStartMillis: Long = 0L,
    val periodEndMillis: Long = 0L,
    val issuedAtMillis: Long = 0L,
    val verifyUrl: String = "",
) {
    companion object {
        /**
         * Reads each key with a safe cast, so a missing or wrongly typed value falls back to the
         * constructor's default, and unknown keys are ignored. Numeric fields accept any Number:
         * an Int amount of 5 becomes 5.0, and a Double periodStartMillis of 1500.9 truncates to
         * 1500.
         */
        fun fromMap(m: Map<String, Any?>): Invoice = Invoice(
            invoiceNumber = m["invoiceNumber"] as? String ?: "",
            userName = m["userName"] as? String ?: "",
            userEmail = m["userEmail"] as? String ?: "",
            planId = m["planId"] as? String ?: "",
            planTitle = m["planTitle"] as? String ?: "",
            gateway = m["gateway"] as? String ?: "",
            walletNumber = m["walletNumber"] as? String ?: "",
            transactionId = m["transactionId"] as? String ?: "",
            orderId = m["orderId"] as? String ?: "",
            purchaseTokenHash = m["purchaseTokenHash"] as? String ?: "",
            operationId = m["operationId"] as? String ?: "",
            referenceNumber = m["referenceNumber"] as? String ?: "",
            amount = (m["amount"] as? Number)?.toDouble() ?: 0.0,
            currency = m["currency"] as? String ?: "",
            status = m["status"] as? String ?: "PAID",
            periodStartMillis = (m["periodStartMillis"] as? Number)?.toLong() ?: 0L,
            periodEndMillis = (m["periodEndMillis"] as? Number)?.toLong() ?: 0L,
            issuedAtMillis = (m["issuedAtMillis"] as? Number)?.toLong() ?: 0L,
            verifyUrl = m["verifyUrl"] as? String ?: "",
        )
    }
}
