/*
 * Fetches the caller's AI usage through a no-argument PocketBase RPC and writes it into a Compose
 * state only when the response marks the account as pro.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.getBoolean
import com.welmerel.shared.data.pocketbase.getLong
import com.welmerel.shared.data.pocketbase.getString
import com.welmerel.shared.data.pocketbase.asPrimitive

suspend fun loadAiUsage(aiUsageSummary: MutableState<AiUsageSummary?>) {
    // Any error thrown by the call or the parsing becomes null through getOrNull, so a failure and
    // a non-pro account look the same from here on.
    val summary = runCatching {
        val data = PocketBaseClient.rpcNoArgs("getMyAiUsage")
        if (data.getBoolean("is_pro")) {
            // The two decimal fields are read as primitive text and parsed, with 0.0 when missing
            // or unparsable; missing period strings become empty.
            AiUsageSummary(
                inputUsed = data.getLong("input_used"),
                inputLimit = data.getLong("input_limit"),
                outputUsed = data.getLong("output_used"),
                outputLimit = data.getLong("output_limit"),
                totalUsed = data.getLong("total_used"),
                totalLimit = data.getLong("total_limit"),
                totalRemaining = data.getLong("total_remaining"),
                usagePercentage = data["usage_percentage"]?.asPrimitive()?.content?.toDoubleOrNull() ?: 0.0,
                estimatedCost = data["estimated_cost"]?.asPrimitive()?.content?.toDoubleOrNull() ?: 0.0,
                periodStartIso = data.getString("period_start") ?: "",
                periodEndIso = data.getString("period_end") ?: ""
            )
        } else null
    }.getOrNull()

    // A null result leaves the earlier summary in place rather than clearing it.
    if (summary != null) {
        aiUsageSummary.value = summary
    }
}
