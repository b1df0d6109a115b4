/*
 * Draws one certificate card in a lazy grid and ties its tap to the shared entitlement check. The
 * check runs in the given coroutine scope. It then either stores the certificate in selectedCert
 * or sets showCertProDialog.
 */
package com.welmerel.app.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.welmerel.app.data.repository.ProEntitlementRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun LazyGridItemScope.CertificateGridItemContent(
    index: Int,
    items: List<CertificateItem>,
    coroutineScope: CoroutineScope,
    proEntitlementRepository: ProEntitlementRepository,
    selectedCert: MutableState<CertificateItem?>,
    showCertProDialog: MutableState<Boolean>,
) {
    val cert = items[index]
    // The keys are scope, repository and cert, so the click lambda is rebuilt only when one of
    // them changes.
    val onCertClick = remember(coroutineScope, proEntitlementRepository, cert) {
        {
            coroutineScope.launch {
                onCertificateClickAction(proEntitlementRepository, cert, selectedCert, showCertProDialog)
            }
            // Makes the lambda return Unit instead of the launched Job.
            Unit
        }
    }

    CertificateItemCard(cert = cert, onClick = onCertClick)
}
