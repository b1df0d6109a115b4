/*
 * Verifies one order through the verifyMyZainCashOrder callable function and returns its data as a
 * map, or null when the data is not a map.
 */
package com.welmerel.app.billing

import com.google.firebase.functions.HttpsCallableReference
import com.welmerel.app.utils.createLimitedUseCallable
import kotlinx.coroutines.tasks.await

internal suspend fun ZainCashProBillingGateway.callVerifyOrder(orderId: String): Map<*, *>? {
	val verifyCallable: HttpsCallableReference = functions.createLimitedUseCallable("verifyMyZainCashOrder")
	return verifyCallable
		.call(mapOf("orderId" to orderId))
		.await()
		.data as? Map<*, *>
}
