/*
 * Tracks, downloads and reports the on-device speech model files for the rest of the app. Callers
 * ask about readiness and file paths per spec. startDownload either hands the work to
 * AsrDownloadService or runs downloadModels on a private IO scope, and the running flag allows
 * only one download loop at a time. downloadModels checks connectivity, collects missing files
 * across every spec and fetches them in turn, pushing byte counts into overallState;
 * showDownloadingNotification turns that state into a notification. acquire and release count the
 * screens using the models and free recognizer memory when the count reaches zero.
 */
package com.welmerel.app.utils.audio.asr

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.core.app.NotificationCompat
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The on-device speech models: offline ASR (Parakeet, Moonshine), streaming ASR (Zipformer), the
 * wav2vec2 phoneme model variants and the GOP score heads. Each spec is a folder under
 * `files/asr_models/` and is ready when all its files are there and non-empty. Missing files are
 * downloaded from the models host (`models/asr/<folder>/<file>` under the public content URL),
 * one file at a time through a `.part` file that a later attempt goes on from; [overallState] tells
 * how that goes.
 */
@SuppressLint("StaticFieldLeak")
object AsrModelManager {
    /**
     * An expectedBytes below 0 means the size is unknown. Such a file is complete when it is
     * non-empty, and its size joins the download total from Content-Length. spec() never sets a
     * size, so every file listed here is of that kind.
     */
    class ModelFile(val filename: String, val expectedBytes: Long = -1L)

    class ModelSpec(val dirName: String, val files: List<ModelFile>)

    sealed class OverallState {
        object NotStarted : OverallState()

        /**
         * Example: 30 of 120 bytes gives 0.25. A total of 0 gives null, which the notification
         * shows as an indeterminate bar.
         */
        data class Downloading(val downloadedBytes: Long, val totalBytes: Long) : OverallState() {
            /** Share done, or null while the total is unknown. */
            val progress: Float?
                get() = if (totalBytes > 0L) (downloadedBytes.toFloat() / totalBytes).coerceIn(0f, 1f) else null
        }

        object WaitingForNetwork : OverallState()

        /**
         * No network callback is registered in this state, so only a later startDownload call
         * tries again.
         */
        object BlockedOnMeteredNetwork : OverallState()

        data class Failed(val message: String) : OverallState()

        object Ready : OverallState()
    }

    private const val ROOT_DIR = "asr_models"
    private const val CHANNEL_ID = "asr_model_download"
    /**
     * A fixed id, so each progress update replaces the same notification.
     */
    private const val NOTIFICATION_ID = 4_711
    /** Below this much RAM the on-device engines aren't offered. */
    private const val MIN_RAM_BYTES = 3L * 1024 * 1024 * 1024

    /**
     * Builds a spec whose files all have unknown sizes.
     */
    private fun spec(dir: String, vararg names: String) = ModelSpec(dir, names.map { ModelFile(it) })

    private val PARAKEET = spec("parakeet", "encoder.int8.onnx", "decoder.int8.onnx", "joiner.int8.onnx", "tokens.txt")
    private val MOONSHINE = spec(
        "moonshine", "preprocess.onnx", "encode.int8.onnx", "uncached_decode.int8.onnx", "cached_decode.int8.onnx", "tokens.txt",
    )
    private val ZIPFORMER = spec(
        "zipformer-streaming",
        "encoder-epoch-99-avg-1-chunk-16-left-128.int8.onnx",
        "decoder-epoch-99-avg-1-chunk-16-left-128.onnx",
        "joiner-epoch-99-avg-1-chunk-16-left-128.onnx",
        "tokens.txt",
    )
    private val W2V_HIDDEN = spec("wav2vec2-hidden-fp16", "model_hidden_fp16.onnx")
    private val W2V_INT8 = spec("wav2vec2-int8", "model_int8.onnx")
    private val GOP_GEN1 = spec("gop-head-gen1", "score_head.onnx")
    private val GOP_MIXED7 = spec("gop-head-mixed7", "score_head_mixed7.onnx")
    /**
     * The set that isInstalled, needsExtraction and the download loop all work over.
     */
    private val ALL = listOf(PARAKEET, MOONSHINE, ZIPFORMER, W2V_HIDDEN, W2V_INT8, GOP_GEN1, GOP_MIXED7)

