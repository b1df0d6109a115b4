package com.welmerel.shared.content

import com.welmerel.shared.core.AppLogger
import com.welmerel.shared.core.ConnectivityMonitor
import com.welmerel.shared.core.platformIoDispatcher
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketRealtime
import com.welmerel.shared.data.pocketbase.getArray
import com.welmerel.shared.data.pocketbase.getLong
import com.welmerel.shared.data.pocketbase.getString
import com.welmerel.shared.data.pocketbase.welmeRelJson
import io.ktor.client.HttpClient
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import okio.FileSystem
import okio.Path

/** A download group: the files of one [groupPath] that still have to come. */
data class ContentGroupDto(val groupPath: String, val files: List<ContentFileRec>)

/** Where a file stands in the curriculum, compared field by field by [CurriculumComparator]. */
data class CurriculumKey(val grade: Int, val stage: Int, val term: Int, val subject: String, val order: Int, val name: String)

/**
 * Keeps the device's content in step with the server's `contentFiles` catalog: lists it (whole, or
 * a few levels at a time), downloads what is missing or changed into [ContentStore] through signed
 * URLs, and reports progress. Background downloads wait for an unmetered connection; files held back
 * wait for [approveScope]. Screens put their files ahead of the global queue.
 */
class LessonSyncManager private constructor(private val repositoryProvider: () -> Any?) {

    internal val scope = CoroutineScope(SupervisorJob() + platformIoDispatcher() + SyncExceptionHandler())
    internal val _state = MutableStateFlow(SyncState())
    val state: SyncState get() = _state.value
    var stateListener: ((SyncState) -> Unit)? = null

    /** Bumped whenever a file lands or the catalog changes; waiters re-check on each change. */
    internal val levelState = MutableStateFlow(0L)

    /** Files of the screen in front, downloaded before the global queue. */
    internal val mutex = Mutex()
    internal val pending = mutableListOf<ContentFileRec>()
    internal val queueLock = Mutex()
    internal val _globalQueue = mutableListOf<ContentFileRec>()
    /** Files held back on a metered connection until approved. */
    private val awaiting = mutableListOf<ContentFileRec>()
    private val requestedGroups = linkedSetOf<String>()

    @Volatile private var files: Map<String, ContentFileRec> = emptyMap()
    @Volatile private var index: List<LessonIndexRec> = emptyList()
    private val catalogLock = Mutex()
    @Volatile internal var catalogFilter: String? = null
    @Volatile private var lastSyncAt = 0L
    /** Paths the last full catalog left out; they are deleted only when the next listing agrees. */
    private var shrinkCandidates: Set<String> = emptySet()

    private val locks = HashMap<String, Mutex>()
    private val progress = ConcurrentHashMap<String, FileProgress>()
    private val jobs = mutableSetOf<Job>()
    private var worker: Job? = null
    private var refreshJob: Job? = null
    private var realtime: AutoCloseable? = null
    private var indexHandler: ((List<LessonIndexRec>) -> Unit)? = null
    private var contentHandler: ((String, String) -> Unit)? = null
    private val http: HttpClient by lazy { PocketBaseClient.config().engineFactory() }

    fun setIndexHandler(handler: (List<LessonIndexRec>) -> Unit) {
        indexHandler = handler
    }

    /** Told (path, text) of each content JSON file that lands. */
    fun setContentHandler(handler: (String, String) -> Unit) {
        contentHandler = handler
    }

    // ── Catalog ──

    fun contentFiles(): Map<String, ContentFileRec> = files

    internal suspend fun fetchServerFiles() = catalogLock.withLock { fetchServerFilesBody(this) }

    internal suspend fun fetchServerIndex() = catalogLock.withLock { fetchServerIndexBody(this) }

    /** A whole listing replaces the catalog; a listing of some levels or paths is merged into it. */
    fun storeServerFiles(recs: List<ContentFileRec>, whole: Boolean = catalogFilter == null) {
        files = (if (whole) emptyMap() else files) + recs.associateBy { ContentStore.normalizePath(it.path) }
    }

