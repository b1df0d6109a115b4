/*
 * Checks two parts of TtsModelManager under Robolectric: whether a neural voice counts as
 * installed, judged only from files registered in ContentStore, and unpacking the bundled eSpeak
 * data into the app's files directory. The installation test first clears content, then
 * initializes SharedAndroid, then ContentStore, before landing any file, because land resolves its
 * paths against ContentStore's root. The @After hook clears that content again so the next test
 * starts empty.
 */
package com.welmerel.app.platform.tts

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.ui.screens.AppRouteHarness
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.data.pocketbase.SharedAndroid
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A neural voice is located in the downloaded content once every file of its spec has landed;
 * the eSpeak data it reads is unpacked from the bundled zip.
 */
@RunWith(RobolectricTestRunner::class)
class TtsModelManagerTest {
    /**
     * Runs after each test, so files landed in ContentStore do not carry over into another test's
     * installation checks.
     */
    @After
    fun forget() = AppRouteHarness.forgetContent()

    /** A file of the models content pack, stored as a download stores it. */
    private fun land(path: String) {
        val file = ContentStore.requireRoot().resolve(path)
        // The !! needs a parent directory, so a bare file name would fail here; every path landed
        // in these tests has one.
        ContentStore.fileSystem().createDirectories(file.parent!!)
        ContentStore.fileSystem().write(file) { writeUtf8("model") }
        ContentStore.updateEntry(5L, path, "test")
    }

    @Test
    fun aVoiceIsInstalledOnlyWhenAllItsFilesAreThere() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppRouteHarness.forgetContent()
        SharedAndroid.initialize(app)
        ContentStore.init()
        val nabra = TtsModelManager.nabraSpec()
        land("tts/nabra/model.int8.onnx")
        land("tts/nabra/voices.bin")
        // Two of the spec's three files are present and tokens.txt is still missing, so the voice
        // is not yet installed.
        assertFalse(TtsModelManager.isInstalled(app, nabra))
        land("tts/nabra/tokens.txt")
        // All three files are now registered, so the same check passes.
        assertTrue(TtsModelManager.isInstalled(app, nabra))
        // modelFiles maps each file name of the spec to the path ContentStore reports for that
        // file.
        assertEquals(ContentStore.getFilePath("tts/nabra/voices.bin"), TtsModelManager.modelFiles(app, nabra)["voices.bin"])
        // Nothing of the kareem spec was landed, so it stays uninstalled even though another voice
        // is.
        assertFalse(TtsModelManager.isInstalled(app, TtsModelManager.kareemSpec()))
    }

    @Test
    fun theBundledEspeakDataIsUnpackedUnderFilesDir() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val dataDir = File(app.filesDir, "tts/espeak-ng-data")
        // ensureEspeakData suspends, so runBlocking waits for it; it reports true, and the checks
        // below confirm that a file and a directory from the bundle exist.
        assertTrue(runBlocking { TtsModelManager.ensureEspeakData(app) })
        assertTrue(File(dataDir, "phondata").isFile)
        assertTrue(File(dataDir, "lang").isDirectory)
    }
}
