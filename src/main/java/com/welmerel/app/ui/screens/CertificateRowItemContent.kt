/*
 * Draws one certificate card from the list and routes its tap through onCertificateClickAction in
 * the caller's coroutine scope. The result lands in one of two shared states: the chosen
 * certificate or the Pro-dialog flag.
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
private fun LazyGridItemScope.CertificateRowItemContent(
    index: Int,
    items: List<CertificateItem>,
    coroutineScope: CoroutineScope,
    proEntitlementRepository: ProEntitlementRepository,
    selectedCert: MutableState<CertificateItem?>,
    showCertProDialog: MutableState<Boolean>,
) {
    val cert = items[index]
    // Remembered against scope, repository and cert, so recompositions reuse the same click
    // handler until one of these changes.
    val onCertClick = remember(coroutineScope, proEntitlementRepository, cert) {
        {
            coroutineScope.launch {
                onCertificateClickAction(proEntitlementRepository, cert, selectedCert, showCertProDialog)
            }
            // The coroutine's Job is discarded.
            Unit
        }
    }

    CertificateItemCard(cert = cert, onClick = onCertClick)
}
