/*
 * Wraps one certificate and its state holders as a no-argument function. Calling it forwards the
 * stored scope, repository, certificate and both states to launchCertificateClick.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.repository.ProEntitlementRepository
import kotlinx.coroutines.CoroutineScope

/** عند النقر على بطاقة الشهادة يفتحها عبر launchCertificateClick. */
private class CertificateLaunchAction4(
    private val coroutineScope: CoroutineScope,
    private val proEntitlementRepository: ProEntitlementRepository,
    private val cert: CertificateItem,
    private val selectedCert: MutableState<CertificateItem?>,
    private val showCertProDialog: MutableState<Boolean>
) : () -> Unit {
    /**
     * Each call reuses the same captured values.
     */
    override fun invoke() {
        launchCertificateClick(coroutineScope, proEntitlementRepository, cert, selectedCert, showCertProDialog)
    }
}
