/*
 * Renders AboutScreen on its own with a plain navigation controller, then checks the app-info text
 * and one outgoing link. The link test relies on Robolectric's shadow activity recording started
 * intents instead of launching them.
 */
package com.welmerel.app.ui.screens

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** The app-info card: the version, the developer and owner, the copyright. */
    @Test
    fun theAppInfoCardShowsTheVersionAndOwner() {
        compose.setContent { AboutScreen(rememberNavController()) }
        compose.onNodeWithText("الإصدار").assertExists()
        // The expected version comes from BuildConfig, so the test follows whatever version the
        // build sets.
        compose.onNodeWithText(com.welmerel.app.BuildConfig.VERSION_NAME).assertExists()
        compose.onNodeWithText("المطور والمالك").assertExists()
        compose.onNodeWithText("Alex Morgan").assertExists()
    }

    @Test
    fun aSocialLinkOpensItsPage() {
        compose.setContent { AboutScreen(rememberNavController()) }
        compose.onNodeWithText("تابعنا").assertExists()
        compose.onNodeWithContentDescription("فيسبوك").performClick()
        // Returns the most recent recorded start, or null if none, in which case the next line
        // throws.
        val opened = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://www.facebook.com/sampleproduct/", opened.dataString)
    }
}