    /**
     * Several public names point to the same spec objects; for example, secondaryModel and
     * moonshineModel are both MOONSHINE. ModelSpec isn't a data class, so these compare by
     * identity.
     */
    val primaryModel: ModelSpec = PARAKEET
    val secondaryModel: ModelSpec = MOONSHINE
    val moonshineModel: ModelSpec = MOONSHINE
    val zipformerModel: ModelSpec = ZIPFORMER
    val streamingModels: ModelSpec = ZIPFORMER

    /**
     * Each accessor returns a fixed spec: modelDir() gives PARAKEET and modelFiles() gives
     * MOONSHINE.
     */
    fun modelDir(): ModelSpec = PARAKEET
    fun modelFiles(): ModelSpec = MOONSHINE
    fun hiddenVariant(): ModelSpec = W2V_HIDDEN
    fun int8Variant(): ModelSpec = W2V_INT8
    fun gen1Spec(): ModelSpec = GOP_GEN1
    fun mixed7Spec(): ModelSpec = GOP_MIXED7
    fun currentModelDirName(): String = primaryModel.dirName

    /** Downloads need the models host. */
    val isEnabled: Boolean
        get() = PocketBaseClient.config().publicBaseUrl().isNotBlank()

    /**
     * Starts as NotStarted. init only ever moves it to Ready, when every spec is installed.
     */
    private val _overallState = MutableStateFlow<OverallState>(OverallState.NotStarted)
    val overallState: StateFlow<OverallState> = _overallState

    fun observeState(): Flow<OverallState> = overallState

    /**
     * Set by init and downloadModels. While it is null, needsDownload gives false and
     * showDownloadingNotification does nothing.
     */
    @Volatile private var appContext: Context? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val running = AtomicBoolean(false)
    private val waitingForNetwork = AtomicBoolean(false)
    private val downloadedBytes = AtomicLong(0L)
    private val totalBytes = AtomicLong(0L)
    /**
     * Number of screens holding the models; guarded by synchronized(this).
     */
    private var users = 0

    fun init(context: Context) {
        appContext = context.applicationContext
        if (isInstalled(context)) _overallState.value = OverallState.Ready
    }

    fun variantDir(context: Context, spec: ModelSpec): File = File(File(context.filesDir, ROOT_DIR), spec.dirName)

    private fun file(context: Context, spec: ModelSpec, model: ModelFile) = File(variantDir(context, spec), model.filename)

    /**
     * Example: with size unknown, any non-empty file passes. With expectedBytes 1000, a 999-byte
     * file fails.
     */
    private fun isComplete(f: File, model: ModelFile) =
        f.isFile && f.length() > 0L && (model.expectedBytes < 0L || f.length() == model.expectedBytes)

    fun isReady(context: Context, spec: ModelSpec): Boolean = spec.files.all { isComplete(file(context, spec, it), it) }
    fun isModelReady(context: Context, spec: ModelSpec): Boolean = isReady(context, spec)
    fun isAvailable(context: Context, spec: ModelSpec): Boolean = isReady(context, spec)
    fun isVariantReady(context: Context, spec: ModelSpec): Boolean = isReady(context, spec)

    /** A folder needs its files put in place until its spec is complete; an unknown folder always does. */
    fun needsExtraction(context: Context, dirName: String): Boolean =
        ALL.firstOrNull { it.dirName == dirName }?.let { !isReady(context, it) } ?: true

