package com.welmerel.app.billing

private suspend fun ZainCashProBillingGateway.refreshEntitlements(withPlans: Boolean, force: Boolean) {
	// A reconciled pending order is followed by a forced status read.
	if (reconcilePendingOrder()) {
		val refreshed = readStatusResilient(true)
		if (publishStatus(refreshed)) {
			if (withPlans) {
				loadPlans()
			}
			// Returning here skips the second status read below.
			return
		}
	}
	val refreshed = readStatusResilient(force)
	if (publishStatus(refreshed)) {
		if (withPlans) {
			loadPlans()
		}
	} else {
		// Plans always load when no status was published, whatever withPlans says.
		loadPlans()
	}
}
