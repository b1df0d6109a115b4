/*
 * Checks that LevelInfoContent, given 30 and a level, writes its percent with ASCII digits while
 * the default locale is Arabic (Egypt); the locale is changed before setContent and put back after
 * each test.
 */
package com.welmerel.app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.School
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LevelInfoContentTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    /**
     * Read when the test instance is created, before any test changes the default, so restore()
     * returns to it.
     */
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun levelCardShowsItsNameAndProgressInAsciiDigitsUnderAnArabicLocale() {
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        compose.setContent { LevelInfoContent(30, false, LevelInfo("A1", "المستوى الأول", Icons.Default.School)) }
        compose.onNodeWithText("المستوى الأول").assertExists()
        // Under ar-EG, a locale-aware number format could give other digits, and then this exact
        // text would not match.
        compose.onNodeWithText("30% مكتمل").assertExists()
    }
}
