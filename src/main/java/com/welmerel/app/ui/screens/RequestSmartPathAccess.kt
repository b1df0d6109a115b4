/*
 * Checks the Pro entitlement status, then either grants access through the callback or raises the
 * upgrade dialog flag.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.repository.ProEntitlementRepository

suspend fun requestSmartPathAccess(
    onGranted: (Boolean) -> Unit,
    repository: ProEntitlementRepository,
    showSmartPathProDialog: MutableState<Boolean>,
) {
    // A failed status lookup counts as inactive.
    if (runCatching { repository.getMyStatus().active }.getOrDefault(false)) {
        onGranted(true)
    } else {
        showSmartPathProDialog.value = true
    }
}
