/*
 * A single Runnable carries many unrelated deferred actions: an integer opcode picks one, and the
 * three untyped slots hold the inputs that action reads. Callers build it with an opcode and its
 * inputs, then give it to an executor, handler or thread to run. run() casts each slot to the type
 * its branch expects, so a wrong slot type throws ClassCastException when the task runs, not when
 * it is built. The secondary constructor fixes the opcode at 10 and stores a callback that only
 * that branch reads. The audio release branch also changes static counters on AudioOutput under
 * their lock; the other branches work through the objects passed in.
 */
package app.dispatch

import analytics.PlaybackAnalytics
import android.content.Intent
import android.media.AudioTrack
import android.os.Handler
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.a1_2
import androidx.lifecycle.j0_2
import audio.AudioOutput
import callbacks.IndexedRunnable
import com.google.android.gms.internal.ads.bu1
import com.google.android.gms.internal.ads.cg0
import com.google.android.gms.internal.ads.ey1
import com.google.android.gms.tasks.TaskCompletionSource
import com.welmerel.app.platform.tts.HybridTtsEngine
import com.welmerel.app.utils.AudioRecorder
import com.welmerel.app.viewmodel.StartRecordingAction
import com.welmerel.shared.tts.TtsEnginePort
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.core.properties.SdkProperties
import compat.SyncGroupFactory
import config.SchedulerOptions
import core.LocalWriteTask
import core.QueuedListener
import core.SyncCoordinator
import delivery.DecoratingBackend
import emoji.FontLoaderTask
import engine.PlayerCore
import engine.PlayerEventBridge
import errors.QueryError
import events.EventPayload
import events.EventRoute
import fonts.FontMetadataLoader
import fonts.LoaderCallbackBridge
import fonts.MetadataLoader
import futures.AdRequest
import graphics.SurfaceControls
import net.jalvovia.calls.Callback2
import net.jalvovia.calls.ExecutorCall
import http.HttpCall
import net.jalvovia.calls.HttpResult
import icons.IconsFactory
import immutable.FrozenList
import immutable.ListBuilder
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import app.task.DispatchRunnable
import local.LocalCache
import local.TargetAllocation
import local.TargetEntry
import local.TargetPurpose
import local.WriteResult
import logging.WorkLogger
import math.MathUtils
import media.PeriodInfo
import mutation.PendingMutation
import playback.PeriodQueueState
import scheduling.EventScheduler
import scheduling.SchedulerTask
import source.MediaPeriodKey
import store.EventStore
import tasks.MutationTask
import time.WriteTime
import toolbar.ActionModeCallbackAdapter
import toolbar.ToolbarCallback
import toolbar.ToolbarHost
import toolbar.ToolbarSession
import transaction.TransactionFactory
import util.SliderMath
import video.SurfaceSyncHelper

/**
 * Runnable that performs one of several deferred actions; [opcode] selects the action and
 * [target], [argument] and [extra] carry its inputs.
 */