    /** File name → absolute path, for the files of [spec] that are present. */
    fun modelFiles(context: Context, spec: ModelSpec): Map<String, String> =
        spec.files.map { file(context, spec, it) }.filter { it.isFile }.associate { it.name to it.absolutePath }
    /**
     * Same map as modelFiles. A file that exists but is empty is still listed, because only isFile
     * is checked here, unlike isReady.
     */
    fun loadModelFiles(context: Context, spec: ModelSpec): Map<String, String> = modelFiles(context, spec)
    fun getFiles(context: Context, spec: ModelSpec): Map<String, String> = modelFiles(context, spec)
    fun resolvePaths(context: Context, spec: ModelSpec): Map<String, String> = modelFiles(context, spec)

    /** The phoneme model counts as downloaded when either variant is. */
    fun isDownloaded(context: Context): Boolean = getDownloadedPath(context) != null
    /**
     * The hidden variant is checked first, so its folder wins when both variants are ready.
     */
    fun getDownloadedPath(context: Context): String? =
        listOf(W2V_HIDDEN, W2V_INT8).firstOrNull { isReady(context, it) }?.let { variantDir(context, it).absolutePath }

    fun isInstalled(context: Context): Boolean = ALL.all { isReady(context, it) }

    /**
     * False before any init or download has stored a context.
     */
    fun needsDownload(): Boolean = appContext?.let { !isInstalled(it) } ?: false

