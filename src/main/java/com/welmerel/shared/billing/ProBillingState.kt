/*
 * A sealed set of billing states, so a `when` over it must handle Loading, Available, Active,
 * Error and PendingPayment.
 */
package com.welmerel.shared.billing

sealed interface ProBillingState {
    data object Loading : ProBillingState
    data class Available(val plans: List<ProPlan>) : ProBillingState
    data class Active(
        val status: ProEntitlementStatus,
        val plans: List<ProPlan> = emptyList(),
    ) : ProBillingState
    /**
     * Plans default to empty and code may be null, so an Error can be built from a message alone.
     */
    data class Error(
        val message: String,
        val plans: List<ProPlan> = emptyList(),
        val code: String? = null,
    ) : ProBillingState
    data class PendingPayment(
        val message: String,
        val plans: List<ProPlan>,
    ) : ProBillingState
}
