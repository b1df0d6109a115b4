/*
 * Bundles many unrelated deferred actions into one Runnable: run switches on type, casts target
 * and argument to the classes that branch expects, and performs a single action. The actions range
 * from notifying work listeners and chaining serial executors to swapping a player's output
 * surface and detecting the network type. A type paired with objects of the wrong classes fails
 * with ClassCastException inside run, before any work is done. The last branch obtains a
 * connection code through networkStatus and hands it to the monitor, sometimes after a telephony
 * callback check.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.telephony.TelephonyManager
import android.util.LongSparseArray
import android.view.Surface
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.room.SerialExecutor

import androidx.work.impl.model.WorkGenerationalId
import com.google.android.gms.internal.ads.lh0
import com.google.android.gms.internal.ads.us1
import com.google.android.gms.tasks.TaskCompletionSource
import com.welmerel.app.updates.ApkUpdateManager
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.InitializationListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.properties.SdkProperties

import ads.bridge.TypedHolder

import video.FrameSize

import app.core2.DynamicHolder
import app.dispatch3.CallbackDispatcher
import app.codec2.CodecWrapper
import async.PendingFuture
import audio.NavArgumentBuilder
import back.BackDispatcher
import back.BackObserver
import callables.CallableTask
import checks.Guard
import cleanup.CleanupRegistry
import events.SinkEvent
import futures.CancelledMarker
import futures.ResultFuture
import handlers.ListenerRegistry
import handlers.NetworkReceiver
import helpers.SparseArrayHelper
import launcher.TokenLauncher
import listeners.StateListener
import media.CodecUtil
import media.LoopHandler
import media.NetworkMonitor
import media.ReadySignal
import media.StatePost
import observers.LifecycleBinding
import playback.PlaybackEvent
import playback.PlayerListener
import playback.SizeChangedEvent
import playback.StateUpdate
import render.FrameRenderer
import runners.ForegroundRunner
import sinks.EventSink
import source.MediaPeriodKey
import state.GuardedState
import surfaces.SurfaceSwitcher
import targets.SparseTarget
import threads.DelegateFuture
import threads.LimitedExecutor
import threads.PriorityConfig
import tokens.TokenAction
import trackers.StateTracker

import java.util.HashMap
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Semaphore

/**
 * type is fixed at construction; target and argument are untyped and only given meaning by the
 * branch that type selects in run.
 */
