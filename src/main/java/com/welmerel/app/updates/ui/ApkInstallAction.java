/*
 * Runs the install step behind an update screen action, chosen by kind. Kind 0 records install
 * permission as pending and then calls onDone. Any other kind installs the downloaded APK when
 * ApkInstaller.canInstallPackages allows it, and otherwise falls back to the same
 * pending-then-onDone path.
 */
package com.welmerel.app.updates.ui;

import android.content.Context;

import com.welmerel.app.updates.ApkInstaller;
import com.welmerel.app.updates.ApkUpdateManager;

import zp.f0_2;

public final class ApkInstallAction implements pq.a_2 {
    public final int kind;
    public final Context context;
    public final pq.a_2 onDone;

    public ApkInstallAction(Context context, pq.a_2 onDone, int kind) {
        this.kind = kind;
        this.context = context;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        f0_2 unit = f0_2.a;
        pq.a_2 onDone = this.onDone;
        Context context = this.context;
        switch (kind) {
            case 0:
                ApkUpdateManager apkUpdateManager = ApkUpdateManager.INSTANCE;
                apkUpdateManager.getClass();
                // Kind 0 never consults canInstallPackages, so it records pending even when
                // installing is already allowed.
                ApkUpdateManager.markInstallPermissionPending(context);
                onDone.invoke();
                return unit;
            default:
                ApkInstaller.INSTANCE.getClass();
                // When installation is permitted, onDone is not called, so the caller only hears
                // back through onDone on the pending-permission path.
                if (ApkInstaller.canInstallPackages(context)) {
                    ApkUpdateManager apkUpdateManager2 = ApkUpdateManager.INSTANCE;
                    apkUpdateManager2.getClass();
                    ApkUpdateManager.installDownloadedApk(context);
                    return unit;
                }

                ApkUpdateManager apkUpdateManager3 = ApkUpdateManager.INSTANCE;
                apkUpdateManager3.getClass();
                ApkUpdateManager.markInstallPermissionPending(context);
                onDone.invoke();
                return unit;
        }
    }
}
