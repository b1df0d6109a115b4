/*
 * Serializable entitlement snapshot where every field has a default, so decoding a payload with
 * missing fields yields an inactive, non-renewing status with expiry 0.
 */
package com.welmerel.shared.billing

import kotlinx.serialization.Serializable

@Serializable
data class ProEntitlementStatus(
    val active: Boolean = false,
    val state: String = "INACTIVE",
    val expiresAtMillis: Long = 0L,
    val autoRenewing: Boolean = false,
    val source: String = "",
    val display: ProSubscriptionDisplay = ProSubscriptionDisplay(),
)
