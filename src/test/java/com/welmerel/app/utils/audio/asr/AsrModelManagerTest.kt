package com.welmerel.app.utils.audio.asr

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import java.io.File
import java.net.InetSocketAddress
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import com.welmerel.app.billing.idleUntil
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The speech-model download against a local models host. */
@RunWith(RobolectricTestRunner::class)
class AsrModelManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val requested = Collections.synchronizedList(ArrayList<String>())
    private var missing = ""
    private val ranges = Collections.synchronizedList(ArrayList<String>())

    @Before
    fun start() {
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            requested += path
            val full = if (missing.isNotEmpty() && path.endsWith(missing)) null else "model:$path".toByteArray()
            val from = ex.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.removeSuffix("-")?.toInt()
            ranges += "$path ${from ?: 0}"
            val body = if (from != null) full?.copyOfRange(from, full.size) else full
            ex.sendResponseHeaders(if (body == null) 404 else if (from != null) 206 else 200, body?.size?.toLong() ?: -1L)
            ex.responseBody.use { if (body != null) it.write(body) }
        }
        server.start()
        PocketBaseClient.setRuntimeConfig(
            PocketBaseRuntimeConfig(baseUrl = "http://127.0.0.1:1/", r2PublicUrl = "http://127.0.0.1:${server.address.port}/content/"),
        )
        File(context.filesDir, "asr_models").deleteRecursively()
        network(metered = false)
    }

    @After
    fun stop() = server.stop(0)

    private fun network(metered: Boolean) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        if (!metered) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun downloadFetchesEveryModelFileOnceAndEndsReady() {
        assertTrue(AsrModelManager.needsExtraction(context, AsrModelManager.currentModelDirName()))
        AsrModelManager.downloadModels(context)

        assertEquals(AsrModelManager.OverallState.Ready, AsrModelManager.overallState.value)
        assertTrue(AsrModelManager.isInstalled(context))
        assertTrue("/content/models/asr/parakeet/tokens.txt" in requested)
        val paths = AsrModelManager.getFiles(context, AsrModelManager.streamingModels)
        assertEquals(4, paths.size)
        assertEquals("model:/content/models/asr/zipformer-streaming/tokens.txt", File(paths.getValue("tokens.txt")).readText())
        assertFalse(AsrModelManager.needsExtraction(context, AsrModelManager.currentModelDirName()))

        requested.clear()
        AsrModelManager.downloadModels(context)
        assertTrue(requested.isEmpty())
    }

    @Test
    fun theDownloadServiceRunsInTheForegroundUntilTheModelsAreReady() {
        AsrDownloadService.startIfNeeded(context)
        val started = shadowOf(context).nextStartedService
        assertEquals(AsrDownloadService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(AsrDownloadService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertTrue(idleUntil { shadowOf(service).isStoppedBySelf })
        assertTrue(AsrModelManager.isInstalled(context))
    }

    @Test
    fun missingFileFailsAndLeavesItsModelNotReady() {
        missing = "score_head_mixed7.onnx"
        AsrModelManager.downloadModels(context)

        assertTrue(AsrModelManager.overallState.value is AsrModelManager.OverallState.Failed)
        assertFalse(AsrModelManager.isReady(context, AsrModelManager.mixed7Spec()))
        assertFalse(File(AsrModelManager.variantDir(context, AsrModelManager.mixed7Spec()), "score_head_mixed7.onnx.part").exists())
        assertTrue(AsrModelManager.needsDownload())
    }

    @Test
    fun meteredNetworkBlocksWithoutDownloading() {
        network(metered = true)
        AsrModelManager.downloadModels(context)

        assertEquals(AsrModelManager.OverallState.BlockedOnMeteredNetwork, AsrModelManager.overallState.value)
        assertTrue(requested.isEmpty())
    }

    @Test
    fun emptyFileIsNotReadyAndUnknownFolderNeedsExtraction() {
        val dir = AsrModelManager.variantDir(context, AsrModelManager.int8Variant()).apply { mkdirs() }
        File(dir, "model_int8.onnx").writeBytes(ByteArray(0))
        assertFalse(AsrModelManager.isDownloaded(context))
        File(dir, "model_int8.onnx").writeText("w")
        assertEquals(dir.absolutePath, AsrModelManager.getDownloadedPath(context))
        assertTrue(AsrModelManager.needsExtraction(context, "vosk-model"))
    }

    @Test
    fun partLeftByAnEarlierAttemptIsContinued() {
        val dir = AsrModelManager.variantDir(context, AsrModelManager.gen1Spec()).apply { mkdirs() }
        File(dir, "score_head.onnx.part").writeText("model:/con")
        AsrModelManager.downloadModels(context)

        assertTrue("/content/models/asr/gop-head-gen1/score_head.onnx 10" in ranges)
        assertEquals("model:/content/models/asr/gop-head-gen1/score_head.onnx", File(dir, "score_head.onnx").readText())
    }
}
