/*
 * Exercises ApkUpdateManager end to end against a local backend whose base URL is passed through
 * the welmerel.updates.url system property. It covers the manifest check and its once-a-day
 * reminder, the download and install broadcasts sent to UpdateActionReceiver, a manifest failure
 * during a support-requested download, a campaign push received by FcmService, and the foreground
 * lifecycle of UpdateDownloadService. ApkUpdateManager keeps process-wide state, so each test
 * first resets it to Idle, reinitialises it with this test's context and revokes the install
 * permission. Downloads finish asynchronously, so the tests poll with idleUntil for the state they
 * expect.
 */
package com.welmerel.app.updates

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.billing.idleUntil
import com.welmerel.app.updates.ApkUpdateManager.UpdateState
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.StandInBackend

/** The self-updater against the stand-in update host (/download/latest.json, latest.apk). */
@RunWith(RobolectricTestRunner::class)
class ApkUpdateManagerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // Set once for the class, before any test runs a check, so every manifest fetch and
            // download goes to the URL StandInBackend.start returns.
            System.setProperty("welmerel.updates.url", StandInBackend.start(0))
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            // The property is cleared before the backend stops, so later test classes do not fetch
            // from a URL that no longer answers.
            System.clearProperty("welmerel.updates.url")
            StandInBackend.stop()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each use takes the shadow of the notification manager at the moment it is read.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java))

    @Before
    fun idle() {
        // Clears any Available, Failed or RequiresInstallPermission state a previous test left
        // behind.
        ApkUpdateManager.updateState.value = UpdateState.Idle
        // as each start does: the updater keeps this process's app (an app booted by an earlier test had its own files)
        ApkUpdateManager.initialize(context)
        // Robolectric keeps the install permission a test granted for the tests after it
        shadowOf(context.packageManager).setCanRequestPackageInstalls(false)
    }

    @Test
    fun thePeriodicCheckFindsTheNewerBuildAndRemindsAtMostOnceADay() = runBlocking {
        // Auto-update is off, so the check only reports the build and the state stays at Available
        // rather than moving into a download.
        ApkUpdateManager.setAutoUpdateEnabled(context, false)
        assertTrue(ApkUpdateManager.checkForUpdate(context))
        // 17 is the versionCode of the manifest the backend serves.
        assertEquals(17L, (ApkUpdateManager.state.value as UpdateState.Available).manifest.versionCode)
        assertNotNull(notifications.getNotification(UpdateNotifications.NOTIFICATION_ID_UPDATE_AVAILABLE))
        // Cancels the first reminder so the second check shows whether it posts another one.
        context.getSystemService(NotificationManager::class.java)!!.cancelAll()
        assertTrue(ApkUpdateManager.checkForUpdate(context))
        // The second check still succeeds but posts no reminder, because one was already shown
        // today.
        assertNull(notifications.getNotification(UpdateNotifications.NOTIFICATION_ID_UPDATE_AVAILABLE))
    }

    @Test
    fun theDownloadActionFetchesTheApkAndTheInstallActionHandsItToTheInstaller() {
        ApkUpdateManager.setAutoUpdateEnabled(context, false)
        runBlocking { ApkUpdateManager.checkForUpdate(context) }
        // setClass makes the broadcast explicit, so it reaches UpdateActionReceiver directly.
        context.sendBroadcast(Intent("com.welmerel.app.updates.ACTION_DOWNLOAD_UPDATE").setClass(context, UpdateActionReceiver::class.java))
        // The download stops at RequiresInstallPermission because the setup revoked the install
        // permission.
        assertTrue(idleUntil(20_000) { ApkUpdateManager.state.value is UpdateState.RequiresInstallPermission })
        val waiting = ApkUpdateManager.state.value as UpdateState.RequiresInstallPermission
        // The saved file must be exactly the manifest's sizeBytes long, so a truncated download
        // fails here.
        assertEquals(waiting.manifest.sizeBytes, File(waiting.pendingApk!!).length())
        // The download also asked for UpdateDownloadService to be started, the service that hosts
        // it in the foreground.
        assertEquals(UpdateDownloadService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
        // the permission granted, the notification's install action hands the file to the installer (which refuses a foreign build)
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        context.sendBroadcast(Intent("com.welmerel.app.updates.ACTION_INSTALL_UPDATE").setClass(context, UpdateActionReceiver::class.java))
        assertTrue(idleUntil(10_000) { ApkUpdateManager.state.value is UpdateState.Failed })
        // The installer refuses the served file as not this app's build, and that refusal surfaces
        // as Failed with the message the user is shown.
        assertEquals("ملف التحديث لا يطابق الإصدار المتوقع — أعد التنزيل", (ApkUpdateManager.state.value as UpdateState.Failed).message)
    }

    @Test
    fun aSupportRequestedDownloadWithoutAManifestTellsTheUserWhy() {
        val base = System.getProperty("welmerel.updates.url")
        // Points the updates URL at a path the backend does not serve; finally restores it, so a
        // throwing call cannot leave the bad URL for later tests.
        System.setProperty("welmerel.updates.url", "$base/nowhere")
        try {
            runBlocking { beginSupportRequestedDownload(context) }
        } finally {
            System.setProperty("welmerel.updates.url", base)
        }
        // The Failed message must be exactly the one userMessage builds for HTTP_NOT_FOUND with
        // status 404.
        assertEquals(userMessage(ManifestFetchError.HTTP_NOT_FOUND, 404), (ApkUpdateManager.state.value as UpdateState.Failed).message)
    }

    /** An update campaign's push (to the updates page) fetches the newer build in the background. */
    @Test
    fun anUpdateCampaignPushFetchesTheNewerBuild() {
        ApkUpdateManager.setAutoUpdateEnabled(context, false)
        // on Wi-Fi (on mobile data the campaign's build waits for it)
        com.welmerel.shared.data.pocketbase.SharedAndroid.initialize(context)
        val cm = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        val wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        listOf(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET, android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            .forEach { shadowOf(wifi).addCapability(it) }
        // Gives the active network internet, validated and not-metered capabilities; not metered
        // is what lets the campaign's build be fetched straight away.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        // The push's link of updates is what leads to the background fetch; the message id only
        // has to be set for the message to build.
        Robolectric.buildService(com.welmerel.app.utils.FcmService::class.java).get().onMessageReceived(
            com.google.firebase.messaging.RemoteMessage.Builder("app").setMessageId("m-campaign")
                .addData("title", "تحديث جديد").addData("message", "الإصدار الجديد متاح").addData("link", "updates").build())
        // As in the download test, the fetch ends at RequiresInstallPermission because the
        // permission was revoked in setup.
        assertTrue(idleUntil(20_000) { ApkUpdateManager.state.value is UpdateState.RequiresInstallPermission })
    }

    /** The download's foreground service (manifest component): it holds the download in its notification and stops once the build waits on the user. */
    @Test
    fun theDownloadServiceShowsTheDownloadAndStopsOnceItWaitsOnTheUser() {
        ApkUpdateManager.setAutoUpdateEnabled(context, false)
        runBlocking { ApkUpdateManager.checkForUpdate(context) }
        context.sendBroadcast(Intent("com.welmerel.app.updates.ACTION_DOWNLOAD_UPDATE").setClass(context, UpdateActionReceiver::class.java))
        // the system starts the service the download asked for
        val service = Robolectric.buildService(UpdateDownloadService::class.java, shadowOf(context).nextStartedService).create().startCommand(0, 1).get()
        // The service must go to the foreground under notification id 1300.
        assertEquals(1300, shadowOf(service).lastForegroundNotificationId)
        assertTrue(idleUntil(20_000) { ApkUpdateManager.state.value is UpdateState.RequiresInstallPermission })
        // The stop is not immediate: the main looper is advanced 11 seconds past the moment the
        // build begins waiting on the user before the stop is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}
