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
import java.nio.file.Paths

/** Test-only: the app's settings point at a stand-in backend serving its shipped data plus [extra] content files. */
internal object AppRouteHarness {
    private val settings = listOf("welmerel.backend.url", "welmerel.updates.url", "welmerel.dictionary.url")
    private var handler: Thread.UncaughtExceptionHandler? = null

    /** Returns the base URL; [forget]: drop the content store and sync manager an earlier boot left first; [port]: 0 for any free one. */
    fun start(extra: Map<String, String> = emptyMap(), forget: Boolean = false, port: Int = 0): String {
        if (forget) forgetContent()
        // the app installs its crash handler over this one; it is put back by stop()
        handler = Thread.getDefaultUncaughtExceptionHandler()
        val shipped = Paths.get(System.getProperty("standin.data", "stubs/standin/backend/data"))
        val data = Files.createTempDirectory("standin")
        Files.walk(shipped).forEach { f -> Files.copy(f, data.resolve(shipped.relativize(f).toString()).also { if (Files.isDirectory(f)) Files.createDirectories(it) }, java.nio.file.StandardCopyOption.REPLACE_EXISTING) }
        extra.forEach { (path, text) -> data.resolve("content/$path").also { Files.createDirectories(it.parent) }.let { Files.writeString(it, text) } }
        val base = StandInBackend.start(port, data)
        settings.forEach { System.setProperty(it, base) }
        return base
    }

    fun stop() {
        settings.forEach { System.clearProperty(it) }
        StandInBackend.stop()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    /**
     * The app keeps its content store and sync manager for the life of the process; tests boot it once per
     * test in one JVM, so after each boot they are dropped and the next boot makes its own (files dir, index).
     */
    fun forgetContent() {
        com.welmerel.shared.content.LessonSyncManager.get()?.let { com.welmerel.shared.content.LessonSyncManager.stopSync(it) }
        com.welmerel.shared.content.LessonSyncManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val store = com.welmerel.shared.content.ContentStore::class.java
        store.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(com.welmerel.shared.content.ContentStore, false)
        store.getDeclaredField("manifest").apply { isAccessible = true }.set(com.welmerel.shared.content.ContentStore, emptyMap<String, Any>())
    }

    /**
     * A content file as the app has it once downloaded: on the stand-in's content host, whose catalog then lists it (so the
     * sync's catalog checks keep it), and in the app's content store under the catalog's checksum.
     */
    fun putContent(path: String, bytes: ByteArray) {
        StandInBackend.putContent(path, bytes)
        com.welmerel.shared.content.ContentStore.ensureInitialized()
        val file = com.welmerel.shared.content.ContentStore.requireRoot().resolve(path)
        com.welmerel.shared.content.ContentStore.fileSystem().createDirectories(file.parent!!)
        com.welmerel.shared.content.ContentStore.fileSystem().write(file) { write(bytes) }
        val sha = java.security.MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
        com.welmerel.shared.content.ContentStore.updateEntry(bytes.size.toLong(), path, sha)
    }

    /** The device's network reaches the internet (validated). */
    fun validatedNetwork() {
        val cm = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSystemService(android.net.ConnectivityManager::class.java)!!
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        listOf(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET, android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            .forEach { org.robolectric.Shadows.shadowOf(caps).addCapability(it) }
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A freshly signed-up learner, through the app's AuthRepository, on a validated network. */
    fun signUp(email: String) {
        validatedNetwork()
        PocketBaseClient.clearSession()
        runBlocking { GlobalContext.get().get<AuthRepository>().signUpWithEmail(email, "secret-123", "Learner").getOrThrow() }
    }

    fun AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity>.texts(): List<String> =
        onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text) or SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText))
            .fetchSemanticsNodes()
            .flatMap { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + listOfNotNull(n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text) }

    /** Waits (the app's work runs on real threads too) until [condition] holds on the screen's texts. */
    fun AndroidComposeTestRule<ActivityScenarioRule<ComponentActivity>, ComponentActivity>.waitForTexts(condition: (List<String>) -> Boolean): List<String> {
        var seen = emptyList<String>()
        runCatching { waitUntil(20_000) { seen = texts(); condition(seen) } }.onFailure { throw AssertionError("texts: $seen", it) }
        return seen
    }
}
