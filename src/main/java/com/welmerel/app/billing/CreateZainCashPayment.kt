package com.welmerel.app.billing

import com.welmerel.app.utils.createLimitedUseCallable
import kotlinx.coroutines.tasks.await

/**
 * Calls the `createZainCashPayment` cloud function for [planId] (Arabic
 * language) and returns its response, or null when the response is not a map.
 */
suspend fun ZainCashProBillingGateway.createZainCashPayment(planId: String): Map<*, *>? {
    val callable = functions.createLimitedUseCallable("createZainCashPayment")
    val result = callable.call(mapOf("planId" to planId, "language" to "ar")).await()
    // A payload that is not a map, including a null one, yields null instead of throwing.
    return result.data as? Map<*, *>
}
