/*
 * Checks that RestoreLocaleOnDisposeEffect leaves the default locale alone while composed, then
 * sets the locale it was given once it leaves composition.
 */
package com.welmerel.app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RestoreLocaleOnDisposeTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun leavingCompositionPutsBackTheCapturedLocale() {
        // The default locale is process-wide, so it is restored in finally to keep later tests of
        // this JVM unaffected.
        val before = Locale.getDefault()
        try {
            val shown = mutableStateOf(true)
            rule.setContent { if (shown.value) RestoreLocaleOnDisposeEffect(Locale.FRANCE) }
            rule.waitForIdle()
            // Set after composition, so ending on FRANCE shows the given locale is restored, not
            // the current one.
            Locale.setDefault(Locale.JAPAN)
            // Still composed: the locale set meanwhile is left alone.
            assertEquals(Locale.JAPAN, Locale.getDefault())
            // Dropping the effect from composition runs its dispose.
            shown.value = false
            rule.waitForIdle()
            assertEquals(Locale.FRANCE, Locale.getDefault())
        } finally {
            Locale.setDefault(before)
        }
    }
}
