// The coroutine base classes are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.welmerel.app.data.downloads

import android.content.Context
import com.welmerel.app.utils.SecureLog
import com.welmerel.shared.data.pocketbase.HttpDownloader
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.R2ContentUrls
import com.welmerel.shared.data.pocketbase.buildHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray

/**
 * Downloads the files of lesson packages into [storageRoot]/lessonId, a few at a time, in
 * priority order (HEAD, ACTIVE_PAGE, LOOKAHEAD, BACKGROUND). Transfers resume from a ".part"
 * file, failed ones are retried with a growing backoff, and the registered packages are kept in
 * ".registry.json" so they come back after a restart.
 */
class LessonDownloadManager private constructor(context: Context) {

    /** One asset waiting for (or in) transfer; [key] is unique per lesson and asset. */
    class QueuedTask(
        val lessonId: String,
        val asset: LessonAsset,
        val priority: DownloadPriority,
        val attempts: Int,
    ) {
        val key: String get() = "$lessonId/${asset.id}"
    }

    class ActiveDownload(val task: QueuedTask, val job: Job)

    internal val storageRoot = File(context.filesDir, "lesson_downloads").apply { mkdirs() }
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal val lock = Mutex()
    internal val lessons = ConcurrentHashMap<String, LessonPackage>()
    internal val queue = ArrayList<QueuedTask>()
    internal val queuedKeys = HashSet<String>()
    internal val activeJobs = ConcurrentHashMap<String, ActiveDownload>()
    internal val pausedLessons: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Per lesson, the last error of each asset that gave up. */
    internal val failedAssets = ConcurrentHashMap<String, MutableMap<String, String>>()
    /** Per lesson, the ids of the assets known to be on disk. */
    internal val assetIndexes = ConcurrentHashMap<String, MutableSet<String>>()
    internal val scheduledRetries = ConcurrentHashMap<String, Job>()
    internal val mutableProgress = MutableStateFlow<Map<String, LessonDownloadProgress>>(emptyMap())
    val progress: StateFlow<Map<String, LessonDownloadProgress>> = mutableProgress.asStateFlow()

    internal var isPreempting = false
        private set
    private var preemptedLessonId: String? = null
    private val wake = Channel<Unit>(Channel.CONFLATED)
    private val client by lazy { buildHttpClient() }

    init {
        scope.launch {
            launchRestorePersistedLessons()
            launchSchedulerLoop()
        }
    }