    fun finishFileSync() {
        if (catalogFilter == null) lastSyncAt = System.currentTimeMillis()
    }

    fun notifyFetchDone() = postChanged()

    fun storeServerIndex(recs: List<LessonIndexRec>) {
        index = if (catalogFilter == null) recs else (index.filter { old -> recs.none { it.id == old.id } } + recs)
    }

    internal fun refreshLocalIndex() {
        indexHandler?.invoke(index)
    }

    fun escapeLevelKey(levelKey: String): String = levelKey.replace("\\", "\\\\").replace("\"", "\\\"")

    fun indexSelector(rec: LessonIndexRec): Int = rec.order

    fun fileSelector(rec: ContentFileRec): Int = rec.seq

    /** The first and last catalog sequence numbers of a level. */
    fun rangeFor(levelKey: String): Pair<Int, Int> =
        files.values.filter { it.levelKey == levelKey }.map { it.seq }.let { (it.minOrNull() ?: 0) to (it.maxOrNull() ?: 0) }

    private suspend fun fetchFiltered(filter: String): List<ContentFileRec> {
        if (!PocketBaseClient.ensureAuthenticated()) return emptyList()
        val recs = parseContentFiles(PocketBaseClient.listRecords("contentFiles", 1, 500, filter))
        storeServerFiles(recs, whole = false)
        return recs
    }

    internal suspend fun fetchCertAssets(paths: List<String>): List<ContentFileRec> =
        fetchFiltered(paths.joinToString(" || ") { "path = \"${escapeLevelKey(it)}\"" })

    internal suspend fun fetchGroupRecords(groupIds: List<String>): List<Any> =
        fetchFiltered(groupIds.joinToString(" || ") { "groupPath = \"${escapeLevelKey(it)}\"" })

    internal suspend fun refreshPaths(): Map<String, String>? =
        runCatching { fetchServerFiles(); files.mapValues { it.value.sha256 } }.getOrNull()

    internal suspend fun refreshManifest() {
        fetchServerFiles()
        reconcileServerState()
    }

    /**
     * Files the server no longer lists are deleted from the device only when two full listings in
     * a row leave them out, so one short listing never empties the store.
     */
    internal fun reconcileServerState(): ShrinkVerdict {
        // Files unpacked from a lesson bundle the catalog lists are kept with it.
        val bundled by lazy { files.keys.filter { it.endsWith(".zip") }.flatMap(SpeakLessonBundleHydrator::unpackedPaths).toSet() }
        val gone = ContentStore.getManifest().keys.filter { it !in files && ContentPaths.isContentJsonPath(it) && it !in bundled }.toSet()
        val verdict = when {
            gone.isEmpty() -> ShrinkVerdict.NORMAL
            gone == shrinkCandidates -> ShrinkVerdict.CONFIRMED_SHRINK
            else -> ShrinkVerdict.DEFER_FIRST_SHRINK
        }
        shrinkCandidates = if (verdict == ShrinkVerdict.DEFER_FIRST_SHRINK) gone else emptySet()
        if (verdict == ShrinkVerdict.CONFIRMED_SHRINK) gone.forEach { ContentStore.deleteContent(it) }
        return verdict
    }

    private fun isCurrent(rec: ContentFileRec): Boolean =
        ContentStore.isCached(rec.path) && (rec.sha256.isEmpty() || ContentStore.getSha(rec.path) == rec.sha256)

    private fun inGroups(rec: ContentFileRec, groups: Collection<String>) =
        rec.groupPath in groups || rec.levelKey in groups

    /** Changed files already on the device, and content lessons not yet on it. */
    internal fun pendingFiles(): List<ContentFileRec> =
        files.values.filter { !isCurrent(it) && (ContentStore.isCached(it.path) || ContentPaths.isContentJsonPath(it.path)) }

