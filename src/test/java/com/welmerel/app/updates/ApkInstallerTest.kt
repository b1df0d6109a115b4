/*
 * Tests ApkInstaller at two points: installApk given a file that is not an app build, and statusOf
 * translating a PackageInstaller status result. The first expects exactly one Failed callback and
 * no installer session left behind; the second expects a pending user action to keep the system's
 * confirmation intent in pendingUserActionIntent for showing later.
 */
package com.welmerel.app.updates

import android.content.Intent
import android.content.pm.PackageInstaller
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApkInstallerTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun aFileThatIsNotThisAppsBuildIsNeverCommitted() {
        // Writes 64 bytes counting up from zero, which do not form an APK, so the file cannot
        // match the expected version 42.
        val apk = File(context.cacheDir, "update.apk").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val results = mutableListOf<ApkInstaller.InstallStatus>()
        ApkInstaller.installApk(context, apk, expectedVersionCode = 42L) { results += it }
        assertEquals(1, results.size)
        assertTrue(results[0] is ApkInstaller.InstallStatus.Failed)
        // No session at all means the file was refused before anything was opened or committed
        // through the package installer.
        assertTrue(context.packageManager.packageInstaller.allSessions.isEmpty())
    }

    @Test
    fun theConfirmationStepKeepsTheSystemScreenToShowLater() {
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        val status = ApkInstaller.statusOf(
            PackageInstaller.STATUS_PENDING_USER_ACTION,
            Intent().putExtra(Intent.EXTRA_INTENT, confirm),
        )
        assertEquals(ApkInstaller.InstallStatus.PendingUserAction, status)
        // Only the action is compared, because statusOf keeps the intent taken from EXTRA_INTENT
        // rather than the outer status intent.
        assertEquals(confirm.action, ApkInstaller.pendingUserActionIntent?.action)
    }
}
