/*
 * Builds a new Verifying state from the stored manifest and passes it, with null, to k on the
 * wrapped ApkUpdateManager update-state flow, then returns f0_2.a.
 */
package com.welmerel.app.updates;

import er.j1_2;
import er.r0_2;

import zp.f0_2;

// Moves the update state to Verifying for the given manifest.
public final class VerifyingStateSetter implements pq.a_2 {
    public final UpdateManifest manifest;

    public VerifyingStateSetter(UpdateManifest manifest) {
        this.manifest = manifest;
    }

    @Override
    public final Object invoke() {
        r0_2 state = er.FlowW.of(ApkUpdateManager.getUpdateState());
        ApkUpdateManager.UpdateState.Verifying verifying = new ApkUpdateManager.UpdateState.Verifying(manifest);
        // The cast to j1_2 throws ClassCastException if er.FlowW.of yields any other type.
        j1_2 flowReader = (j1_2)state;
        flowReader.getClass();
        flowReader.k(null, verifying);
        return f0_2.a;
    }
}
