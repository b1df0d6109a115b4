/*
 * Bundles many unrelated callbacks into one class: the same object can act as a task continuation,
 * provider handler, consumer, function, supplier, critical section or track-info factory,
 * depending on which interface method is called. Each method casts the immutable payload to the
 * type it needs. Methods with more than one behaviour then branch on kind. The object keeps no
 * state of its own beyond those two values, so all effects land on the payload or on the call's
 * argument. A payload of the wrong type for the method called fails with a ClassCastException at
 * the first cast.
 */
package app.dispatch3

import adapters.CompletionCallback
import analytics.AnalyticsCollector
import analytics.PlaybackStats
import android.text.TextUtils
import appcheck.AppCheckApi
import appcheck.AppCheckListener
import appcheckimpl.AppCheckToken
import appcheckimpl.DefaultAppCheck
import appcheckimpl.TokenResult
import auth.AppCheckTokenSource
import auth.UserTokenSource
import authapi.AuthApi
import bytesink.ByteSink
import bytesresult.BytesResult
import calls.AppCheckContinuation
import calls.CallHandler
import calls.CallOptions
import calltasks.CallContextContinuation
import campaigndata.Campaign
import campaigns.CampaignsResponse
import checks.Assert
import collections.CollectionOps
import com.google.android.gms.internal.ads.tq_2
import com.google.android.gms.internal.ads.us1
import com.google.android.gms.internal.ads.xr
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityTokenRequest
import com.google.protobuf.Internal
import concurrent.Completer
import concurrent.Resolver
import coroutines.DeferredJob
import encoding.Encoders
import errors.Throwables
import events.SqlEventStore
import exo.PlayerEventBridge
import immutable.ImmutableItems
import immutable.ImmutableSeq
import inject.DeferredHandler
import inject.Provider
import integrity.IntegrityTokenProvider
import integrity.NonceResponse
import java.util.Collections
import jobs.JobWorker
import lambdas.MultiCallback
import localquery.DocumentFilter
import localquery.EntryComparator
import localstore.BatchResult
import localstore.IndexBackfiller
import localstore.LocalStore
import localstore.OverlayRowHandler
import localstore.SqlDatabase
import localstore.SqlIndexManager
import logging.Logging
import logs.Logger
import matching.DocumentMatcher
import messaging.AnalyticsHolder
import messaging.EventNameRegistrar
import messaging.KindFunction
import model.Document
import model.DocumentKey
import model.FieldIndex
import model.IndexOffset
import model.IndexState
import model.ResourcePath
import mutation.Overlay
import mutation.PatchMutation
import okhttp3.EventListener
import persist.Component
import player.MediaDetails
import player.PlaybackSettings
import player.PlayerListener
import player.PlayerSnapshot
import player.TrackGroup
import player.TrackState
import playerutil.KindRunnable
import playerutil.ListenerEvent
import prefs.PreferenceStore
import reactive.ItemConsumer
import scheduling.CriticalSection
import selection.SelectionParameters
import selection.TrackInfo
import selection.TrackInfoFactory
import snapshot.SnapshotRegistry
import statewatch.StateObserver
import text.CueBatch
import transport.Destination
import triggerdata.Trigger
import util.BackgroundQueue
import util.Util
import util.ValueFunction
import util.ValueSupplier

