/*
 * Bundles many unrelated deferred jobs into one Runnable: the integer kind picks a branch in
 * run(), and target is cast to whatever type that branch expects, so a kind paired with the wrong
 * target fails with a ClassCastException only when run() is called. Kinds 0 and 1 schedule a fresh
 * instance of themselves after doing their work, which forms a repeating loop on a WorkQueue.
 * Other branches pass work on to an executor, handler or task chain (kinds 3, 8, 15, 27) or report
 * results through callbacks (kind 17, through loadFontMetadata). Besides target and kind, which
 * never change, the instance holds no state, and any value not matched by a branch falls through
 * to CoroutineWorker.a.
 */
package app.task

import analytics.EventCallback
import analytics.EventCollector
import android.app.Activity
import android.os.Build
import android.os.Looper
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.work.CoroutineWorker
import assertions.Asserts
import async.TimerKind
import async.WorkQueue
import audio.AudioServices
import auth.UserKey
import backfill.BackfillScheduler
import checks.StateChecks
import collect.CollectLambda
import com.google.android.gms.internal.ads.ax1
import com.google.android.gms.internal.ads.cg0
import com.google.android.gms.internal.ads.vq0
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import dropdown.DropdownToggle
import dropdown.IconToggle
import emoji.FontMetadataLoader
import events.EventLambda
import fontfile.IconsFilled
import holder.FlagHolder
import id.ErrorListener
import insets.SoftKeyboard
import java.util.concurrent.ScheduledFuture
import keyboard.KeyboardController
import lambda.TaskLambda
import logging.Logger
import media.HandlerProxy
import media.MediaLog
import media.StateUpdate
import metadata.DimensStrings
import migration.MigrationTask
import mutation.MutationGroup
import online.ConnectivityTracker
import overlay.OverlayController
import pipeline.ChangeWatcher
import pipeline.PendingAction
import pipeline.Refresher
import pipeline.RoomDatabase
import playback.ExoPlayerImpl
import playback.PendingMessage
import playback.PlaybackFailure
import playback.PlayerCore
import recreate.LifecycleCheck
import recreate.Recreator
import refresh.RefreshTask
import render.OutputMonitor
import render.RendererState
import scheduling.DrawContext
import scheduling.PostedAction
import selection.ActionModeHost
import sheet.SettleRunnable
import streams.StreamCallback
import textinput.InputCommand
import textinput.InputSession
import tokens.TokenSource
import ui.ManagedStream
import ui.StreamRunnable
import ui.StreamState
import v4.TypefaceFactory
import video.FrameScheduler

/**
 * Runs one of several deferred tasks: [kind] selects the task and [target] is the object it works on.
 */
class DispatchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * The second argument is ignored: this constructor always builds kind 4 with the core as the
     * target.
     */
    constructor(core: PlayerCore, unusedKind: Int) : this(core as Any, 4)

    /**
     * The message, not the core, becomes the target, and the core is not used, so kind 5 runs with
     * only the PendingMessage.
     */
    constructor(core: PlayerCore, message: PendingMessage) : this(message, 5)

    /**
     * Kind 17: loads font metadata and reports the outcome through loader.callback, with onLoaded
     * on success and onFailed for any Throwable, then calls cleanUp on both paths.
     */
    private fun loadFontMetadata() {
        val loader = target as FontMetadataLoader
        synchronized(loader.lock) {
            // With no callback registered there is nobody to tell, so the load is skipped
            // entirely.
            if (loader.callback == null) return
        }
        try {
            val fontInfo = loader.fetchFont()
            val resultCode = fontInfo.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any result code other than 0 is thrown here and ends up in the catch below, so it
            // reaches the callback's onFailed rather than escaping run().
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
            }
            // The Trace sections are nested, and each beginSection is closed in a finally block so
            // that the trace stays balanced even when building the typeface or reading the
            // metadata throws.
            val metadata = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = loader.context
                val fonts = arrayOf(fontInfo)
                com.bumptech.glide.c_2.g("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceFactory.impl.createFromFontInfo(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = IconsFilled.mapFile(loader.context, fontInfo.uri)
                // A file that could not be mapped, or a typeface that could not be built, is
                // treated as a failure and goes to onFailed, not onLoaded.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    ErrorListener(typeface, DimensStrings.readMetadata(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock because it may have been cleared while the
            // font was loading; the safe call then just skips delivery.
            synchronized(loader.lock) { loader.callback?.onLoaded(metadata) }
            loader.cleanUp()
        } catch (t1: Throwable) {
            synchronized(loader.lock) { loader.callback?.onFailed(t1) }
            loader.cleanUp()
        }
    }

    /**
     * Picks the job by kind; exceptions thrown inside a branch, apart from those caught in
     * loadFontMetadata and in kinds 5 and 14, pass on to whoever runs this Runnable.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val scheduler = target as BackfillScheduler
                val backfiller = scheduler.backfiller as IndexBackfiller
                // The transaction's result is cast to Int and logged as the number of documents
                // written, before the next run is scheduled.
                val written = backfiller.persistence.runTransaction("Backfill Indexes", TaskLambda(backfiller, 7)) as Int
                Logger.log(1, "IndexBackfiller", "Documents written: %s", written)
                (scheduler.queue as WorkQueue).enqueueAfterDelay(
                    TimerKind.INDEX_BACKFILL, IndexBackfiller.backfillDelayMs, DispatchRunnable(scheduler, 0))
            }
            1 -> {
                val holder = target as FlagHolder
                val collector = holder.collector as GarbageCollector
                val params = holder.params as GcParams
                // The collection runs inside one persistence transaction, and only after it
                // completes is holder.active set and the next run queued.
                collector.persistence.runTransaction("Collect garbage", CollectLambda(23, collector, params))
                holder.active = true
                (holder.queue as WorkQueue).enqueueAfterDelay(
                    TimerKind.GARBAGE_COLLECTION, GcParams.collectionDelayMs, DispatchRunnable(holder, 1))
            }
            2 -> {
                val task = target as MigrationTask
                val found = arrayOf(false)
                val store = task.store as SqlStore
                // The row consumer writes into found[0]; the one-element array lets it change a
                // flag that this method reads afterwards.
                store.query("SELECT migration_name FROM data_migrations").forEachRow(RowFlagConsumer(found, 1))
                if (found[0]) {
                    val uids = HashSet<String>()
                    // The uid list is gathered in full and the cursor is closed before any
                    // per-user work starts; the HashSet drops duplicate uids.
                    store.query("SELECT DISTINCT uid FROM mutation_queues").openCursor().use { cursor ->
                        while (cursor.moveToNext()) {
                            uids.add(cursor.getString(0))
                        }
                    }
                    val remoteDocuments = store.remoteDocuments
                    for (uid in uids) {
                        val user = UserKey(uid)
                        val mutationQueue = store.mutationQueue(user, store.indexManager(user))
                        // Keys from all of a user's batches are merged into a set, so a document
                        // touched by several batches is fetched and has its overlay saved only
                        // once.
                        val keys = HashSet<Any?>()
                        val batches = mutationQueue.allBatches() as ArrayList<*>
                        for (batch in batches) {
                            keys.addAll((batch as MutationGroup).keys())
                        }
                        val overlayCache = store.overlayCache(user)
                        val documentsView = ErrorListener(remoteDocuments, mutationQueue, overlayCache, store.indexManager(user), 6)
                        documentsView.saveOverlays(remoteDocuments.getDocuments(keys))
                    }
                    // Deleting the BUILD_OVERLAYS row means a later run whose query finds no
                    // matching row skips this rebuild.
                    store.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS")
                }
            }
            3 -> {
                val player = target as ExoPlayerImpl
                val sessionState = player.audioSessionState
                // A generated id of -1 is stored as 0, so for example a failed request leaves the
                // value 0 rather than -1.
                var audioSessionId = AudioServices.audioManager(player.context).generateAudioSessionId()
                if (audioSessionId == -1) {
                    audioSessionId = 0
                }
                // The value to compare against depends on the calling thread: the app looper reads
                // appValue, and any other thread must be on the playback looper or checkState
                // fails.
                val looper = Looper.myLooper()
                val current: Any?
                if (looper == (sessionState.appHandler as HandlerProxy).handler.looper) {
                    current = sessionState.appValue
                } else {
                    StateChecks.checkState(looper == (sessionState.playbackHandler as HandlerProxy).handler.looper)
                    current = sessionState.playbackValue
                }
                // Work is only done when the id actually changed. For example, with 0 stored and 7
                // generated, playbackValue becomes 7, a StateUpdate is posted to the app handler
                // if its thread is alive, and message 40 carrying 7 goes to the front of the
                // player's queue.
                if ((current as Int) != audioSessionId) {
                    sessionState.playbackValue = audioSessionId
                    val update = StateUpdate(sessionState, audioSessionId, 0)
                    val appHandler = sessionState.appHandler as HandlerProxy
                    if (appHandler.handler.looper.thread.isAlive) {
                        appHandler.post(update)
                    }
                    val playerHandler = player.internalPlayer.handler
                    val message = playerHandler.obtainMessage(40, audioSessionId, 0)
                    playerHandler.handler.sendMessageAtFrontOfQueue(message.message)
                    // The wrapper is recycled only after its underlying message has been sent.
                    message.recycle()
                }
            }
            4 -> {
                val analytics = (target as PlayerCore).analytics
                // The event is stamped with the current event time and code 1034, and its contents
                // come from EventLambda(19).
                analytics.sendEvent(analytics.currentEventTime(), 1034, EventLambda(19))
            }
            5 -> {
                val message = target as PendingMessage
                try {
                    // handleMessage runs inside try/finally so that markAsProcessed(true) is
                    // always called, including when delivery throws.
                    synchronized(message) {}
                    try {
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (e: PlaybackFailure) {
                    MediaLog.error("Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            6 -> {
                val action = target as PendingAction
                val timeout = action.timeout
                if (timeout != null) {
                    val state = timeout.state as vq0
                    // The timeout fires only when neither flag c nor flag b is set on its state;
                    // current is cleared in every case.
                    if (!state.c && !state.b) {
                        timeout.fire()
                    }
                }
                action.current = null
            }
            7 -> (target as Refresher).refresh()
            8 -> {
                val controller = (target as ChangeWatcher).controller
                // The actual work is not done here: a kind 9 RoomDatabase runnable is handed to
                // the controller's executor.
                controller.executor.execute(RoomDatabase(controller, 9))
            }
            9 -> {
                val session = target as InputSession
                val callbacks = session.callbacks
                // The pending marker is cleared first, so a new command queued while this batch
                // runs schedules a new runnable.
                session.pendingRunnable = null
                val commands = session.commands
                val view = session.view
                // Another text editor holds focus: drop the queued commands
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear()
                        return
                    }
                }
                val items = commands.content
                val count = commands.size
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                // Folds the queued commands in order. Ordinal 0 sets both flags to true and
                // ordinal 1 sets both to false; ordinals 2 and 3 change only showKeyboard, and
                // only if startInput is not false. For example, [1, 2] leaves both false, and [0,
                // 1] hides the keyboard and then restarts input.
                for (i in 0 until count) {
                    val command = items[i] as InputCommand
                    when (command.ordinal) {
                        0 -> {
                            showKeyboard = true
                            startInput = true
                        }
                        1 -> {
                            showKeyboard = false
                            startInput = false
                        }
                        2, 3 -> if (startInput != false) {
                            showKeyboard = command == InputCommand.ShowKeyboard
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The queue is emptied before the IME calls, so each command is applied only once.
                commands.clear()
                // Restarting input happens before the keyboard is shown when input starts, but
                // after it is hidden when input stops.
                if (startInput == true) {
                    ((callbacks.second as Lazy<*>).value as InputMethodManager).restartInput(callbacks.first as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((callbacks.third as KeyboardController).impl as SoftKeyboard).show()
                    } else {
                        ((callbacks.third as KeyboardController).impl as SoftKeyboard).hide()
                    }
                }
                if (startInput == false) {
                    ((callbacks.second as Lazy<*>).value as InputMethodManager).restartInput(callbacks.first as View)
                }
            }
            10 -> {
                val analytics = target as EventCollector
                analytics.sendEvent(analytics.currentEventTime(), 1028, EventLambda(27))
                // The listeners are released only after the final event has been sent, so they
                // still receive it.
                analytics.listeners.release()
            }
            11 -> (target as OverlayController).update()
            12 -> {
                val ads = target as cg0
                // The call happens only on the thread stored in a; on any other thread this run
                // does nothing.
                if (Thread.currentThread() == ads.a) {
                    ads.e(-1, EventCallback(24))
                }
            }
            13 -> {
                val monitor = target as OutputMonitor
                // 300000 ms is five minutes; once that much has built up, the renderer is flagged
                // for reset and the counter starts again from zero.
                if (monitor.elapsedMs >= 300000L) {
                    (monitor.listener.owner as RendererState).needsReset = true
                    monitor.elapsedMs = 0L
                }
            }
            14 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val handler = Recreator.mainHandler
                    val relaunchMethod = Recreator.requestRelaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    // From SDK 28 on, recreate() is used directly. Earlier versions try a
                    // reflection path first, and it is used only when a stop method was found and,
                    // on SDK 26 and 27, the relaunch method too.
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        if ((sdk != 26 && sdk != 27 || relaunchMethod != null) &&
                            (Recreator.performStopMethod != null || Recreator.performStopLegacyMethod != null)) {
                            try {
                                val token = Recreator.tokenField.get(activity)
                                val activityThread = if (token != null) Recreator.mainThreadField.get(activity) else null
                                if (token != null && activityThread != null) {
                                    val application = activity.application
                                    val callbacks = LifecycleCheck(activity)
                                    // The lifecycle callbacks are registered before recreating and
                                    // are unregistered through a post in the finally block, so
                                    // they stay registered across the relaunch.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    handler.post(PostedAction(8, callbacks, token))
                                    val legacy = sdk == 26 || sdk == 27
                                    try {
                                        if (legacy) {
                                            // On SDK 26 and 27 the activity is relaunched through
                                            // the reflected method with this token instead of
                                            // recreate().
                                            relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                        } else {
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(PostedAction(9, application, callbacks))
                                    }
                                    // Returning here skips the plain recreate below; if the token
                                    // or thread is null, or reflection throws, control reaches the
                                    // fallback.
                                    return
                                }
                            } catch (t: Throwable) {
                                // fall back to a plain recreate below
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            15 -> {
                val task = target as RefreshTask
                val manager = task.manager
                (manager.tokenSource as TokenSource).getToken(false).onSuccessTask(manager.executor, TaskLambda(manager, 20))
                    .addOnFailureListener(task.executor, com.google.firebase.storage.j_2(task, 2))
            }
            // Does nothing when no action mode is active.
            16 -> (target as ActionModeHost).actionMode?.finish()
            17 -> loadFontMetadata()
            18 -> {
                val latch = target as ax1
                // Under lock b the counter k is decremented unless l is set. Reaching exactly 0
                // calls a(); going below 0 stores a new IllegalStateException in m instead.
                synchronized(latch.b) {
                    if (!latch.l) {
                        val remaining = latch.k - 1L
                        latch.k = remaining
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val error = IllegalStateException()
                                synchronized(latch.b) {
                                    latch.m = error
                                }
                            } else {
                                latch.a()
                            }
                        }
                    }
                }
            }
            19 -> {
                val settle = target as SettleRunnable
                // isPosted is cleared first, so that continueSettlingToState can post this
                // runnable again for the next frame.
                settle.isPosted = false
                val behavior = settle.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // While the drag helper is still settling, settling continues toward targetState;
                // otherwise, if h equals 2, r is called with targetState.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settle.continueSettlingToState(settle.targetState)
                } else if (behavior.h == 2) {
                    behavior.r(settle.targetState)
                }
            }
            20 -> {
                val stream = (target as StreamCallback).stream as ManagedStream
                Logger.log(1, stream.javaClass.simpleName, "(%x) Stream is open", System.identityHashCode(stream))
                stream.state = StreamState.Open
                // The backoff is reset once the stream is open, so the next reconnect starts from
                // the initial delay.
                stream.backoff.reset()
                // A health check is queued only if none exists yet, which keeps repeated open
                // notifications from stacking timers.
                if (stream.healthCheck == null) {
                    stream.healthCheck = stream.workerQueue.enqueueAfterDelay(
                        TimerKind.HEALTH_CHECK_TIMEOUT, ManagedStream.healthCheckTimeoutMs, StreamRunnable(stream, 1))
                }
            }
            21 -> {
                val tracker = target as ConnectivityTracker
                tracker.timer = null
                // This branch requires that the tracker is still in state 1; the timer field is
                // cleared before the check so it no longer points to this fired timer.
                Asserts.hardAssert(tracker.state == 1, "Timer should be canceled if we transitioned to a different state.")
                tracker.logDiagnostic("Backend didn't respond within 10 seconds\n")
                tracker.setState(3)
            }
            22 -> {
                val error = target as Throwable
                // An OutOfMemoryError is rethrown as a new OutOfMemoryError with the original as
                // its cause, which keeps its type; any other error is wrapped in a
                // RuntimeException. Both throw from run().
                if (error is OutOfMemoryError) {
                    val oom: Throwable = OutOfMemoryError("Firestore (26.5.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.")
                    oom.initCause(error)
                    throw oom
                }
                throw RuntimeException("Internal error in Cloud Firestore (26.5.0).", error)
            }
            23 -> {
                val context = target as DrawContext
                (context.queue as WorkQueue).verifyIsCurrentThread()
                if ((context.pending as ScheduledFuture<*>?) != null) {
                    context.clearPending()
                    (context.action as Runnable).run()
                }
            }
            24 -> (target as IconToggle).setActivated(true)
            25 -> {
                val toggle = target as DropdownToggle
                // The popup state is both applied and stored in popupWasShowing, so later code can
                // compare against it.
                val popupShowing = toggle.autoComplete.isPopupShowing
                toggle.updateDropdownState(popupShowing)
                toggle.popupWasShowing = popupShowing
            }
            // Only requests a new layout pass on d.
            26 -> (target as TextInputLayout).d.requestLayout()
            27 -> {
                val scheduler = target as FrameScheduler
                // Requires the config to be enabled, SDK 32 or later, and an active state; then
                // message 10 is sent to the player's handler if a player is attached.
                if (scheduler.config.enabled && Build.VERSION.SDK_INT >= 32) {
                    val state = scheduler.state
                    if (state != null && state.active) {
                        val player = scheduler.player as PlayerCore?
                        if (player != null) {
                            player.handler.obtainMessage(10, null).sendToTarget()
                        }
                    }
                }
            }
            else -> CoroutineWorker.a(target as CoroutineWorker)
        }
    }
}