    internal fun snapshotKnownFiles(): Set<String> = ContentStore.getManifest().keys

    /** Levels first (A1, then A2 … or level_1, level_2 …), groups already begun before new ones, lessons before media. */
    fun curriculumKeyOf(rec: ContentFileRec, knownFiles: Set<String>): CurriculumKey {
        val cefr = Regex("^([A-C])([12])$").find(rec.levelKey)
        val grade = cefr?.let { (it.groupValues[1][0] - 'A') * 2 + it.groupValues[2].toInt() }
            ?: Regex("_[LW](\\d+)$").find(rec.groupPath)?.groupValues?.get(1)?.toIntOrNull() ?: Int.MAX_VALUE
        val begun = knownFiles.any { ContentPaths.resolveGroupKey(it) == rec.groupPath }
        return CurriculumKey(grade, if (begun) 0 else 1, if (rec.path.endsWith(".json")) 0 else 1, rec.groupPath, rec.seq, rec.fileName)
    }

    // ── Start and background queue ──

    internal suspend fun runInitialSync() {
        synchronized(this) {
            if (realtime == null) realtime = PocketRealtime.subscribe(listOf(
                PocketRealtime.Subscription("contentFiles", null, SyncCompletionAction(this, 0)),
                PocketRealtime.Subscription("lessonsIndex", null, SyncCompletionAction(this, 1)),
            ))
        }
        fetchServerFiles()
        fetchServerIndex()
        refreshLocalIndex()
        reconcileServerState()
        decideAndEnqueue()
    }

    /** Lists the catalog and fills the queue when the last full listing is older than [STALE_MS]. */
    fun syncIfStale(onDone: () -> Unit) {
        if (System.currentTimeMillis() - lastSyncAt < STALE_MS) return onDone()
        scope.launch {
            runCatching { start() }.onFailure { AppLogger.log("مزامنة المحتوى فشلت: ${it.message}") }
            onDone()
        }
    }

    internal suspend fun decideAndEnqueueNow(): List<ContentGroupDto> {
        val groups = files.values.filter { !isCurrent(it) }.groupBy { it.groupPath }.map { (g, recs) -> ContentGroupDto(g, recs) }
        val recs = groups.flatMap { it.files }
        if (recs.isEmpty()) return groups
        if (ConnectivityMonitor.isUnmeteredInternetValidated()) {
            applyPlan(recs)
        } else {
            synchronized(awaiting) { awaiting.addAll(recs.filter { it !in awaiting }) }
            publishState()
        }
        return groups
    }

    internal suspend fun applyPlan(plan: List<ContentFileRec>) {
        synchronized(awaiting) { awaiting.removeAll(plan.toSet()) }
        queueLock.withLock { _globalQueue.addAll(plan.filter { it !in _globalQueue }) }
        resortGlobalQueue1()
        scheduleNext()
    }

    /** A catalog change on the server: one refresh after the burst of events settles. */
    fun onSyncEvent() = synchronized(this) {
        refreshJob?.cancel()
        refreshJob = scope.launch { scheduleRealtimeRefresh() }
    }

    internal fun scheduleNext() = synchronized(this) {
        if (worker?.isActive != true) worker = scope.launch { ensureWorkerJob() }
    }

    internal fun scheduleSync() = scheduleNext()

    internal suspend fun runWorker() {
        while (true) {
            val rec = mutex.withLock { pending.removeFirstOrNull() } ?: queueLock.withLock { _globalQueue.removeFirstOrNull() } ?: break
            runQueueDownloadJob1(scope, rec, Ref.BooleanRef())
        }
        finishSync()
    }

    internal fun trackJob(job: Job) {
        synchronized(jobs) { jobs += job }
        job.invokeOnCompletion { synchronized(jobs) { jobs -= job } }
    }

    internal fun finishSync() = publishState()

    internal fun finishRefresh() {
        lastSyncAt = System.currentTimeMillis()
        publishState()
    }