/** Shared callback implementation; [kind] selects which behaviour applies to [payload]. */
class CallbackDispatcher(
        val payload: Any?,
        val kind: Int,
) : CriticalSection,
        DeferredHandler,
        ItemConsumer,
        ValueSupplier,
        ValueFunction,
        EventListener.Factory,
        ListenerEvent,
        SuccessContinuation<Any?, Any?>,
        Resolver,
        Continuation<Any?, Any?>,
        TrackInfoFactory {

    /**
     * Secondary constructor that keeps only payload and kind; the collector argument is not stored
     * anywhere.
     */
    constructor(collector: AnalyticsCollector, payload: Any?, kind: Int) : this(payload, kind)

    /**
     * Wraps a call handler with kind 26; then(task) later reads this handler's context provider,
     * and the options argument is not stored.
     */
    constructor(handler: CallHandler, options: CallOptions) : this(handler, 26)

    /** Removes the observer held in [payload] from the snapshot registry. */
    fun unregister() {
        // The observer list is replaced by a new collection without the observer, and the swap
        // happens under the registry lock so concurrent register or unregister calls cannot lose
        // an update.
        val observer = this.payload as StateObserver
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.observers = CollectionOps.minus(SnapshotRegistry.observers as Iterable<*>, observer)
        }
    }

    /**
     * Wraps the raw bytes in a result whose second field is null and hands it to the sink held in
     * payload.
     */
    fun onBytes(bytes: ByteArray) {
        (this.payload as ByteSink).deliver(BytesResult(bytes, null))
    }

    @Suppress("UNCHECKED_CAST")
    override fun execute(): Any? {
        // Runs KindFunction(23) inside a store transaction and treats its result as the
        // destinations to schedule.
        val component = this.payload as Component
        for (destination in (component.store as SqlEventStore).runInTransaction(KindFunction(23)) as Iterable<Destination>) {
            (component.delegate as JobWorker).schedule(destination, 1, false)
        }
        // Nothing is returned to the critical-section caller; the work is the scheduling side
        // effect.
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        when (this.kind) {
            // Kind 3 collects the distinct non-empty trigger event names across every campaign in
            // the response and passes them to the registrar's listener.
            3 -> {
                val registrar = this.payload as EventNameRegistrar
                val response = t as CampaignsResponse
                // A HashSet drops duplicates, so two campaigns triggering on the same event
                // register it once.
                val names = HashSet<String>()
                val iterator = response.messages().iterator()
                while (iterator.hasNext()) {
                    for (trigger in (iterator.next() as Campaign).triggers() as Internal.ProtobufList<Trigger>) {
                        if (!TextUtils.isEmpty(trigger.event().name)) {
                            names.add(trigger.event().name)
                        }
                    }
                }
                // More than 50 distinct names only logs a warning; all names are still registered.
                if (names.size > 50) {
                    Logging.warn()
                }
                names.toString()
                Logging.debug()
                registrar.listener.onEventNames(names)
            }
            else -> {
                val xr = (this.payload as xr)
                val info = t as CampaignsResponse
                val sharedPrefs = xr.d as PreferenceStore

                // Once the a flag is set by a test campaign, later responses are ignored entirely.
                if (xr.a) return

                // While b is true, each response bumps counter c. On the fifth response b is
                // cleared and fresh_install is stored as false, so a device counts as fresh for
                // its first four responses only.
                if (xr.b) {
                    xr.c++
                    if (xr.c >= 5) {
                        xr.b = false
                        sharedPrefs.putBoolean("fresh_install", false)
                    }
                }
                // The first test campaign found sets a, persists test_device as true and stops
                // scanning; later campaigns in the same response are not checked.
                for (e in info.messages()) {
                    if ((e as Campaign).isTestCampaign()) {
                        xr.a = true
                        sharedPrefs.putBoolean("test_device", true)
                        Logging.warn()
                        break
                    }
                }
            }
        }
    }

    /**
     * Receives a provider once it becomes available and wires its instance into the payload
     * according to kind.
     */
    override fun handle(provider: Provider<*>) {
        when (this.kind) {
            1 -> {
                (this.payload as AppCheckTokenSource).let { source ->
                    synchronized(source) {
                        // Lookup and assignment run under the token source's lock, so readers of
                        // the source see either no client or a client with its listener attached.
                        val appCheck = provider.get() as AppCheckApi?
                        source.appCheck = appCheck
                        // A null App Check client is stored as null and no listener is added.
                        if (appCheck != null) {
                            (appCheck as DefaultAppCheck).addListener(source.tokenListener)
                        }
                    }
                }
            }
            2 -> {
                (this.payload as UserTokenSource).let { source ->
                    synchronized(source) {
                        // onAuthChanged runs before the id-token listener is added, so the source
                        // refreshes its state from the new client first.
                        source.authApi = provider.get() as AuthApi?
                        source.onAuthChanged()
                        source.authApi.addIdTokenListener(source.idTokenListener)
                    }
                }
            }
            else -> {
                // Any other kind just stores the provided instance as the holder's connector.
                val analytics = (this.payload as AnalyticsHolder)
                analytics.connector = provider.get()
            }
        }
    }

    /**
     * Builds the call context for a handler: it fetches an auth token and an App Check token in
     * parallel and then merges both into a context via CallContextContinuation. The incoming task
     * is not read.
     */
    override fun then(task: Task<Any?>): Any? {
        val handler = this.payload as CallHandler
        val contextProvider = handler.contextProvider
        val executor = contextProvider.executor
        val authApi = contextProvider.authProvider.get() as AuthApi?
        val authTokenTask: Task<*>
        // With no auth client the auth task is an already-finished task with a null result, so the
        // later whenAll never waits on it.
        if (authApi == null) {
            authTokenTask = Tasks.forResult(null)
        } else {
            authTokenTask = authApi.getToken(false).continueWith(executor, MultiCallback(17))
        }
        val appCheckApi = contextProvider.appCheckProvider.get() as AppCheckApi?
        val appCheckTokenTask: Task<*>
        // A missing App Check client is treated the same way, as a finished task holding null.
        if (appCheckApi == null) {
            appCheckTokenTask = Tasks.forResult(null)
        } else {
            val appCheck = appCheckApi as DefaultAppCheck
            val tokenProvider = appCheck.provider
            // With no token provider installed, the token task fails at once with the "No
            // AppCheckProvider installed." error instead of throwing, so the failure reaches the
            // continuation chain.
            val tokenTask =
                    (if (tokenProvider == null)
                                    Tasks.forException<Any?>(tq_2("No AppCheckProvider installed.", 5))
                            else (tokenProvider as IntegrityTokenProvider).getToken(true))
                            .continueWithTask(appCheck.liteExecutor, MultiCallback(appCheck, 7))
            // onSuccessTask runs AppCheckContinuation only if the token fetch succeeded; a failure
            // propagates unchanged.
            appCheckTokenTask = tokenTask.onSuccessTask(executor, AppCheckContinuation(contextProvider))
        }
        // whenAll succeeds only if both tasks succeed; the continuation then receives both
        // original tasks to read their results.
        return Tasks.whenAll(authTokenTask, appCheckTokenTask)
                .onSuccessTask(executor, CallContextContinuation(5, authTokenTask, contextProvider, appCheckTokenTask))
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        when (this.kind) {
            // Kind 20 handles a freshly obtained App Check token: it caches it, schedules the next
            // refresh and notifies listeners.
            20 -> {
                with(this.payload as DefaultAppCheck) {
                    val token = result as AppCheckToken
                    // The background runnable receives the token before cachedToken is updated on
                    // this thread; both refer to the same token object.
                    backgroundExecutor.execute(KindRunnable(20, this, token))
                    cachedToken = token
                    val tokenRefresher = refresher
                    val resolved = if (token is AppCheckToken) token else AppCheckToken.parse(token.token)
                    // Refresh halfway through the token's lifetime plus five minutes, but at
                    // least one minute before it expires.
                    tokenRefresher.nextRefreshMillis =
                            resolved.receivedAtMillis + (resolved.expiresInMillis * 0.5).toLong() + 300000L
                    // Example: received at 0 with a 3,600,000 ms lifetime gives 1,800,000 +
                    // 300,000 = 2,100,000, which is within the lifetime and kept. With a 400,000
                    // ms lifetime the first value is 200,000 + 300,000 = 500,000, which is past
                    // expiry, so it becomes 400,000 - 60,000 = 340,000.
                    val nextRefresh = tokenRefresher.nextRefreshMillis
                    val receivedAt = resolved.receivedAtMillis
                    val expiresIn = resolved.expiresInMillis
                    if (nextRefresh > receivedAt + expiresIn) {
                        tokenRefresher.nextRefreshMillis = receivedAt + expiresIn - 60000L
                    }
                    // The refresh is scheduled only if the refresher allows it, with the delay
                    // measured from the current wall clock.
                    if (tokenRefresher.canSchedule()) {
                        val delayMillis = tokenRefresher.nextRefreshMillis - System.currentTimeMillis()
                        tokenRefresher.scheduler.schedule(delayMillis)
                    }
                    val observerIterator = tokenObservers.iterator()
                    if (observerIterator.hasNext()) {
                        throw Throwables.fromIterator(observerIterator)
                    }
                    // Listeners receive the converted TokenResult, while the task itself resolves
                    // with the original token.
                    val internalResult = TokenResult.from(token)
                    for (i in 0 until listeners.size) {
                        (listeners[i] as AppCheckListener).onTokenChanged(internalResult)
                    }
                    return Tasks.forResult(token)
                }
            }
            else -> {
                // The other kind turns a nonce response into an integrity token request for the
                // configured cloud project number.
                with(this.payload as IntegrityTokenProvider) {
                    return integrityManager.requestIntegrityToken(
                            IntegrityTokenRequest.builder()
                                    .setCloudProjectNumber(projectNumber.toLong())
                                    .setNonce((result as NonceResponse).nonce)
                                    .build()
                    ) as Task<Any?>
                }
            }
        }
    }

    /**
     * Delivers a captured value to the argument. For kinds 11 to 15 the argument is a player
     * listener, and for the remaining kinds it is a stats object.
     */
    override fun invoke(p1: Any?) {
        when (this.kind) {
            11 -> (this.payload as MediaDetails).let { p1 as PlayerListener<*>; p1.onMediaDetailsChanged(it) }
            12 -> (this.payload as TrackState).let { p1 as PlayerListener<*>; p1.onTrackStateChanged(it) }
            13 -> (this.payload as CueBatch).let { p1 as PlayerListener<*>; p1.onCues(it) }
            // Kind 14 reads the player's current media details at delivery time rather than a
            // captured value.
            14 -> (this.payload as PlayerEventBridge).let { p1 as PlayerListener<*>; p1.onMediaDetailsChanged((it.player.mediaDetails)) }
            15 -> (this.payload as PlaybackSettings).let { p1 as PlayerListener<*>; p1.onPlaybackSettingsChanged(it) }
            // Kind 17 replaces the stats snapshot with the captured one.
            17 ->
                    (this.payload as PlayerSnapshot).let {
                        p1 as PlaybackStats
                        p1.snapshot = it
                    }
            else ->
                    (this.payload as us1).let {
                        p1 as PlaybackStats
                        p1.accumulatedCount += it.h
                        p1.accumulatedTime += it.f
                    }
        }
    }

    /**
     * Kind 8 applies a document filter directly. Any other kind encodes the document and reports
     * true when the matcher finds at least one match.
     */
    override fun apply(t: Any?) =
            when (this.kind) {
                8 -> (this.payload as DocumentFilter).matches(t as Document)
                else -> !((this.payload as DocumentMatcher).findMatches(Encoders.encodeDocument(t as Document)) as Collection<*>).isEmpty()
            }

    /**
     * Completes the given completer when the deferred job finishes, through a completion callback
     * registered on the job; the returned string serves only as the future's description.
     */
    override fun attachCompleter(job: Completer): Any {
        val deferred = this.payload as DeferredJob<*>
        deferred.invokeOnCompletion(CompletionCallback(12, job, deferred))
        return "Deferred.asListenableFuture"
    }

    /**
     * Produces one TrackInfo per track in the group, indexed 0 to length - 1, each paired with its
     * decoder result.
     */
    override fun create(
            defaultAudioSessionId: Int,
            format: TrackGroup,
            availableDecoderResults: IntArray
    ): ImmutableItems {
        val transferListeners = this.payload as SelectionParameters
        return ImmutableSeq.builder().run {
            // availableDecoderResults must hold at least format.length entries, since it is
            // indexed with the same i.
            for (i in 0 until format.length) {
                add(
                        TrackInfo(
                                defaultAudioSessionId,
                                format,
                                i,
                                transferListeners,
                                availableDecoderResults[i]
                        )
                )
            }
            build()
        }
    }

    /**
     * Backfills field indexes one collection group at a time and returns how many documents were
     * processed, up to the backfiller's maxDocuments budget.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        val backfiller = this.payload as IndexBackfiller
        val transaction = backfiller.indexStoreRef
        val localDocumentManager = (transaction.store as LocalStore).indexManager
        val loadingCollectionSet = HashSet<String>()
        // remainingResults is the budget still unspent and entryCount keeps the starting value for
        // the final count.
        var remainingResults = backfiller.maxDocuments
        val entryCount = remainingResults

        // Each pass takes the collection group at the head of the pending-index queue. The loop
        // ends when the budget is spent, the queue is empty or the head group was already
        // processed in this call.
        while (true) {
            if (remainingResults > 0) {
                Assert.hardAssert(localDocumentManager.started, "IndexManager not started")
                val nextIndex = localDocumentManager.pendingIndexes.peek() as FieldIndex?
                val nextCollectionGroup = nextIndex?.collectionGroup

                // The set stops the loop from processing the same group twice if the group is
                // still at the head after its indexes are updated.
                if (nextCollectionGroup != null && !loadingCollectionSet.contains(nextCollectionGroup)) {
                    Logger.log(1, "IndexBackfiller", "Processing collection: %s", nextCollectionGroup)

                    val storageManager = (transaction.store as LocalStore).indexManager
                    val metadataTable = (backfiller.documentStoreRef.store as LocalStore).documentsView
                    val collectionGroupIndices = storageManager.getFieldIndexes(nextCollectionGroup)
                    Assert.hardAssert(
                            !collectionGroupIndices.isEmpty(),
                            "minOffset was called for collection without indexes"
                    )
                    // Reading resumes from the smallest offset among the group's indexes, so no
                    // index misses documents.
                    val offset = SqlIndexManager.minOffset(collectionGroupIndices)
                    val queryEngine = metadataTable.source as Component
                    val collectionGroupQuery =
                            (queryEngine.delegate as SqlIndexManager).getCollectionParents(nextCollectionGroup) as List<ResourcePath>
                    val mappedQueries = ArrayList<ResourcePath>(collectionGroupQuery.size)
                    // Each parent path is extended with the group id to form a collection path to
                    // read.
                    for (parent in collectionGroupQuery) {
                        mappedQueries.add(parent.append(nextCollectionGroup) as ResourcePath)
                    }

                    var newMatchingDocuments: MutableMap<DocumentKey, Document>
                    if (mappedQueries.isEmpty()) {
                        newMatchingDocuments = Collections.EMPTY_MAP as MutableMap<DocumentKey, Document>
                    } else if (mappedQueries.size * 9 < 900) {
                        newMatchingDocuments =
                                queryEngine.getAll(mappedQueries, offset, remainingResults, null, null, null)
                                        as MutableMap<DocumentKey, Document>
                    } else {
                        // Query the parents in batches of 100.
                        var results = HashMap<DocumentKey, Document>()
                        var i = 0
                        while (i < mappedQueries.size) {
                            val size = mappedQueries.size
                            val next = i + 100
                            results.putAll(
                                    queryEngine.getAll(
                                            mappedQueries.subList(i, Math.min(size, next)),
                                            offset,
                                            remainingResults,
                                            null,
                                            null,
                                            null
                                    ) as Map<DocumentKey, Document>
                            )
                            i = next
                        }
                        newMatchingDocuments = results
                        val order = IndexOffset.ORDER
                        val defaultCallback = Util.defaultCallback
                        // Each batch may return up to remainingResults documents, so the merged
                        // map can exceed the budget and is trimmed.
                        if (results.size > remainingResults) {
                            // Keep only the first entries in offset order.
                            val sortedEntries = ArrayList(results.entries)
                            Collections.sort(sortedEntries, EntryComparator(order, 2) as Comparator<Any?>)
                            results = HashMap()
                            newMatchingDocuments = results
                            for (j in 0 until remainingResults) {
                                results.put(sortedEntries[j].key, sortedEntries[j].value)
                            }
                        }
                    }

                    // Overlays are loaded only if the remote documents left budget. Example:
                    // budget 50 with 30 documents leaves a limit of 20 overlays.
                    val localWrites: MutableMap<Any?, Any?>
                    if (remainingResults - newMatchingDocuments.size > 0) {
                        val worker = metadataTable.delegate as JobWorker
                        val largestBatchId = offset.largestBatchId
                        val limit = remainingResults - newMatchingDocuments.size
                        val overlays = HashMap<Any?, Any?>()
                        // Single-element arrays let the row handler record the last row's
                        // collection path, document id and batch id for the follow-up query.
                        val lastCollectionPath = arrayOfNulls<String>(1)
                        val lastDocumentId = arrayOfNulls<String>(1)
                        val lastBatchId = IntArray(1)
                        val backgroundQueue = BackgroundQueue()
                        val database = worker.database as SqlDatabase
                        val query = database.query("SELECT overlay_mutation, largest_batch_id, collection_path, document_id  FROM document_overlays WHERE uid = ? AND collection_group = ? AND largest_batch_id > ? ORDER BY largest_batch_id, collection_path, document_id LIMIT ?")
                        // Bound values follow the placeholders: user id, group, batch id floor and
                        // row limit.
                        query.bind(*arrayOf<Any?>(worker.userId as String, nextCollectionGroup, largestBatchId, limit))
                        val rowHandler = OverlayRowHandler(
                                worker,
                                lastBatchId,
                                lastCollectionPath,
                                lastDocumentId,
                                backgroundQueue,
                                overlays
                        )
                        localWrites = overlays
                        query.forEach(rowHandler)
                        if (lastCollectionPath[0] != null) {
                            // Also load the remaining overlays of the last batch that the limit cut off.
                            val followUp = database.query("SELECT overlay_mutation, largest_batch_id FROM document_overlays WHERE uid = ? AND collection_group = ? AND (collection_path > ? OR (collection_path = ? AND document_id > ?)) AND largest_batch_id = ?")
                            val userId = worker.userId as String
                            val collectionPath = lastCollectionPath[0]
                            val documentId = lastDocumentId[0]
                            val batchId: Int? = lastBatchId[0]
                            followUp.bind(*arrayOf<Any?>(userId, nextCollectionGroup, collectionPath, collectionPath, documentId, batchId))
                            // Rows from the follow-up query are added to the same overlay map
                            // through the same background queue, which is drained once all rows
                            // are read.
                            followUp.startCursor().use { cursor ->
                                while (cursor.moveToNext()) {
                                    worker.readOverlayRow(backgroundQueue, localWrites, cursor)
                                }
                            }
                            backgroundQueue.drain()
                        }
                    } else {
                        localWrites = HashMap()
                    }

                    // -1 stays the result when there are no overlays.
                    var largestBatchId = -1
                    for (overlay in localWrites.values as Collection<Overlay>) {
                        // A document changed only locally is added to the set. For a patch the
                        // stored base document is read, otherwise an invalid document stands for
                        // the key, so the view computation sees every overlaid key.
                        if (!newMatchingDocuments.containsKey(overlay.mutation.key)) {
                            val mutation = overlay.mutation
                            val key = mutation.key
                            newMatchingDocuments.put(
                                    key,
                                    if (mutation is PatchMutation) (metadataTable.source as Component).get(key)
                                    else Document.newInvalid(key)
                            )
                        }
                        largestBatchId = Math.max(largestBatchId, overlay.largestBatchId)
                    }
                    // Overlays are attached first, and then the local views are computed over the
                    // remote documents plus the overlaid keys.
                    metadataTable.populateOverlays(localWrites, newMatchingDocuments.keys)
                    val batchId =
                            BatchResult.of(
                                    largestBatchId,
                                    metadataTable.computeViews(newMatchingDocuments, Collections.EMPTY_SET, localWrites)
                            )
                    val documents = batchId.documents
                    // Index entries are rewritten from the computed views before the offset
                    // advances, so a crash between the steps only repeats work.
                    storageManager.updateIndexEntries(documents)

                    val documentIterator = documents.iterator()
                    // The new offset is the largest document offset seen, starting from the old
                    // offset so it never moves backwards.
                    var latestEntry = offset
                    while (documentIterator.hasNext()) {
                        val index = IndexOffset.fromDocument((documentIterator.next() as Map.Entry<*, *>).value as Document)
                        if (index.compareWith(latestEntry) > 0) {
                            latestEntry = index
                        }
                    }
                    // Example: a computed batch id of -1 against an old largest batch id of 7
                    // keeps 7.
                    val newOffset = IndexOffset(
                            latestEntry.readTime,
                            latestEntry.documentKey,
                            Math.max(batchId.batchId, offset.largestBatchId)
                    )

                    Logger.log(1, "IndexBackfiller", "Updating offset: %s", newOffset)

                    Assert.hardAssert(storageManager.started, "IndexManager not started")
                    // One sequence number is used for every index of the group in this pass.
                    storageManager.sequenceNumber += 1L

                    val indexIterator = storageManager.getFieldIndexes(nextCollectionGroup).iterator()
                    while (indexIterator.hasNext()) {
                        val indexes = indexIterator.next() as FieldIndex
                        val updatedIndex = FieldIndex(
                                indexes.indexId,
                                indexes.collectionGroup,
                                indexes.segments,
                                IndexState(storageManager.sequenceNumber, newOffset)
                        )
                        val readTime = newOffset.readTime
                        // REPLACE writes or overwrites one state row per index and user, storing
                        // the read time as seconds and nanos and the key as an encoded path.
                        storageManager.database.execute(
                                "REPLACE INTO index_state (index_id, uid,  sequence_number, read_time_seconds, read_time_nanos, document_key, largest_batch_id) VALUES(?, ?, ?, ?, ?, ?, ?)",
                                *arrayOf<Any?>(
                                        indexes.indexId,
                                        storageManager.uid,
                                        storageManager.sequenceNumber,
                                        readTime.timestamp.seconds,
                                        readTime.timestamp.nanos,
                                        Encoders.encodePath(newOffset.documentKey.path),
                                        newOffset.largestBatchId
                                )
                        )
                        storageManager.updateFieldIndex(updatedIndex)
                    }

                    // The budget shrinks by the number of documents whose views were computed,
                    // overlay-only keys included.
                    remainingResults -= documents.size()
                    loadingCollectionSet.add(nextCollectionGroup)
                    continue
                }
            }
            // Returns the amount of budget spent. Example: a budget of 50 with 30 documents
            // processed leaves 20, so 30 is returned.
            return entryCount - remainingResults
        }
    }
}
