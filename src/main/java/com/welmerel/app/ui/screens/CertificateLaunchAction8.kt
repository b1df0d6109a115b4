/*
 * Holds a certificate with its scope, repository and dialog states as a no-argument function.
 * Invoking it hands them all to launchCertificateClick.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.repository.ProEntitlementRepository
import kotlinx.coroutines.CoroutineScope

/** عند النقر على بطاقة الشهادة يفتحها عبر launchCertificateClick. */
private class CertificateLaunchAction8(
    private val coroutineScope: CoroutineScope,
    private val proEntitlementRepository: ProEntitlementRepository,
    private val cert: CertificateItem,
    private val selectedCert: MutableState<CertificateItem?>,
    private val showCertProDialog: MutableState<Boolean>
) : () -> Unit {
    /**
     * Every invocation passes the same stored values.
     */
    override fun invoke() {
        launchCertificateClick(coroutineScope, proEntitlementRepository, cert, selectedCert, showCertProDialog)
    }
}
