/*
 * Holds everything CertificatesScreenKt.issueFromServer needs: the coroutine scope, the loading,
 * error and dialog states, the client and the certificate id. Each invoke passes these fields
 * straight through in the same order the constructor takes them, then returns zp.f0_2.a.
 */
package com.welmerel.app.ui.screens;

import com.welmerel.app.data.repository.SecureCertificateClient;

public final class CertificateCallback implements pq.a_2 {
    public final int caseIndex;
    public final br.e0_2 coroutineScope;
    public final SecureCertificateClient client;
    public final String certificateId;
    public final k1.z0_2 dialogVisible;
    public final k1.z0_2 errorMessage;
    public final k1.z0_2 isLoading;

    public CertificateCallback(br.e0_2 coroutineScope, k1.z0_2 isLoading, SecureCertificateClient secureCertificateClient, String certificateId, k1.z0_2 errorMessage, k1.z0_2 dialogVisible, int caseIndex) {
        this.caseIndex = caseIndex;
        this.coroutineScope = coroutineScope;
        this.isLoading = isLoading;
        this.client = secureCertificateClient;
        this.certificateId = certificateId;
        this.errorMessage = errorMessage;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default branch make the identical call with the same fields, so caseIndex
        // does not change what happens; any index, including negatives, ends in issueFromServer.
        switch (this.caseIndex) {
            case 0:
                CertificatesScreenKt.issueFromServer(this.coroutineScope, this.isLoading, this.client, this.certificateId, this.errorMessage, this.dialogVisible);
                return zp.f0_2.a;
            default:
                CertificatesScreenKt.issueFromServer(this.coroutineScope, this.isLoading, this.client, this.certificateId, this.errorMessage, this.dialogVisible);
                return zp.f0_2.a;
        }
    }
}