    internal fun currentSyncState(): SyncState {
        val items = progress.values.toList()
        val held = synchronized(awaiting) { awaiting.size }
        val phase = when {
            files.isEmpty() -> SyncPhase.IDLE
            items.any { it.state == ItemState.DOWNLOADING } || pending.isNotEmpty() || _globalQueue.isNotEmpty() ->
                if (ConnectivityMonitor.isInternetValidated()) SyncPhase.DOWNLOADING else SyncPhase.OFFLINE
            held > 0 -> SyncPhase.PAUSED_CELLULAR
            items.any { it.state == ItemState.FAILED } -> SyncPhase.ERROR
            else -> SyncPhase.UP_TO_DATE
        }
        return SyncState(
            phase = phase,
            filesTotal = items.size + held,
            filesDone = items.count { it.state == ItemState.READY },
            bytesTotal = items.sumOf { it.bytesTotal },
            bytesDone = items.sumOf { it.bytesDone },
        )
    }

    internal fun publishState() {
        _state.value = currentSyncState()
    }

    internal fun notifyPendingUpdates() {
        _state.value = currentSyncState().copy(message = "محتوى جديد من الخادم")
    }

    internal fun postChanged() {
        levelState.value = levelState.value + 1
        publishState()
    }

    // ── Approvals (metered connection) ──

    internal fun pendingFor(group: String): List<ContentFileRec> = synchronized(awaiting) { awaiting.filter { inGroups(it, listOf(group)) } }

    internal fun pendingApprovals(): List<ContentFileRec> = synchronized(awaiting) { awaiting.toList() }

    internal fun pendingList(): List<ContentFileRec> = pendingApprovals()

    internal suspend fun uploadPending(recs: List<ContentFileRec>) = applyPlan(recs)

    internal suspend fun approveGroups(recs: List<ContentFileRec>) {
        synchronized(awaiting) { awaiting.removeAll(recs.toSet()) }
        mutex.withLock { pending.addAll(recs.filter { it !in pending }) }
        scheduleNext()
    }

    internal fun planFor(recs: List<ContentFileRec>): List<ContentFileRec> = recs.filter { !isCurrent(it) }

    internal fun planAll(groups: List<String>): List<ContentFileRec> = files.values.filter { inGroups(it, groups) && !isCurrent(it) }

    internal fun queuedGroups(): List<String> = synchronized(requestedGroups) { requestedGroups.toList() }

    // ── Requests from screens ──

    /** Puts the missing files of [groups] (group paths or level keys) at the front, whatever the connection. */
    fun requestSync(groups: List<String>) {
        synchronized(requestedGroups) { requestedGroups.addAll(groups) }
        scope.launch {
            if (files.isEmpty()) runCatching { fetchServerFiles() }.onFailure { AppLogger.log("قائمة المحتوى فشلت: ${it.message}") }
            val missing = planAll(groups)
            if (missing.isEmpty()) return@launch
            synchronized(awaiting) { awaiting.removeAll(missing.toSet()) }
            mutex.withLock { pending.addAll(missing.filter { it !in pending }) }
            scheduleNext()
        }
    }

    fun syncCategories(groups: List<String>) = requestSync(groups)

    fun prioritizeLesson(levelId: String, syncId: String) = requestSync(listOf(syncId))

    /** (files of [groups] on the device, files of [groups] in the catalog). */
    fun syncProgress(groups: List<String>): Pair<Int, Int> =
        files.values.filter { inGroups(it, groups) }.let { all -> all.count { isCurrent(it) } to all.size }

    /** True once every catalog file of [groups] is on the device; false on timeout. */
    suspend fun awaitSync(groups: List<String>, timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) {
            levelState.first { syncProgress(groups).let { (done, total) -> total > 0 && done == total } }
        } != null

    suspend fun readJson(path: String): String? = fetchDirectFromR2(path)

    suspend fun fetchAsset(path: String): CertAssetFetchResult? = fetchCertAssetNow(path)

