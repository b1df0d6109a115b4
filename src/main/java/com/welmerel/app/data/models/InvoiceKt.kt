/*
 * Extension helpers that turn an Invoice into display text: formatAmount chooses a number format
 * by gateway, and the two name helpers map known gateway codes to English or Arabic labels,
 * falling back to the raw gateway string.
 */
package com.welmerel.app.data.models

import com.welmerel.shared.storage.Invoice
import java.util.Locale

fun Invoice.formatAmount(): String = when {
    amount <= 0 -> "—"
    isGooglePlay -> {
        // Google Play amounts are treated as micros, so 4990000 becomes 4.99.
        val major = amount / 1_000_000.0
        val cur = if (currency.isNotEmpty()) " $currency" else ""
        String.format(Locale.US, "%.2f", major) + cur
    }
    else -> {
        // Whole values get grouped integers, so 25000.0 gives 25,000; others keep up to three
        // decimals with trailing zeros trimmed, so 12.5 gives 12.500 and then 12.5.
        val v = if (amount == amount.toLong().toDouble()) {
            String.format(Locale.US, "%,d", amount.toLong())
        } else {
            var s = String.format(Locale.US, "%,.3f", amount)
            // trim trailing zeros after the decimal point
            if ('.' in s) s = s.trimEnd('0').trimEnd('.')
            s
        }
        val cur = when {
            currency == "IQD" -> " د.ع"
            currency.isNotEmpty() -> " $currency"
            else -> ""
        }
        "$v$cur"
    }
}

val Invoice.isZainCash: Boolean get() = gateway == "ZAIN_CASH"
val Invoice.isGooglePlay: Boolean get() = gateway == "GOOGLE_PLAY"

fun Invoice.sourceName(): String = when {
    isZainCash -> "ZainCash Wallet"
    gateway == "HUAWEI_IAP" -> "Huawei IAP Billing"
    isGooglePlay -> "Google Play Billing"
    else -> gateway
}

fun Invoice.localizedSourceName(): String = when {
    isZainCash -> "زين كاش"
    gateway == "HUAWEI_IAP" -> "بوابة هواوي"
    isGooglePlay -> "Google Play"
    else -> gateway
}