class TaskDispatcher(
    @JvmField val opcode: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val extra: Any?
) : Runnable {

    /** The event-scheduling action's callback, told when scheduling ends (null) or fails. */
    private var scheduleCallback: SchedulerOptions? = null

    /**
     * Builds the event-scheduling task: the scheduler, event and payload fill the three slots
     * under opcode 10, and the backend argument goes into scheduleCallback so that branch can
     * report its result.
     */
    constructor(publisher: EventScheduler, event: EventRoute, backend: SchedulerOptions, eventContext: EventPayload) :
        this(10, publisher, event, eventContext) {
        // The field is set only here, so every task built with the primary constructor leaves it
        // null, and branch 10 then reports to no one through its safe calls.
        scheduleCallback = backend
    }

    override fun run() {
        // Opcodes 0 through 18 each have their own branch, and any other value, negatives
        // included, runs the font metadata loading branch at the end.
        when (opcode) {
            0 -> {
                val callback = target as WorkProcessor
                val eventFinished = argument as AdRequest<*>
                val processGroup = extra as WorkRunner
                // The default is true, so if the future is interrupted or fails, listeners are
                // still told true; a get that throws ExecutionException leaves true in place.
                var status = true
                try {
                    // Blocks the running thread until the future completes, then casts its value
                    // to Boolean.
                    status = eventFinished.get() as Boolean
                } catch (exception: InterruptedException) {
                    // the default result stays in place
                } catch (exception: ExecutionException) {
                    // the default result stays in place
                }
                // Holding the processor's lock while removing the worker and notifying listeners
                // means any code that synchronizes on the same lock sees both steps together.
                synchronized(callback.lock) {
                    val jobID = android.support.v4.media.session.a_2.j(processGroup.spec)
                    val feature = jobID.workSpecId
                    // The identity check removes the entry only while it still maps to this
                    // runner, so a different runner registered later under the same id is kept.
                    if (callback.findWorker(feature) === processGroup) {
                        callback.removeWorker(feature)
                    }
                    WorkLogger.get()
                    val listeners = callback.listeners
                    // Listeners are told in list order, each getting the same id and status; the
                    // size is read once before the loop.
                    val size = listeners.size
                    var index = 0
                    while (index < size) {
                        val listener = listeners[index]
                        index++
                        (listener as Animator2).onExecuted(jobID, status)
                    }
                }
            }
            1 -> {
                val container = target as ViewGroup
                val view = argument as View
                val effect = extra as androidx.fragment.app.f_2
                // The view's transition on the container ends before the effect is passed on.
                container.endViewTransition(view)
                (effect.c.a as a1_2).c(effect)
            }
            2 -> {
                val receiver = target as com.google.firebase.messaging.g_2
                val intent = argument as Intent
                val taskCompletionSource = extra as TaskCompletionSource<Void>
                // The finally block completes the task source with null even if the receiver
                // throws, so anything waiting on it always finishes as a success; the exception
                // still leaves run().
                try {
                    receiver.b(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }
            3 -> {
                HybridTtsEngine.markStarted(target as HybridTtsEngine, argument as String, extra as TtsEnginePort)
            }
            4 -> {
                val recorder = target as AudioRecorder
                val file = argument as File
                val action = extra as StartRecordingAction
                // The action runs only when recording returns true; on false, this branch does
                // nothing more.
                if (recorder.recordSpeechToWav(file)) {
                    action.invoke()
                }
            }
            5 -> {
                // Branches 5 to 7 only pass their three slots, cast to the listener, message and
                // error types, on to the static calls.
                UnityAds.a(target as IUnityAdsShowListener, argument as String, extra as Throwable)
            }
            6 -> {
                UnityAds.c(target as IUnityAdsLoadListener, argument as String, extra as Throwable)
            }
            7 -> {
                SdkProperties.a(
                    target as IUnityAdsInitializationListener,
                    argument as UnityAds.UnityAdsInitializationError,
                    extra as String
                )
            }
            8 -> {
                val asyncCall = target as ExecutorCall
                val clientCallback = argument as Callback2
                val result = extra as HttpResult
                val originalRequest = asyncCall.call as HttpCall
                // Cancellation is checked when the result is delivered: a call canceled after its
                // response arrived still fails with an IOException("Canceled"), and the result is
                // dropped.
                if (originalRequest.canceller.isCanceled()) {
                    clientCallback.onFailure(originalRequest, IOException("Canceled"))
                } else {
                    clientCallback.onResponse(originalRequest, result)
                }
            }
            9 -> {
                val asyncCall = target as ExecutorCall
                val callback = argument as Callback2
                val err = extra as Throwable
                // The failure is passed to the callback as the same throwable, with no wrapping.
                callback.onFailure(asyncCall.call as HttpCall, err)
            }
            10 -> {
                val scheduler = target as EventScheduler
                val event = argument as EventRoute
                val name = event.backendName
                val eventContext = extra as EventPayload
                val logger = EventScheduler.LOGGER
                // Any exception while looking up the backend or scheduling is logged and passed to
                // the callback, not rethrown; a scheduled event passes null.
                try {
                    // The backend is found by the event's backend name.
                    val backend = scheduler.backendRegistry.get(name)
                    // An unknown name sends an IllegalArgumentException to the callback and
                    // schedules nothing.
                    if (backend == null) {
                        val msg = "Transport backend '$name' is not registered"
                        logger.warning(msg)
                        scheduleCallback?.onSchedule(IllegalArgumentException(msg))
                    } else {
                        // The backend decorates the payload, and the decorated payload is wrapped
                        // in a SchedulerTask with opcode 0, which the guard store then runs.
                        val decorated = (backend as DecoratingBackend).decorate(eventContext)
                        val queue = scheduler.guard
                        val job = SchedulerTask(0, scheduler, event, decorated)
                        (queue as EventStore).runGuarded(job)
                        // Null, meaning success, is reported only after runGuarded returns without
                        // throwing.
                        scheduleCallback?.onSchedule(null)
                    }
                } catch (ex: Exception) {
                    logger.warning("Error scheduling event " + ex.message)
                    scheduleCallback?.onSchedule(ex)
                }
            }
            11 -> {
                val listener = target as QueuedListener
                val value = argument
                val error = extra as QueryError?
                if (!listener.muted) {
                    // A muted listener drops the value and the error without notice; either may be
                    // null.
                    listener.delegate.onEvent(value, error)
                }
            }
            12 -> {
                val task = target as MutationTask
                val mutations = argument as List<PendingMutation>
                val taskCompletionSource = extra as TaskCompletionSource<Void>
                val coordinator = task.coordinator as SyncCoordinator
                // The coordinator's check runs before anything is written.
                coordinator.assertCallback("writeMutations")
                val localCache = coordinator.localCache
                // One timestamp is shared by every mutation in the batch.
                val now = WriteTime(Date())
                // The set removes duplicate keys: two mutations on one key add a single entry, but
                // both mutations still go to the write task.
                val hashSet = HashSet<Any?>()
                for (mutation in mutations) {
                    hashSet.add(mutation.key)
                }
                val batchResult = localCache.persistence.runTransaction(
                    "Locally write mutations",
                    LocalWriteTask(localCache, hashSet, mutations, now),
                ) as WriteResult
                val intValue = batchResult.batchId
                val pendingWrites = coordinator.pendingWrites as HashMap<Any?, Any?>
                // Pending writes are grouped first by current user, then by batch id; the inner
                // map is created the first time that user writes.
                var map = pendingWrites[coordinator.currentUser] as MutableMap<Any?, Any?>?
                if (map == null) {
                    map = HashMap()
                    pendingWrites[coordinator.currentUser] = map
                }
                // The completion source is stored under the batch id and is not completed in this
                // branch.
                map[intValue] = taskCompletionSource
                // Local snapshots are raised from the batch's changes before the remote write
                // pipeline is filled.
                coordinator.raiseSnapshots(batchResult.changes, null)
                coordinator.remoteStore.fillWritePipeline()
            }
            13 -> {
                val helper = target as SurfaceSyncHelper
                val surfaceView = argument as SurfaceView
                val mayRunnable = extra as j0_2
                val surfaceControl = surfaceView.rootSurfaceControl
                // If the view has no root surface control, nothing happens at all, and the given
                // runnable does not run either.
                if (surfaceControl != null) {
                    val group = SyncGroupFactory.newSyncGroup()
                    helper.syncGroup = group
                    SliderMath.check(group.add(surfaceControl, IndexedRunnable(2)))
                    // The runnable runs after the surface control joins the new sync group and
                    // before the transaction is applied on draw.
                    mayRunnable.run()
                    SurfaceControls.applyOnDraw(surfaceControl, TransactionFactory.newTransaction())
                }
            }
            14 -> {
                val localCache = target as LocalCache
                val allocation = argument as TargetAllocation
                val query = extra as com.bumptech.glide.c_2
                val idGenerator = localCache.targetIdGenerator
                // The id is read from the generator's b, and b then moves up by 2: if b holds 4,
                // this target gets 4 and b becomes 6, so later ids keep the same parity.
                val targetId = idGenerator.b
                idGenerator.b = targetId + 2
                allocation.targetId = targetId
                // The new entry has purpose LISTEN and the sequence number current at this moment.
                val targetData = TargetEntry(
                    query,
                    targetId,
                    localCache.persistence.referenceTracker().currentSequenceNumber(),
                    TargetPurpose.LISTEN
                )
                allocation.targetData = targetData
                val targetCache = localCache.targetCache
                targetCache.d(targetData)
                val highestId = targetData.targetId
                // Fields a and b only ever rise here: each takes the new id or sequence number if
                // that value is larger, and otherwise keeps its own.
                if (highestId > targetCache.a) {
                    targetCache.a = highestId
                }
                val sequenceNumber = targetData.sequenceNumber
                if (sequenceNumber > targetCache.b) {
                    targetCache.b = sequenceNumber
                }
                targetCache.c += 1L
                targetCache.f()
            }
            15 -> {
                val callback = target as bu1
                val oncompleteCallback = argument as ListBuilder
                val readingPeriod = extra as MediaPeriodKey
                val analytics = callback.j as PlaybackAnalytics
                // The builder's list is copied into a frozen list that becomes the queue.
                val periods = oncompleteCallback.build()
                val queueState = analytics.queueState
                val player = analytics.player
                queueState.queue = FrozenList.copyOf(periods)
                // An empty list leaves the playing and reading periods as they were; otherwise the
                // first period becomes playing and the given key becomes reading.
                if (!periods.isEmpty()) {
                    queueState.playingPeriod = periods[0] as MediaPeriodKey
                    queueState.readingPeriod = readingPeriod
                }
                // The current period is resolved only when none is set, so an existing one
                // survives a rebuilt queue.
                if (queueState.currentPeriod == null) {
                    queueState.currentPeriod = PeriodQueueState.resolveCurrentPeriod(
                        player,
                        queueState.queue as FrozenList,
                        queueState.playingPeriod as MediaPeriodKey?,
                        queueState.periodInfo as PeriodInfo?
                    )
                }
                // The timeline update runs last, after the queue and periods are set.
                queueState.update((player as PlayerCore).currentTimeline())
            }
            16 -> {
                val bridge = target as PlayerEventBridge
                // The pair's first item is cast to Int and its second to MediaPeriodKey before
                // both are passed to analytics with the event.
                val pair = argument as Pair<*, *>
                val event = extra as ey1
                (bridge.owner.analytics as PlaybackAnalytics).handleMediaEvent(
                    pair.first as Int,
                    pair.second as MediaPeriodKey,
                    event
                )
            }
            17 -> {
                val audioTrack = target as AudioTrack
                val handler = argument as Handler
                val listener = extra as cg0
                // The finally block ensures the listener post and the counter decrement happen
                // even if flush or release throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The listener task is posted only while the handler's looper thread is alive.
                    if (handler.looper.thread.isAlive) {
                        handler.post(DispatchRunnable(listener, 12))
                    }
                    synchronized(AudioOutput.releaseLock) {
                        // The decrement happens under the lock, and the task that brings the count
                        // to zero shuts down the shared executor and sets the field to null.
                        if (--AudioOutput.pendingReleaseCount == 0) {
                            val executor = AudioOutput.releaseExecutor!!
                            executor.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
            18 -> {
                val host = target as ToolbarHost
                val completionListener = argument as ToolbarCallback
                val dispatcher = extra as ToolbarSession
                // Mode type 1 asks View.startActionMode for a floating action mode, wrapped in an
                // adapter over the callback.
                val startActionMode = host.view.startActionMode(ActionModeCallbackAdapter(completionListener), 1)
                kotlin.jvm.internal.m_2.b(host.actionMode, startActionMode)
                // A null result means no action mode started, so the session is closed.
                if (startActionMode == null) {
                    dispatcher.close()
                }
            }
            else -> {
                val task = target as FontLoaderTask
                val metadataRepoLoaderCallback = argument as MathUtils
                val threadPoolExecutor = extra as ThreadPoolExecutor
                try {
                    // The provider is looked up from the task's context; if none is found, the
                    // RuntimeException thrown below is caught by this branch and passed to
                    // onLoadFailed.
                    val loaderByProviderAuthority = IconsFactory.fromContext(task.context)
                    if (loaderByProviderAuthority == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = loaderByProviderAuthority.b as FontMetadataLoader
                    // The executor is set on the loader under its lock before load starts.
                    synchronized(loader.lock) { loader.executor = threadPoolExecutor }
                    (loaderByProviderAuthority.b as MetadataLoader).load(
                        LoaderCallbackBridge(
                            metadataRepoLoaderCallback,
                            threadPoolExecutor
                        )
                    )
                } catch (th: Throwable) {
                    // Any throwable, whether from the provider lookup or from load, goes to the
                    // callback, and the executor is shut down only on this path; after a
                    // successful start it stays with the loader.
                    metadataRepoLoaderCallback.onLoadFailed(th)
                    threadPoolExecutor.shutdown()
                }
            }
        }
    }
}
