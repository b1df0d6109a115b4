package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.repository.SecureCertificateClient
import com.welmerel.shared.storage.IssuedCertificate
import kotlin.coroutines.cancellation.CancellationException

/**
 * Issues the certificate through [SecureCertificateClient.issue] and stores it in [issued].
 * On failure [issueError] gets the exception message or a default Arabic message.
 * [isIssuing] is true while the request runs.
 */
internal suspend fun issueFromServer(
    client: SecureCertificateClient,
    serverCertLevel: String,
    isIssuing: MutableState<Boolean>,
    issueError: MutableState<String?>,
    issued: MutableState<IssuedCertificate?>
) {
    isIssuing.value = true
    // Clears any earlier error so a retry does not show a stale message.
    issueError.value = null
    try {
        val cert = client.issue(serverCertLevel)
        issued.value = cert
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Exceptions without a message fall back to the default text.
        issueError.value = e.message
            ?: "تعذر إصدار الشهادة. تحقق من اتصالك بالإنترنت وحاول مجدداً."
    } finally {
        // This runs on both success and failure, so the issuing flag never stays true.
        isIssuing.value = false
    }
}