    /** Lists the catalog of [levelKeys] only. */
    internal suspend fun syncLevels(levelKeys: List<String>) {
        catalogLock.withLock {
            catalogFilter = levelKeys.joinToString(" || ") { "levelKey = \"${escapeLevelKey(it)}\"" }
            try {
                fetchServerFilesBody(this)
                fetchServerIndexBody(this)
            } finally {
                catalogFilter = null
            }
        }
        refreshLocalIndex()
    }

    suspend fun requestLevelsNow(levelKeys: List<String>) {
        runCatching { requestLevelsNow1(levelKeys) }.onFailure { AppLogger.log("قائمة المستويات فشلت: ${it.message}") }
        val missing = planAll(levelKeys)
        if (missing.isNotEmpty()) requestLevelsNow2(levelKeys, missing)
    }

    /** True when the catalog lists files for every level and all are on the device. */
    fun levelsReady(levelKeys: List<String>): Boolean = levelKeys.all { key ->
        files.values.filter { it.levelKey == key }.let { recs -> recs.isNotEmpty() && recs.all { isCurrent(it) } }
    }

    /** Downloads [recs] now, outside the global queue, unless [storeInGlobalQueue]. */
    internal suspend fun syncGroup(groupPath: String, files: List<ContentFileRec>, storeInGlobalQueue: Boolean) {
        AppLogger.log("مجموعة $groupPath: ${files.size} ملف")
        if (storeInGlobalQueue) applyPlan(files) else syncFiles(files)
        postChanged()
    }

    /** Downloads each file in turn; a failed file is logged and the rest go on. */
    internal suspend fun syncFiles(recs: List<ContentFileRec>) {
        for (rec in recs) runCatching { downloadFile(rec) }.onFailure { AppLogger.log("تنزيل ${rec.path} فشل: ${it.message}") }
    }

    internal suspend fun downloadMissing(recs: List<ContentFileRec>) = syncFiles(recs)

    internal suspend fun downloadMissingGroup(group: String, recs: List<ContentFileRec>, storeInGlobalQueue: Boolean) =
        syncGroup(group, recs, storeInGlobalQueue)

    internal suspend fun downloadGroup(keys: List<String>?, kind: String) {
        val recs = if (keys == null) files.values.filter { !isCurrent(it) } else planAll(keys)
        syncGroup(kind, recs, storeInGlobalQueue = false)
    }

    internal fun downloadLevels(levels: List<String>): List<ContentFileRec> = planAll(levels)

    /** Runs [block] once a catalog is in, or gives null after [APPLY_TIMEOUT_MS]. */
    internal suspend fun <T> awaitApplied(block: suspend () -> T): T? = withTimeoutOrNull(APPLY_TIMEOUT_MS) {
        levelState.first { files.isNotEmpty() }
        block()
    }

    /** Moves the missing files of [group] (of [levelKey] when given) to the front of the screen queue. */
    internal suspend fun warmGroup(group: String, levelKey: String) {
        val recs = planAll(listOf(group)).filter { levelKey.isEmpty() || it.levelKey == levelKey }
        mutex.withLock { pending.removeAll(recs.toSet()); pending.addAll(0, recs) }
        scheduleNext()
    }

    fun isScopeInstalled(scope: String): Boolean {
        val recs = files.values.filter { it.path.startsWith("$scope/") }
        return if (recs.isEmpty()) ContentStore.list(scope).isNotEmpty() else recs.all { isCurrent(it) }
    }

    fun resolveModelDirName(dirName: String): Boolean = isScopeInstalled(dirName)

    // ── Downloads ──

    internal fun lockFor(key: String): Mutex = synchronized(locks) { locks.getOrPut(key) { Mutex() } }

    internal fun hashOf(key: String): String? = ContentStore.getSha(key)

    internal fun fileSystem(): FileSystem = ContentStore.fileSystem()

    internal fun pocketClient(): HttpClient = http

