/*
 * Limits the callable order check to 25 seconds; a slower call throws
 * TimeoutCancellationException.
 */
package com.welmerel.app.billing

import kotlinx.coroutines.withTimeout

private suspend fun ZainCashProBillingGateway.verifyOrderWithTimeout(orderId: String): Map<*, *>? {
	return withTimeout(25_000L) {
		callVerifyOrder(orderId)
	}
}
