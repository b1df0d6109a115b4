/*
 * Checks that the app's strings resolve under Robolectric, once through a fixed integer id and
 * once through the generated R field, against their expected Arabic texts.
 */
package com.welmerel.app

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The literal only matches while the build keeps giving this resource the same id.
     */
    @Test
    fun literalIdOfTheCodeFindsItsString() {
        // app/ui/util/ComposeUtilsKt.kt asks for this string by its number
        assertEquals("تلميح", context.getString(2131887367))
    }

    @Test
    fun stringByName() {
        assertEquals("الرئيسية", context.getString(R.string.nav_home))
    }
}