    internal fun resolveTarget(root: Path, key: String): Path = ContentStore.resolveChild(root, key)

    internal fun resolveRemote(root: Path, key: String): Path = resolveTarget(root, key)

    internal fun isSameFile(a: Path, b: Path): Boolean = a.normalized() == b.normalized()

    /** Downloads [rec] into the store; throws when it fails. */
    internal suspend fun downloadFile(rec: ContentFileRec, allowUnverified: Boolean = false): Boolean {
        progress[rec.path] = FileProgress(rec.path, 0L, rec.size, ItemState.DOWNLOADING)
        try {
            download(rec, allowUnverified)
        } catch (e: Exception) {
            progress[rec.path] = FileProgress(rec.path, 0L, rec.size, ItemState.FAILED)
            publishState()
            throw e
        }
        onFileReady(rec)
        return true
    }

    internal suspend fun downloadNow(rec: ContentFileRec, force: Boolean) {
        if (force) ContentStore.deleteContent(rec.path)
        download(rec, allowUnverified = false)
    }

    internal fun recordDownload(rec: ContentFileRec) = onFileReady(rec)

    /** A JSON file fetched without a catalog record must at least be a JSON object or array. */
    internal fun verifyContent(key: String, text: String?): Boolean =
        text != null && runCatching { welmeRelJson.parseToJsonElement(text) }.getOrNull().let { it is JsonObject || it is JsonArray }

    fun onFileProgress(rec: ContentFileRec, bytes: Long) {
        progress[rec.path] = FileProgress(rec.path, bytes, rec.size, ItemState.DOWNLOADING)
        publishState()
    }

    fun onFileReady(rec: ContentFileRec) {
        progress[rec.path] = FileProgress(rec.path, rec.size, rec.size, ItemState.READY)
        // A file on the device is no longer held back, whichever request fetched it.
        synchronized(awaiting) { awaiting.remove(rec) }
        // A lesson bundle is unpacked as soon as it lands.
        if (rec.path.endsWith(".zip")) runCatching { bundleHydrator?.invoke(rec.path) }.onFailure {
            progress[rec.path] = FileProgress(rec.path, 0L, rec.size, ItemState.FAILED)
            AppLogger.log("فك حزمة ${rec.path} فشل: ${it.message}")
        }
        onLessonFileReady(rec.path)
        postChanged()
    }

    /** A lesson file that landed (downloaded, or unpacked from a bundle) goes to the lesson repository. */
    internal fun onLessonFileReady(path: String) {
        if (path.endsWith(".json")) contentHandler?.let { h -> ContentStore.readText(path)?.let { runCatching { h(path, it) } } }
    }

    /** Stops the worker and the downloads it started. */
    internal fun stop() {
        worker?.cancel()
        synchronized(jobs) { jobs.toList() }.forEach { it.cancel() }
    }

    /** Queues again the files whose last download failed. */
    internal fun retryFailed() {
        val failed = progress.values.filter { it.state == ItemState.FAILED }.mapNotNull { files[it.path] }
        if (failed.isNotEmpty()) scope.launch { applyPlan(failed) }
    }

    object Installer {
        /** Makes the manager once; [repositoryProvider] gives the lesson repository the index goes to. */
        fun install(repositoryProvider: () -> Any?) = synchronized(this) {
            if (instance == null) instance = LessonSyncManager(repositoryProvider)
        }
    }

