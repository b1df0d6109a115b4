/*
 * Decides what a certificate tap does. It fetches the current status from the repository and
 * checks it for Pro entitlement. Then it writes either the selected certificate or the dialog
 * flag. launchCertificateClick wraps that suspend step in a coroutine for callers that cannot
 * suspend.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.repository.ProEntitlementRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun onCertificateClickAction(
    proEntitlementRepository: ProEntitlementRepository,
    cert: CertificateItem,
    selectedCert: MutableState<CertificateItem?>,
    showCertProDialog: MutableState<Boolean>,
) {
    // A failed status lookup counts as not Pro.
    val isProActive = runCatching { proEntitlementRepository.isEntitledNow(proEntitlementRepository.getMyStatus()) }.getOrDefault(false)
    // Only one state is written per tap, and the other keeps its earlier value.
    if (isProActive) {
        selectedCert.value = cert
    } else {
        showCertProDialog.value = true
    }
}

/** Opens a tapped certificate (or the Pro offer) through [onCertificateClickAction], in [coroutineScope]. */
internal fun launchCertificateClick(
    coroutineScope: CoroutineScope,
    proEntitlementRepository: ProEntitlementRepository,
    cert: CertificateItem,
    selectedCert: MutableState<CertificateItem?>,
    showCertProDialog: MutableState<Boolean>,
) {
    // Returns at once, and the states change later when the coroutine finishes.
    coroutineScope.launch { onCertificateClickAction(proEntitlementRepository, cert, selectedCert, showCertProDialog) }
}
