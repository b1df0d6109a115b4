/*
 * Starts a payment for one plan through the createZainCashPayment RPC, always asking for the
 * Arabic language.
 */
package com.welmerel.app.billing

import com.welmerel.app.billing.ZainCashProBillingGateway.Companion.toPlainValue
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun ZainCashProBillingGateway.createZainCashPaymentPayload(planId: String): Map<*, *>? {
	val payload = buildJsonObject {
		put("planId", planId)
		put("language", "ar")
	}
	// The reply is converted to plain values, and a result that is not a map becomes null.
	return toPlainValue(PocketBaseClient.rpc("createZainCashPayment", payload)) as? Map<*, *>
}