    companion object {
        private const val STALE_MS = 6 * 60 * 60 * 1000L
        private const val APPLY_TIMEOUT_MS = 60_000L
        @Volatile private var instance: LessonSyncManager? = null
        @Volatile private var bundleHydrator: ((String) -> Unit)? = null

        /** Told about sync failures no one caught: (source, message, place). */
        @JvmStatic var errorReporter: ((String, String, String) -> Unit)? = null

        fun installer(): Installer = Installer
        fun get(): LessonSyncManager? = instance
        fun getInstance(): LessonSyncManager? = instance
        fun getInstanceOrNull(): LessonSyncManager? = instance

        fun setLessonBundleHydrator(hydrator: (String) -> Unit) {
            bundleHydrator = hydrator
        }

        fun resolvePath(path: String): String? = ContentStore.getFilePath(path)

        @JvmStatic fun reportProgress(manager: LessonSyncManager, rec: ContentFileRec, bytes: Long) = manager.onFileProgress(rec, bytes)
        @JvmStatic fun onFileProgress(manager: LessonSyncManager, rec: ContentFileRec, bytes: Long) = manager.onFileProgress(rec, bytes)
        @JvmStatic fun onFileReady(manager: LessonSyncManager, rec: ContentFileRec) = manager.onFileReady(rec)
        @JvmStatic fun startSync(manager: LessonSyncManager) = manager.syncIfStale { }
        @JvmStatic fun stopSync(manager: LessonSyncManager) = manager.stop()
        @JvmStatic fun retrySync(manager: LessonSyncManager) = manager.retryFailed()
        @JvmStatic fun describeFile(manager: LessonSyncManager, rec: ContentFileRec) = "${rec.path} (${rec.size} بايت، ${rec.groupPath})"
        @JvmStatic fun describeIndexing(manager: LessonSyncManager, value: String) = "فهرسة $value"
        @JvmStatic fun describeQueued(manager: LessonSyncManager, value: String) = "في الطابور: $value"
        @JvmStatic fun describeDownload(manager: LessonSyncManager, value: String) = "تنزيل $value"
        @JvmStatic fun describeFailure(manager: LessonSyncManager, value: String) = "فشل $value"
        @JvmStatic fun describeReady(manager: LessonSyncManager, value: String) = "جاهز: $value"
        @JvmStatic fun describeSkip(manager: LessonSyncManager, value: String) = "تخطٍّ: $value"
    }
}

/** Lists only the levels asked for, or the whole catalog. */
internal fun contentFilter(manager: LessonSyncManager): String? = manager.catalogFilter

internal fun indexFilter(manager: LessonSyncManager): String? = manager.catalogFilter

internal fun JsonObject.readIntField(name: String, default: Int): Int = this[name]?.jsonPrimitive?.intOrNull ?: default

private fun JsonObject.items(): List<JsonObject> = getArray("items")?.filterIsInstance<JsonObject>().orEmpty()

/** The `contentFiles` records of one listing page. */
internal fun parseContentFiles(page: JsonObject): List<ContentFileRec> = page.items().mapNotNull { o ->
    val path = o.getString("path")?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
    ContentFileRec(
        id = o.getString("id").orEmpty(), path = path, seq = o.getLong("seq").toInt(), size = o.getLong("size"),
        sha256 = o.getString("sha256").orEmpty(), groupPath = o.getString("groupPath") ?: ContentPaths.resolveGroupKey(path),
        levelKey = o.getString("levelKey").orEmpty(), kind = o.getString("kind").orEmpty(),
        fileName = o.getString("fileName") ?: path.substringAfterLast('/'),
    )
}

/** The `lessonsIndex` records of one listing page. */
internal fun parseLessonIndex(manager: LessonSyncManager, page: JsonObject): List<LessonIndexRec> = page.items().map { o ->
    LessonIndexRec(
        id = o.getString("id").orEmpty(), levelKey = o.getString("levelKey").orEmpty(), order = o.getLong("order").toInt(),
        name = o.getString("name").orEmpty(), nameEn = o.getString("nameEn").orEmpty(), jsonPath = o.getString("jsonPath").orEmpty(),
        groupPath = o.getString("groupPath").orEmpty(), size = o.getLong("size"), fileName = o.getString("fileName").orEmpty(),
        mediaPaths = o.getArray("mediaPaths")?.mapNotNull { runCatching { it.jsonPrimitive.content }.getOrNull() }.orEmpty(),
    )
}