    fun hasEnoughRam(context: Context): Boolean {
        // False when the activity service is unavailable. Otherwise total device memory is
        // compared with 3 GiB (3,221,225,472 bytes).
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        val info = ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }
        return info.totalMem >= MIN_RAM_BYTES
    }

    /** A screen using the models holds them; the recognizer's memory is freed when the last one lets go. */
    fun acquire(context: Context) {
        init(context)
        // init runs first, so a screen that acquires also sets Ready when the files are already in
        // place.
        synchronized(this) { users++ }
    }

    fun release() {
        // The count is floored at 0. Every release that leaves it at 0 launches the memory
        // release, including an unmatched one.
        val last = synchronized(this) { users = maxOf(0, users - 1); users == 0 }
        // A failure while releasing is ignored.
        if (last) scope.launch { runCatching { ParakeetTranscriber.releaseForGopMemory() } }
    }

    fun prepareModel(context: Context) = startDownload(context)

    /** Starts [downloadModels] in the background unless it runs already; a screen's start goes through [AsrDownloadService]. */
    fun startDownload(context: Context) {
        init(context)
        // A quick early exit only. The compareAndSet in downloadModels is what stops two loops
        // from running.
        if (running.get()) return
        // Outside AsrDownloadService and with a models host configured, the work goes to the
        // service and this call ends. Otherwise downloadModels is launched on the IO scope.
        if (context !is AsrDownloadService && isEnabled) return AsrDownloadService.startIfNeeded(context)
        scope.launch { downloadModels(context) }
    }

    /** Downloads every missing file; blocks until done or stopped by the network or an error. */
    fun downloadModels(context: Context) {
        val app = context.applicationContext
        appContext = app
        // A second caller returns at once while a loop is active.
        if (!running.compareAndSet(false, true)) return
        try {
            if (isInstalled(app)) {
                _overallState.value = OverallState.Ready
                return
            }
            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val caps = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
            // No active network, or one without internet: wait for the default network to come up.
            if (caps == null || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                _overallState.value = OverallState.WaitingForNetwork
                resumeWhenOnline(cm, app)
                return
            }
            // A metered connection stops here without fetching anything.
            if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)) {
                _overallState.value = OverallState.BlockedOnMeteredNetwork
                return
            }
            // Pairs each incomplete file with its spec, in ALL order, so complete files are
            // skipped and a rerun fetches only what is left.
            val missing = ALL.flatMap { s -> s.files.filter { !isComplete(file(app, s, it), it) }.map { s to it } }
            downloadedBytes.set(0L)
            // The sum of known sizes only. When every size is unknown it starts at 0, and progress
            // stays null until fetch adds Content-Length.
            totalBytes.set(missing.sumOf { (_, m) -> maxOf(0L, m.expectedBytes) })
            notifyProgress(app)
            val base = PocketBaseClient.config().publicBaseUrl().trimEnd('/')
            // Files are fetched one at a time. The first failure throws out of the loop, leaving
            // the rest for the next attempt and setting Failed.
            for ((s, m) in missing) fetch("$base/models/asr/${s.dirName}/${m.filename}", file(app, s, m), m, app)
            _overallState.value = OverallState.Ready
        } catch (e: Exception) {
            // Uses the exception message, or its class name when there is none.
            _overallState.value = OverallState.Failed(e.message ?: e.javaClass.simpleName)
        } finally {
            // Cleared on every exit, including the early returns, so startDownload can run again.
            running.set(false)
        }
    }

    /** Downloads one file through its `.part` file, going on from a part an earlier attempt left. */
    private fun fetch(url: String, target: File, model: ModelFile, context: Context) {
        target.parentFile?.mkdirs()
        val part = File(target.path + ".part")
        // The length of a part file left by an earlier attempt, sent as the start of a Range
        // request.
        val existing = if (part.isFile) part.length() else 0L
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            if (existing > 0L) conn.setRequestProperty("Range", "bytes=$existing-")
            val code = conn.responseCode
            // On a 416 the part file is deleted, so the next attempt starts from zero.
            if (code == 416) {
                part.delete()
                throw java.io.IOException("HTTP 416 (range unsatisfiable) for ${model.filename}; part reset")
            }
            // Only 200 or 206 go on to reading the body.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw java.io.IOException("HTTP $code for ${model.filename}")
            }
            // Append only when the server honoured the range request for an existing part.
            val resumed = code == HttpURLConnection.HTTP_PARTIAL && existing > 0L
            // Counts the bytes already on disk. If the server answers 200 instead of 206, the part
            // is truncated and rewritten, and those bytes are not counted.
            if (resumed) downloadedBytes.addAndGet(existing)
            if (model.expectedBytes < 0L && conn.contentLengthLong > 0L) {
                // A 206 Content-Length covers only the remaining bytes, so the existing part is
                // added. Example: a 40 MB part plus 60 MB remaining adds 100 MB to the total.
                totalBytes.addAndGet(conn.contentLengthLong + if (resumed) existing else 0L)
            }
            var lastNotify = 0L
            conn.inputStream.use { input ->
                java.io.FileOutputStream(part, resumed).use { out ->
                    val buf = ByteArray(64 * 1024)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        downloadedBytes.addAndGet(n.toLong())
                        val now = System.currentTimeMillis()
                        // Limits state updates to roughly one every 400 ms.
                        if (now - lastNotify > 400L) {
                            lastNotify = now
                            notifyProgress(context)
                        }
                    }
                }
            }
        } finally {
            conn.disconnect()
        }
        // When the size is unknown, only a non-empty part is required. A part that is too short,
        // or that fails to rename, is deleted, so the next attempt starts from zero.
        if (!isComplete(part, model) || !part.renameTo(target)) {
            part.delete()
            throw java.io.IOException("Incomplete download of ${model.filename}")
        }
    }

    private fun resumeWhenOnline(cm: ConnectivityManager, context: Context) {
        // Only one network callback is registered at a time.
        if (!waitingForNetwork.compareAndSet(false, true)) return
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // The callback removes itself on the first available network, so it fires once.
                // startDownload then checks the network again, including whether it is metered.
                cm.unregisterNetworkCallback(this)
                waitingForNetwork.set(false)
                startDownload(context)
            }
        })
    }

    fun notifyProgress(context: Context) {
        // Publishes the current byte counts, which the download notification reads.
        _overallState.value = OverallState.Downloading(downloadedBytes.get(), totalBytes.get())
    }

    /** The progress notification of the download service's channel. */
    fun showDownloadingNotification() {
        val context = appContext ?: return
        // Only while Downloading; any other state posts nothing.
        val state = overallState.value as? OverallState.Downloading ?: return
        // Unknown progress shows as 0% with an indeterminate bar.
        val percent = ((state.progress ?: 0f) * 100).toInt()
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle("تنزيل محرك التعرف على الكلام")
            .setContentText("$percent%")
            .setProgress(100, percent, state.progress == null)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification)
    }
}
