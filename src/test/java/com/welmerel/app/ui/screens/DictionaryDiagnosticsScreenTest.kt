/*
 * Shows the dictionary diagnostics screen over a new offline dictionary database with no
 * dictionary installed. It checks that the screen reports an error and the developer-mode text,
 * and that it shows no diagnostic summary.
 */
package com.welmerel.app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.compose.rememberNavController
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDao
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDatabase
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DictionaryDiagnosticsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun dictionaryNotInstalledShowsTheErrorAndNoSummary() {
        // The view model and its DAO share this one new database.
        val database = OfflineDictionaryDatabase()
        val model = DictionaryDiagnosticsViewModel(database, OfflineDictionaryDao(database))
        compose.setContent { DictionaryDiagnosticsScreen(rememberNavController(), model) }
        // The error line appears only after the view model has run its check, so the test waits up
        // to five seconds for it.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("خطأ:", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("وضع المطور")).assertExists()
        compose.onNode(hasText("ملخص تشخيصي")).assertDoesNotExist()
    }
}
