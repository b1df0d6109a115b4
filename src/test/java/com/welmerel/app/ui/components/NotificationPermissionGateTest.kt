/*
 * Checks the gate returned by rememberNotificationPermissionGate. With Robolectric's default
 * state, invoking it runs the wrapped action. When the permission is held but notifications are
 * switched off, it opens the app's notification settings instead and does not run the action.
 */
package com.welmerel.app.ui.components

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationPermissionGateTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun runsOnlyWhenNotificationsAreOnAndOtherwiseOpensTheirSettings() {
        var enabled = 0
        lateinit var action: () -> Unit
        // The gate is captured during composition, so the test can invoke it later on the UI
        // thread through runOnIdle.
        compose.setContent { action = rememberNotificationPermissionGate { enabled++ } }
        compose.runOnIdle { action() }
        // In the default state the action ran directly.
        assertEquals(1, enabled)

        // Permission held, notifications switched off in the system: settings open, the action waits.
        val activity = compose.activity
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        compose.runOnIdle { action() }
        // The count is still 1, so the action did not run this time.
        assertEquals(1, enabled)
        // nextStartedActivity returns the intent the activity started, which here is the
        // notification settings screen.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
