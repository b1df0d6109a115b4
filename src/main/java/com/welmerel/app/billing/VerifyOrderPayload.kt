/*
 * Verifies one order through the verifyMyZainCashOrder PocketBase RPC, sending only the order id.
 */
package com.welmerel.app.billing

import com.welmerel.app.billing.ZainCashProBillingGateway.Companion.toPlainValue
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal suspend fun ZainCashProBillingGateway.fetchVerifyOrderPayload(orderId: String): Map<*, *>? {
	val payload = buildJsonObject {
		put("orderId", orderId)
	}
	// The reply is converted to plain values, and a result that is not a map becomes null.
	return toPlainValue(PocketBaseClient.rpc("verifyMyZainCashOrder", payload)) as? Map<*, *>
}
