/*
 * Builds the HTTP client by calling OkHttpActualsKt.buildHttpClient on each invoke. Kind 0 first
 * reads ApkUpdateManager.INSTANCE, and any other kind first reads UpdateManifestKt.MANIFEST_URL,
 * so both branches return the result of the same call.
 */
package com.welmerel.app.updates;

import com.welmerel.shared.data.pocketbase.OkHttpActualsKt;

// Supplies the shared HTTP client; kind selects which owner class is loaded first.
public final class UpdateDependencyProvider implements pq.a_2 {
    public final int kind;

    public UpdateDependencyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ApkUpdateManager manager = ApkUpdateManager.INSTANCE;
                return OkHttpActualsKt.buildHttpClient();
            default:
                String manifestUrl = UpdateManifestKt.MANIFEST_URL;
                return OkHttpActualsKt.buildHttpClient();
        }
    }
}
