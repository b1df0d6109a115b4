package com.welmerel.app.ui.screens

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import standin.backend.StandInBackend
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/** Test-only: the app's settings point at a stand-in backend serving its shipped data plus [extra] content files. */
internal object AppRouteHarness {
    private val settings = listOf("welmerel.backend.url", "welmerel.updates.url", "welmerel.dictionary.url")
    private var handler: Thread.UncaughtExceptionHandler? = null

    fun start(extra: Map<String, String> = emptyMap()) {
        handler = Thread.getDefaultUncaughtExceptionHandler()
        val shipped = Paths.get(System.getProperty("standin.data", "stubs/standin/backend/data"))
        val data = Files.createTempDirectory("standin")
        Files.walk(shipped).forEach { f -> Files.copy(f, data.resolve(shipped.relativize(f).toString()).also { if (Files.isDirectory(f)) Files.createDirectories(it) }, java.nio.file.StandardCopyOption.REPLACE_EXISTING) }
        extra.forEach { (path, text) -> data.resolve("content/$path").also { Files.createDirectories(it.parent) }.let { Files.writeString(it, text) } }
        val base = StandInBackend.start(0, data)
        settings.forEach { System.setProperty(it, base) }
    }

    fun stop() {
        settings.forEach { System.clearProperty(it) }
        StandInBackend.stop()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    /** A freshly signed-up learner, through the app's AuthRepository. */
    fun signUp(email: String) {
        PocketBaseClient.clearSession()
        runBlocking { GlobalContext.get().get<AuthRepository>().signUpWithEmail(email, "secret-123", "Learner").getOrThrow() }
    }

    fun AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity>.texts(): List<String> =
        onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text].map { t -> t.text } }

    /** Waits (the app's work runs on real threads too) until [condition] holds on the screen's texts. */
    fun AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity>.waitForTexts(condition: (List<String>) -> Boolean): List<String> {
        var seen = emptyList<String>()
        runCatching { waitUntil(20_000) { seen = texts(); condition(seen) } }.onFailure { throw AssertionError("texts: $seen", it) }
        return seen
    }
}
