/*
 * Checks that DeviceInfoHelper creates the install id once, keeps it for later calls, returns it
 * as the device id too, and replaces a blank stored value.
 */
package com.welmerel.app.utils.crash

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceInfoHelperTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun installIdIsKeptAcrossCallsAndServesAsDeviceId() {
        // The first call creates and stores the id, and every later call must return the same
        // value.
        val id = DeviceInfoHelper.getOrCreateInstallId(context)
        assertEquals(id, DeviceInfoHelper.getOrCreateInstallId(context))
        assertEquals(id, DeviceInfoHelper.getDeviceId(context))
    }

    @Test
    fun blankStoredIdIsReplaced() {
        // Writes a blank install_uuid straight into welmerel_privacy_prefs, the store
        // getOrCreateInstallId reads. commit makes the write land before the call.
        context.getSharedPreferences("welmerel_privacy_prefs", Context.MODE_PRIVATE).edit().putString("install_uuid", " ").commit()
        val id = DeviceInfoHelper.getOrCreateInstallId(context)
        assertNotEquals(" ", id)
        // 36 is the length of a UUID string with hyphens, so the blank value was replaced by a
        // fresh id.
        assertEquals(36, id.length)
    }
}
