/*
 * Immutable record of used and limit amounts for input, output and total, with remaining amount,
 * percentage, cost and period bounds.
 */
package com.welmerel.app.ui.screens

data class AiUsageSummary(
    val inputUsed: Long,
    val inputLimit: Long,
    val outputUsed: Long,
    val outputLimit: Long,
    val totalUsed: Long,
    val totalLimit: Long,
    val totalRemaining: Long,
    val usagePercentage: Double,
    val estimatedCost: Double,
    val periodStartIso: String,
    val periodEndIso: String,
)