class DispatchRunnable(
    val type: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    override fun run() {
        when (type) {
            // Holding the processor's lock, tells every listener that the given work id executed,
            // passing false as the second flag.
            0 -> {
                val t = target as WorkProcessor
                val arg = argument as WorkGenerationalId?
                synchronized(t.lock) { t.listeners.forEach { (it as ExecutionCallback).onExecuted(arg, false) } }
            }
            // Acts only when the runner's own result future already holds the cancelled marker: it
            // then cancels the pending future with interruption allowed; otherwise nothing
            // happens.
            1 -> {
                val t = target as WorkerRunner
                val arg = argument as PendingFuture
                val state = t.resultFuture.value
                if (state is CancelledMarker) {
                    arg.cancel(true)
                }
            }
            // Applies the configured priority and, when present, a StrictMode thread policy to the
            // current thread before running the task, so both settings stay on that thread after
            // the task returns.
            2 -> {
                val t = target as PriorityConfig
                val arg = argument as Runnable
                Process.setThreadPriority(t.priority)
                t.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                arg.run()
            }
            // Completes the task's future with the callable's result; any Exception fails the
            // future instead, so waiters get an outcome either way, while an Error escapes run
            // without touching the future.
            3 -> {
                val t = target as Callable<*>
                val arg = argument as CallableTask
                val future = arg.future as DelegateFuture

                try {
                    val result = t.call()
                    future.complete(result)
                } catch (e: Exception) {
                    future.fail(e)
                }
            }
            // The permit is released and the next queued task started in finally, so a throwing
            // task still frees its slot; the exception then propagates once runNext returns.
            4 -> {
                val t = target as LimitedExecutor
                val arg = argument as Runnable
                val semaphore = t.semaphore as Semaphore
                try {
                    arg.run()
                } finally {
                    semaphore.release()
                    t.runNext()
                }
            }
            // Same work as type 24 with the roles reversed: here target is the task and argument
            // the executor.
            5 -> {
                val t = target as Runnable
                val arg = argument as SerialExecutor
                try {
                    t.run()
                } finally {
                    // arg.scheduleNext() runs whether or not t throws.
                    arg.scheduleNext()
                }
            }
            // Skipped once the binding is disposed; otherwise the lifecycle is stored on the
            // binding before the binding is passed to arg.a, so that reference is already set when
            // a runs.
            6 -> {
                val t = target as LifecycleBinding
                val arg = argument as androidx.lifecycle.q_2
                if (!t.disposed) {
                    t.lifecycle = arg
                    arg.a(t)
                }
            }
            7 -> {
                val t = target as TypedHolder
                val arg = argument as FrameSize?
                (t.second as FrameRenderer).sizeListener.onFrameSize(arg)
            }
            // The size is stored on the player before event 25 is sent, so code that reads
            // player.videoSize while handling the event sees the new value.
            8 -> {
                val t = target as DynamicHolder
                val arg = argument as FrameSize?
                val listener = t.second as PlayerListener
                val tag = CodecUtil.TAG
                val player = listener.player
                player.videoSize = arg
                player.listeners.sendEvent(25, SizeChangedEvent(arg))
            }
            // currentPeriod must be non-null here because it is cast to a non-null MediaPeriodKey;
            // the resulting event time and arg go into event 1020.
            9 -> {
                val t = target as DynamicHolder
                val arg = argument as us1
                synchronized(arg) {}
                val listener = t.second as PlayerListener
                val tag = CodecUtil.TAG
                val player = listener.player
                val collector = player.analytics
                val eventTime = collector.createEventTime(collector.periodQueue.currentPeriod as MediaPeriodKey)
                collector.sendEvent(eventTime, 1020, CallbackDispatcher(eventTime, arg, 18))
            }
            10 -> {
                val t = target as DynamicHolder
                val arg = argument as PlaybackEvent?
                val listener = t.second as PlayerListener
                val tag = CodecUtil.TAG
                val player = listener.player
                val callbacks = player.callbacks
                CodecWrapper.verifyAndApply(callbacks, arg)
            }
            11 -> {
                val t = target as TokenAction
                val arg = argument as Scheduler?
                (t.launcher as TokenLauncher).stop(arg, 3)
            }
            12 -> {
                val t = target as ComponentActivity
                val arg = argument as BackDispatcher?
                t.getLifecycle().a(BackObserver(0, arg, t))
            }
            13 -> {
                val t = target as SparseTarget?
                val arg = argument as LongSparseArray<*>?
                SparseArrayHelper.update(t, arg)
            }
            // The new Surface is built and published to the switcher and to every player before
            // the previous texture and surface are released, so no player is left holding a
            // released surface. Null previous values, as on the first call, are skipped.
            14 -> {
                val t = target as SurfaceSwitcher
                val arg = argument as SurfaceTexture
                val previousTexture = t.texture
                val previousSurface = t.surface
                val newSurface = Surface(arg)
                t.texture = arg
                t.surface = newSurface
                for (listener in t.listeners as CopyOnWriteArrayList<PlayerListener>) listener.player.setSurface(newSurface)
                previousTexture?.release()
                previousSurface?.release()
            }
            15 -> {
                val t = target as com.google.firebase.messaging.k
                val arg = argument as Intent?
                t.a(arg)
            }
            // Routes the outcome of t.b into the completion source: a value through setResult, any
            // Exception through setException, so the source's Task completes on either path.
            16 -> {
                val t = target as com.google.firebase.messaging.t_2
                val arg = argument as TaskCompletionSource<Any?>
                try {
                    val result = t.b()
                    arg.setResult(result)
                } catch (e: Exception) {
                    arg.setException(e)
                }
            }
            // Guard.checkPresent runs on arg before any lock is taken; the three removals then
            // happen under the monitor of lockOwner.a, so code synchronizing on that object sees
            // them as one step.
            17 -> {
                val t = target as ListenerRegistry
                val arg = argument
                Guard.checkPresent(arg)
                val lockOwner = t.lockOwner as com.google.firebase.storage.o_2
                synchronized(lockOwner.a) { (t.listenerMap as HashMap<Any?, Any?>).remove(arg)
                    (t.listenerQueue as ConcurrentLinkedQueue<Any?>).remove(arg)
                    CleanupRegistry.shared.unregister(arg)
                }
            }
            // Shows the message as a long toast through the application context; runCatching
            // discards any exception thrown by makeText or show.
            18 -> {
                val t = target as Context
                val arg = argument as String?
                ApkUpdateManager
                runCatching {
                    Toast.makeText(t.applicationContext, arg, Toast.LENGTH_LONG).show()
                }
            }
            // Types 19 to 21 take a nullable listener in target and a nullable string in argument
            // and pass both to static methods of the Unity Ads classes.
            19 -> {
                val arg = target as IUnityAdsLoadListener?
                val str = argument as String?
                UnityAdsImplementation.b(arg, str)
            }
            20 -> {
                val arg = target as InitializationListener?
                val str = argument as String?
                SdkProperties.c(arg, str)
            }
            21 -> {
                val arg = target as IUnityAdsInitializationListener?
                val str = argument as String?
                SdkProperties.b(arg, str)
            }
            22 -> {
                val t = target as EventSink
                val event = argument as SinkEvent?
                t.deliver(event)
            }
            // Notifies the listeners in list order with the tracker's current state; an element
            // that is not a StateListener fails the cast after earlier listeners were already
            // notified.
            23 -> {
                val t = target as List<*>
                val arg = argument as StateTracker
                t.forEach { (it as StateListener).onStateChanged(arg.currentState) }
            }
            // target is the executor and argument the task; scheduleNext in finally keeps the
            // serial queue moving even when the task throws.
            24 -> {
                val t = target as SerialExecutor
                val arg = argument as Runnable
                try {
                    arg.run()
                } finally {
                    t.scheduleNext()
                }
            }
            // The audio manager is stored in the static field before the signal opens, so a thread
            // waiting on the signal finds the field already set when it wakes.
            25 -> {
                val t = target as Context
                val arg = argument as ReadySignal
                NavArgumentBuilder.audioManager = t.getSystemService("audio") as AudioManager?
                arg.open()
            }
            // A cancelled runner future cancels the result future; otherwise the worker's
            // foregroundInfoAsync is passed to setFuture.
            26 -> {
                val t = target as ForegroundRunner
                val arg = argument as ResultFuture
                val state = t.future.value
                if (state !is CancelledMarker) {
                    arg.setFuture(t.worker.foregroundInfoAsync)
                } else {
                    arg.cancel(true)
                }
            }
            // The updated value is stored before StatePost is built, so the post carries the new
            // value; the post is skipped, not queued, when the handler's looper thread is no
            // longer alive.
            27 -> {
                val t = target as GuardedState
                val arg = argument as StateUpdate
                t.value = arg.apply(t.value)
                val post = StatePost(t, t.value, 1)
                val loopHandler = t.handler as LoopHandler
                if (loopHandler.handler.looper.thread.isAlive) {
                    loopHandler.post(post)
                }
            }
            // Registers a new NetworkReceiver wrapping the monitor for the connectivity change
            // broadcast action.
            28 -> {
                val t = target as NetworkMonitor
                val arg = argument as Context
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                arg.registerReceiver(NetworkReceiver(t, 10), filter)
            }
            else -> {
                // Every type not matched above, including 29 and higher and negative values, lands
                // here and expects a NetworkReceiver target and a Context argument.
                val t = target as NetworkReceiver
                val arg = argument as Context
                val monitor = t.owner as NetworkMonitor
                val n = networkStatus(arg.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
                // On API 31 and up, code 5, which networkStatus returns for LTE or WiMAX, triggers
                // registering a telephony callback on the monitor's executor and unregistering it
                // right away; if that throws a RuntimeException the monitor still gets 5. Any
                // other code, or an older API level, goes straight to update.
                if (Build.VERSION.SDK_INT >= 31 && n == 5) {
                    try {
                        val telephonyManager = arg.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val callback = lh0(monitor, 1)
                        telephonyManager.registerTelephonyCallback(monitor.executor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        monitor.update(5)
                    }
                } else {
                    monitor.update(n)
                }
            }
        }
    }

    // Maps the active network to the connection type code passed to the monitor.
    private fun networkStatus(connectivityManager: ConnectivityManager?): Int {
        // Returns 0 when there is no manager or reading the active network throws
        // SecurityException, 1 when nothing is connected, and 8 for any connected type the when
        // below does not list.
        if (connectivityManager == null) {
            return 0
        }
        val networkInfo: android.net.NetworkInfo?
        try {
            networkInfo = connectivityManager.activeNetworkInfo
        } catch (e: SecurityException) {
            return 0
        }
        if (networkInfo == null || !networkInfo.isConnected) {
            return 1
        }
        when (networkInfo.type) {
            ConnectivityManager.TYPE_WIFI -> return 2
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_MOBILE_DUN,
            ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                // Mobile links are graded by subtype: EDGE gives 3, HSPA 4, LTE 5, IWLAN 2, NR 9
                // on API 29 and up but 0 below it, and any unlisted subtype 6.
                return when (networkInfo.subtype) {
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_EDGE -> 3
                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_IDEN,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_TD_SCDMA -> 4
                    TelephonyManager.NETWORK_TYPE_LTE -> 5
                    TelephonyManager.NETWORK_TYPE_IWLAN -> 2
                    TelephonyManager.NETWORK_TYPE_NR -> if (Build.VERSION.SDK_INT >= 29) 9 else 0
                    else -> 6
                }
            }
            ConnectivityManager.TYPE_WIMAX -> return 5
            ConnectivityManager.TYPE_ETHERNET -> return 7
        }
        return 8
    }
}
