/*
 * Runs the remote certificate issuance once when the screen enters composition, passing
 * issueFromServer the states for progress, error and the issued certificate.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.welmerel.app.data.repository.SecureCertificateClient
import com.welmerel.shared.storage.IssuedCertificate
import kotlinx.coroutines.CoroutineScope

/**
 * Dispara la emisión remota del certificado en `LaunchedEffect(Unit)`.
 */
@Composable
internal fun CertificateIssueEffect(
    scope: CoroutineScope,
    isIssuing: MutableState<Boolean>,
    certificateClient: SecureCertificateClient,
    serverCertLevel: String,
    issueError: MutableState<String?>,
    issued: MutableState<IssuedCertificate?>,
) {
    // Keyed on Unit, so later changes to the level or the client do not restart it, and the call
    // is cancelled if the composable leaves.
    LaunchedEffect(Unit) {
        issueFromServer(certificateClient, serverCertLevel, isIssuing, issueError, issued)
    }
}