    /** Registers [catalog]; assets not on disk yet are queued at BACKGROUND. */
    fun setCatalog(catalog: List<LessonPackage>) {
        scope.launch(block = RegisterLessonsSuspendLambda(catalog, this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * The visible lessons' assets move to ACTIVE_PAGE and the next [lookaheadCount] lessons of the
     * same page (not visible, not downloaded) to LOOKAHEAD; the rest drop to BACKGROUND.
     */
    fun prioritizePage(visibleLessonIds: List<String>, lookaheadCount: Int = DEFAULT_LOOKAHEAD) {
        val pageId = visibleLessonIds.firstNotNullOfOrNull { lessons[it]?.pageId } ?: return
        scope.launch(
            block = PrioritizePageSuspendLambda(visibleLessonIds, this, lookaheadCount, pageId, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    fun onLessonTapped(lessonId: String) {
        val lesson = lessons[lessonId] ?: return
        scope.launch { onLessonTappedJob(lesson, lessonId) }
    }

    fun pauseLesson(lessonId: String) {
        scope.launch { pauseLessonJob(lessonId) }
    }

    fun deleteLesson(lessonId: String) {
        scope.launch { deleteLessonJob(lessonId) }
    }

    fun resumeLesson(lessonId: String) {
        scope.launch(block = ResumeLessonSuspendLambda(this, lessonId, null) as suspend CoroutineScope.() -> Unit)
    }

    fun retryLesson(lessonId: String) {
        val pkg = lessons[lessonId] ?: return
        scope.launch(block = RetryLessonSuspendLambda(this, pkg, null, lessonId) as suspend CoroutineScope.() -> Unit)
    }

    internal fun refreshState(lessonId: String) {
        scope.launch(block = RefreshStateSuspendLambda(this, lessonId, null) as suspend CoroutineScope.() -> Unit)
    }

    internal fun wakeScheduler() {
        wake.trySend(Unit)
    }

    internal fun persistRegistry() {
        scope.launch { lock.withLock { persistRegistryJob() } }
    }

    internal fun startPreempting() {
        isPreempting = true
    }

    internal fun setPreemptedLessonId(lessonId: String) {
        preemptedLessonId = lessonId
    }

    private fun fileOf(lessonId: String, asset: LessonAsset) = File(File(storageRoot, lessonId), asset.fileName)

    internal fun isAssetDownloaded(lessonId: String, asset: LessonAsset): Boolean {
        if (assetIndexes[lessonId]?.contains(asset.id) == true) return true
        val file = fileOf(lessonId, asset)
        // A known size must match; an unknown size accepts any complete (renamed) file.
        val ok = file.isFile && (asset.sizeBytes == LessonAsset.SIZE_UNKNOWN || file.length() == asset.sizeBytes)
        if (ok) assetIndexes.getOrPut(lessonId) { ConcurrentHashMap.newKeySet() }.add(asset.id)
        return ok
    }

    internal fun isLessonDownloaded(lessonId: String): Boolean =
        lessons[lessonId]?.assets?.all { isAssetDownloaded(lessonId, it) } == true

    /** Queues one asset unless it is already queued or running. Call under [lock]. */
    internal fun enqueueAsset(lessonId: String, asset: LessonAsset, priority: DownloadPriority, attempt: Int) {
        val task = QueuedTask(lessonId, asset, priority, attempt)
        if (task.key in queuedKeys || activeJobs.containsKey(task.key) || isAssetDownloaded(lessonId, asset)) return
        queuedKeys.add(task.key)
        queue.add(task)
    }

    /** Gives every queued task the priority [priorityOf] finds for its lesson id. Call under [lock]. */
    private fun reprioritizeQueue(priorityOf: (Any?) -> Any?) {
        for (i in queue.indices) {
            val t = queue[i]
            // HEAD (a tapped lesson) keeps its place.
            if (t.priority != DownloadPriority.HEAD) {
                queue[i] = QueuedTask(t.lessonId, t.asset, priorityOf(t.lessonId) as DownloadPriority, t.attempts)
            }
        }
    }

    /** Ends preemption once no HEAD task is queued or running. Call under [lock]. */
    private fun clearPreemptionIfIdle() {
        val headLeft = queue.any { it.priority == DownloadPriority.HEAD } ||
            activeJobs.values.any { it.task.priority == DownloadPriority.HEAD }
        if (!headLeft) {
            isPreempting = false
            preemptedLessonId = null
        }
    }

    internal suspend fun refreshStateInternal(lessonId: String) {
        val lesson = lessons[lessonId] ?: return
        var ready = 0
        var bytesDone = 0L
        var bytesTotal = 0L
        for (asset in lesson.assets) {
            val file = fileOf(lessonId, asset)
            if (isAssetDownloaded(lessonId, asset)) {
                ready++
                bytesDone += file.length()
            } else {
                bytesDone += File(file.path + ".part").length()
            }
            if (asset.sizeBytes > 0) bytesTotal += asset.sizeBytes
        }
        // A total is only known when every asset has a size.
        if (lesson.assets.any { it.sizeBytes <= 0 }) bytesTotal = LessonDownloadProgress.BYTES_TOTAL_UNKNOWN
        val (active, queued, priority) = lock.withLock {
            val mine = activeJobs.values.map { it.task }.filter { it.lessonId == lessonId } + queue.filter { it.lessonId == lessonId }
            Triple(activeJobs.values.any { it.task.lessonId == lessonId }, queue.any { it.lessonId == lessonId },
                mine.minByOrNull { it.priority.rank }?.priority ?: DownloadPriority.BACKGROUND)
        }
        val errors = failedAssets[lessonId]
        val state = when {
            ready == lesson.assets.size -> DownloadState.COMPLETED
            lessonId in pausedLessons -> DownloadState.PAUSED
            active -> DownloadState.DOWNLOADING
            !errors.isNullOrEmpty() && !queued -> DownloadState.ERROR
            else -> DownloadState.QUEUED
        }
        val progress = LessonDownloadProgress(
            lessonId, state, priority, lesson.assets.size, ready, bytesDone, bytesTotal,
            if (state == DownloadState.ERROR) errors?.values?.firstOrNull() else null
        )
        mutableProgress.update { it + (lessonId to progress) }
    }

    internal suspend fun restorePersistedLessons() {
        val file = File(storageRoot, ".registry.json")
        if (!file.isFile) return
        val restored = try {
            val arr = JSONArray(file.readText())
            (0 until arr.length()).map { i ->
                val o = arr.getJSONObject(i)
                val assets = o.getJSONArray("assets")
                LessonPackage(
                    lessonId = o.getString("lessonId"),
                    title = o.optString("title"),
                    kind = LessonKind.valueOf(o.optString("kind", LessonKind.READING.name)),
                    assets = (0 until assets.length()).map { j ->
                        val a = assets.getJSONObject(j)
                        LessonAsset(
                            a.getString("id"), a.getString("remotePath"), a.getString("fileName"),
                            a.optLong("sizeBytes", LessonAsset.SIZE_UNKNOWN),
                            if (a.isNull("sha256")) null else a.optString("sha256")
                        )
                    },
                    pageId = o.optString("pageId"),
                    order = o.optInt("order")
                )
            }
        } catch (e: Exception) {
            // An unreadable registry is dropped; the catalog registers its lessons again.
            SecureLog.w(e)
            return
        }
        lock.withLock {
            for (lesson in restored) {
                lessons.putIfAbsent(lesson.lessonId, lesson)
                lesson.assets.forEach { enqueueAsset(lesson.lessonId, it, DownloadPriority.BACKGROUND, 0) }
            }
        }
        restored.forEach { refreshState(it.lessonId) }
        wakeScheduler()
    }

    /** Starts queued tasks whenever woken, at most [MAX_PARALLEL] at a time, skipping paused lessons. */
    internal suspend fun schedulerLoop() {
        while (true) {
            wake.receive()
            prefetchSignedUrlsForPending()
            lock.withLock {
                while (activeJobs.size < MAX_PARALLEL) {
                    val next = queue.filter { it.lessonId !in pausedLessons }
                        .minWithOrNull(compareBy<QueuedTask> { it.priority.rank }.thenBy { lessons[it.lessonId]?.order ?: 0 })
                        ?: break
                    queue.remove(next)
                    queuedKeys.remove(next.key)
                    startTask(next)
                }
            }
        }
    }

    /** Signs the content paths of the queued tasks in one batch before they start. */
    internal suspend fun prefetchSignedUrlsForPending() {
        val paths = lock.withLock { queue.map { it.asset.remotePath } }.filter(isRelativePath)
        try {
            R2ContentUrls.prefetch(paths)
        } catch (e: Exception) {
            SecureLog.w(e)
        }
    }

    /** A full path is used as it is; a content path gets a signed URL, else the public content base. */
    internal suspend fun resolveDownloadUrl(task: QueuedTask): String {
        val path = task.asset.remotePath
        if (!isRelativePath(path)) return R2ContentUrls.urlForPath(path) ?: path
        return R2ContentUrls.urlFor(path)
            ?: (PocketBaseClient.runtimeConfig.publicBaseUrl().trimEnd('/') + "/" + path)
    }

    /** Call under [lock]. */
    private fun startTask(task: QueuedTask) {
        val job = scope.launch(start = kotlinx.coroutines.CoroutineStart.LAZY) {
            LessonDownloadManagerStartTaskJob(this@LessonDownloadManager, task).run()
        }
        val active = ActiveDownload(task, job)
        activeJobs[task.key] = active
        job.invokeOnCompletion(DownloadFailureHandler(this, task, active) as (Throwable?) -> Unit)
        job.start()
        refreshState(task.lessonId)
    }

    internal suspend fun downloadAsset(task: QueuedTask) {
        val target = fileOf(task.lessonId, task.asset)
        target.parentFile?.mkdirs()
        val partFile = File(target.path + ".part")
        val resumeOffset = Ref.LongRef().apply { element = if (partFile.isFile) partFile.length() else 0L }
        val totalBytes = Ref.LongRef().apply { element = task.asset.sizeBytes }
        val alreadyComplete = Ref.BooleanRef()
        val restart = Ref.BooleanRef()
        val output = Ref.ObjectRef<FileOutputStream>()
        val written = Ref.LongRef()
        try {
            HttpDownloader.download(
                client, resolveDownloadUrl(task), resumeOffset.element,
                onResponse = HttpResponseHandler(resumeOffset, partFile, totalBytes, alreadyComplete, restart, task, output, written),
                chunk = ChunkWriter(output, task, written, this)
            )
        } finally {
            output.element?.close()
        }
        if (restart.element) throw IOException("range not satisfiable for ${task.asset.remotePath}")
        // A body shorter than the announced length is an interrupted transfer.
        if (!alreadyComplete.element && totalBytes.element > 0 && partFile.length() != totalBytes.element) {
            throw IOException("incomplete download of ${task.asset.remotePath}")
        }
        val sha = task.asset.sha256
        if (sha != null && sha256Of(partFile) != sha.lowercase()) {
            partFile.delete()
            throw IOException("checksum mismatch for ${task.asset.remotePath}")
        }
        if (!partFile.renameTo(target)) throw IOException("cannot move ${partFile.name}")
        assetIndexes.getOrPut(task.lessonId) { ConcurrentHashMap.newKeySet() }.add(task.asset.id)
        failedAssets[task.lessonId]?.remove(task.asset.id)
    }

    internal fun onTaskPaused(task: QueuedTask) {
        // A pause or preemption puts the task back with its attempts; a paused lesson is skipped
        // by the scheduler until resumed.
        scope.launch {
            lock.withLock { enqueueAsset(task.lessonId, task.asset, task.priority, task.attempts) }
            refreshState(task.lessonId)
        }
    }

    /** Retries after 2^attempts seconds (at most [MAX_ATTEMPTS] tries), then records the error. */
    internal fun onTaskFailed(task: QueuedTask, error: Exception) {
        SecureLog.w(error)
        val attempts = task.attempts + 1
        if (attempts >= MAX_ATTEMPTS) {
            failedAssets.getOrPut(task.lessonId) { ConcurrentHashMap() }[task.asset.id] = error.message ?: error.toString()
            refreshState(task.lessonId)
            return
        }
        val backoff = 1_000L shl task.attempts
        scheduledRetries[task.key] = scope.launch { onTaskFailedJob(backoff, task, attempts) }
    }

    companion object {
        private const val MAX_PARALLEL = 2
        private const val MAX_ATTEMPTS = 4
        private const val DEFAULT_LOOKAHEAD = 2
        private const val PROGRESS_STEP = 256 * 1024L

        @Volatile
        private var instance: LessonDownloadManager? = null

        fun getInstance(context: Context): LessonDownloadManager =
            instance ?: synchronized(this) {
                instance ?: LessonDownloadManager(context.applicationContext).also { instance = it }
            }

        internal fun getLessons(manager: LessonDownloadManager) = manager.lessons
        internal fun getWriteLock(manager: LessonDownloadManager) = manager.lock
        internal fun getPausedLessons(manager: LessonDownloadManager) = manager.pausedLessons
        internal fun getFailedAssets(manager: LessonDownloadManager) = manager.failedAssets
        internal fun persistRegistry(manager: LessonDownloadManager) = manager.persistRegistry()
        internal fun reprioritizeQueue(manager: LessonDownloadManager, priorityOf: (Any?) -> Any?) =
            manager.reprioritizeQueue(priorityOf)
        internal fun clearPreemptionIfIdle(manager: LessonDownloadManager) = manager.clearPreemptionIfIdle()

        /** Writes one body chunk; progress is published every [PROGRESS_STEP] bytes. */
        internal fun writeChunk(
            output: Ref.ObjectRef<FileOutputStream>, task: QueuedTask, written: Ref.LongRef,
            manager: LessonDownloadManager, bytes: ByteArray, count: Int,
        ) {
            output.element.write(bytes, 0, count)
            val before = written.element
            written.element += count
            if (before / PROGRESS_STEP != written.element / PROGRESS_STEP) manager.refreshState(task.lessonId)
        }

        /** A finished job leaves [ActiveDownload]s; the scheduler then looks for the next task. */
        @JvmStatic
        fun onJobFinished(manager: LessonDownloadManager, task: QueuedTask, active: ActiveDownload) {
            manager.activeJobs.remove(task.key, active)
            manager.scope.launch(block = StartTaskSuspendLambda(manager, task, null) as suspend CoroutineScope.() -> Unit)
        }

        // The continuation classes resume the suspending steps through these.
        internal fun refreshStateInternal(manager: LessonDownloadManager, lessonId: String?, c: Continuation<Any?>): Any? =
            suspend { lessonId?.let { manager.refreshStateInternal(it) } }.startCoroutineUninterceptedOrReturn(c)

        internal fun restorePersistedLessons(manager: LessonDownloadManager, c: Continuation<Any?>): Any? =
            suspend { manager.restorePersistedLessons() }.startCoroutineUninterceptedOrReturn(c)

        internal fun schedulerLoop(manager: LessonDownloadManager, c: Continuation<Any?>): Any? =
            suspend { manager.schedulerLoop() }.startCoroutineUninterceptedOrReturn(c)

        private fun sha256Of(file: File): String =
            MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }
    }
}

// The continuation classes resume these two steps through the adapters below.
internal fun LessonDownloadManager.prefetchSignedUrlsForPending(c: Continuation<Any?>): Any? =
    suspend { prefetchSignedUrlsForPending() }.startCoroutineUninterceptedOrReturn(c)

/** [task] is null when a continuation resumes; the step then has nothing to resolve. */
internal fun LessonDownloadManager.resolveDownloadUrl(task: LessonDownloadManager.QueuedTask?, c: Continuation<Any?>): Any? =
    suspend { task?.let { resolveDownloadUrl(it) } }.startCoroutineUninterceptedOrReturn(c)
