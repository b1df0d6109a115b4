/*
 * Reads the entitlement status, refreshing it when forced, and turns any thrown failure into null.
 */
package com.welmerel.app.billing

import com.welmerel.shared.billing.ProEntitlementStatus

internal suspend fun ZainCashProBillingGateway.readStatusRead(force: Boolean): ProEntitlementStatus? {
	return runCatching {
		if (force) {
			repository.refreshMyStatus()
		} else {
			repository.getMyStatus()
		}
	}.getOrNull()
}
