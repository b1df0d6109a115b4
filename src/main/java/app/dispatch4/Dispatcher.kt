/*
 * Dispatcher is one class whose behaviour is chosen by the integer kind and two untyped slots,
 * primary and secondary. Each constructor fixes kind and fills the slots with a specific pair of
 * objects. Each method casts the slots back to the types it expects, so a method only works on an
 * instance built by the matching constructor; otherwise it fails with ClassCastException, or
 * NullPointerException where a slot is read with !!. Methods a, q, zzb and toString branch on
 * kind. Shared state is only the two slots, which a few methods replace in place (animation state,
 * keyset, wake lock).
 */
package app.dispatch4

import ads.bridge.ActivityAdTask
import adquality.ActivityListener
import ads.bridge.PathInfo
import adquality.LongInputPrf
import ads.bridge.ThreadUtils
import adsapi.AdError
import adsinternal.AdErrorParcel
import adsinternal.RemoteLog
import adsutil.AdLog
import adsutil.TaskOwner
import adsutil.TaskResult
import adsutil.TaskStarter
import adsutil.TaskThread
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.DeadObjectException
import android.os.PowerManager
import android.os.RemoteException
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelStore
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.c1
import androidx.work.impl.WorkDatabase_Impl
import animation.AnimationState
import animation.AnimationStates
import animation.AnimationVector
import arraycache.ArrayCache
import atomic.AtomicCounter
import authclient.AuthClientHolder
import autherrors.StatusMapper
import binder.BaseProxy
import callbacks.CancelAction
import cancellation.Cancellable
import collections.CollectionUtils
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.a60
import com.google.android.gms.internal.ads.ab0
import com.google.android.gms.internal.ads.ag1
import com.google.android.gms.internal.ads.bq0
import com.google.android.gms.internal.ads.ch_2
import com.google.android.gms.internal.ads.ci0
import com.google.android.gms.internal.ads.d8
import com.google.android.gms.internal.ads.e2_2
import com.google.android.gms.internal.ads.e30
import com.google.android.gms.internal.ads.fk0
import com.google.android.gms.internal.ads.fr0
import com.google.android.gms.internal.ads.fz
import com.google.android.gms.internal.ads.gp0
import com.google.android.gms.internal.ads.gq0
import com.google.android.gms.internal.ads.gu_2
import com.google.android.gms.internal.ads.hx
import com.google.android.gms.internal.ads.i90
import com.google.android.gms.internal.ads.if1
import com.google.android.gms.internal.ads.ir0
import com.google.android.gms.internal.ads.ix
import com.google.android.gms.internal.ads.iz
import com.google.android.gms.internal.ads.j90
import com.google.android.gms.internal.ads.ko_2
import com.google.android.gms.internal.ads.lf1
import com.google.android.gms.internal.ads.mt1
import com.google.android.gms.internal.ads.mu
import com.google.android.gms.internal.ads.n9_2
import com.google.android.gms.internal.ads.nn1
import com.google.android.gms.internal.ads.o00
import com.google.android.gms.internal.ads.o60
import com.google.android.gms.internal.ads.oi_2
import com.google.android.gms.internal.ads.op0
import com.google.android.gms.internal.ads.op_2
import com.google.android.gms.internal.ads.p3_2
import com.google.android.gms.internal.ads.pr_2
import com.google.android.gms.internal.ads.qp_2
import com.google.android.gms.internal.ads.s40
import com.google.android.gms.internal.ads.sj0
import com.google.android.gms.internal.ads.t1_2
import com.google.android.gms.internal.ads.t40
import com.google.android.gms.internal.ads.tk0
import com.google.android.gms.internal.ads.ts1
import com.google.android.gms.internal.ads.u1_2
import com.google.android.gms.internal.ads.u40
import com.google.android.gms.internal.ads.v40
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.w81
import com.google.android.gms.internal.ads.wr_2
import com.google.android.gms.internal.ads.y81
import com.google.android.gms.internal.ads.yr_2
import com.google.android.gms.internal.ads.z21
import com.google.android.gms.internal.ads.zg0
import com.google.android.gms.internal.ads.zo0
import com.google.android.gms.internal.ads.zp0
import com.google.android.gms.internal.firebase_auth_api.a0_2
import com.google.android.gms.internal.firebase_auth_api.f8_2
import com.google.android.gms.internal.firebase_auth_api.k3_2
import com.google.android.gms.internal.firebase_auth_api.n0_2
import com.google.android.gms.internal.firebase_auth_api.n7_2
import com.google.android.gms.internal.firebase_auth_api.r9_2
import com.google.android.gms.internal.firebase_auth_api.s9_2
import com.google.android.gms.internal.firebase_auth_api.u_2
import com.google.android.gms.internal.firebase_auth_api.w_2
import com.google.firebase.messaging.z_2
import com.ironsource.adqualitysdk.sdk.StringFog
import constraintjson.ElementArray
import constraintjson.ElementContainer
import constraintjson.ElementObject
import constraintjson.NumberElement
import constraintjson.StringElement
import constraints.HorizontalAnchor
import coroutines.Builders
import app.coroutines.support.CoroutineScope
import coroutines.Job
import coroutines.JobSupport
import dynamic.ObjectWrapper
import futures.ListenableFuture
import gestures.DragDefaults
import gmsclient.ConnectionCallbacks
import gmsclient.Preconditions
import gmsconnection.ClientHolder
import lazyvalue.LazyMode
import lazyvalue.LazyValue
import lazyvalue.LazyValues
import loader.LoaderInfo
import loader.LoaderViewModel
import media.PlayerLog
import mediation.MediationAd
import mediation.MediationLoadCallback
import okhttp3.internal.ws.a_2
import requests.UrlFactory
import settings.RequestSettings
import snapshots.Snapshots
import text.TextUtil
import unit.Density
import util.Holder
import viewmodel.CreationExtras
import workimpl.WorkToken
import workmodel.Preference
import workmodel.PreferenceDao
import workmodel.PreferenceInsertAdapter
import workmodel.WorkId
import java.io.IOException
import java.io.PrintWriter
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.Provider
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class Dispatcher : TaskStarter, u1_2, ConnectionCallbacks, MediationLoadCallback, if1, v81, o00, j90, lf1, r9_2,
    a0_2, ActivityListener, PreferenceDao, Cancellable {
    /**
     * Set exactly once by every constructor. It decides which branch a, q, zzb and toString take;
     * values fixed here include 0, 2, 6, 12, 13, 16, 17, 20, 22, 24, 26, 27 and 28, and other
     * constructors take it from the caller.
     */
    @JvmField
    val kind: Int
    /**
     * Untyped slot whose meaning depends on the constructor: a lock object for the token map, the
     * insert adapter for kind 26, an AnimationState for kind 27, a wake lock created by
     * updateWakeLock, and so on. It is mutable because resetAnimation, scrollBy, replaceKeyset and
     * updateWakeLock swap it.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second untyped slot, paired with primary. Examples are the token LinkedHashMap, the Room
     * database, the running Job for the animation methods, and the Context used by updateWakeLock.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Reading value on the LazyValue built by the View constructor runs its factory on first
     * access. The result is then cast, so a factory yielding anything else throws
     * ClassCastException here.
     */
    fun getInputMethodManager(): InputMethodManager = (primary as LazyValue<*>).value as InputMethodManager

    /**
     * Returns null both when no row matches the key and when the stored long_value is SQL NULL,
     * since either condition makes the expression take the else branch.
     */
    fun queryLongPreference(key: String): Long? {
        val database: RoomDatabase = secondary as WorkDatabase_Impl
        val statement = RoomSQLiteQuery.b(1, "SELECT long_value FROM Preference where `key`=?")
        statement.bindString(1, key)
        // Room's guard throws if this blocking query is issued from inside a suspending
        // transaction, so the query never silently runs outside that transaction.
        database.assertNotSuspendingTransaction()
        val cursor = database.query(statement, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            statement.e()
        }
    }

    /**
     * Inserts through the PreferenceInsertAdapter that the kind-26 constructor built over the same
     * database.
     */
    fun saveWorkItem(item: Preference) {
        val database: RoomDatabase = secondary as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (primary as PreferenceInsertAdapter).insert(item)
            // Marked successful only after the insert returned normally; if insert throws,
            // endTransaction in finally rolls the write back instead of committing it.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Locks on primary, the same object guarding getOrCreateState, containsState and
     * removeStatesByWorkSpecId, so map reads and writes never interleave. Returns null when the id
     * was not present.
     */
    fun removeState(id: WorkId): WorkToken? {
        synchronized(primary!!) {
            return (secondary as LinkedHashMap<Any?, Any?>).remove(id) as WorkToken?
        }
    }

    /**
     * Collects matches first and removes them in a second pass, because removing from the map
     * while iterating its entries would raise ConcurrentModificationException. For entries (A,
     * spec1), (B, spec2), (C, spec1) and workSpecId spec1, it returns the tokens of A and C in
     * insertion order and leaves only B.
     */
    fun removeStatesByWorkSpecId(workSpecId: String): List<*> {
        val list: List<*>
        synchronized(primary!!) {
            val tokens = secondary as LinkedHashMap<Any?, Any?>
            val matches = LinkedHashMap<Any?, Any?>()
            for (entry in tokens.entries) {
                if ((entry.key as WorkId).workSpecId == workSpecId) {
                    matches[entry.key] = entry.value
                }
            }
            for (id in matches.keys) {
                (secondary as LinkedHashMap<Any?, Any?>).remove(id as WorkId)
            }
            list = CollectionUtils.toList(matches.values)
        }
        return list
    }

    /**
     * Cancels any job stored in secondary, then restarts the animation state from 0.0f. A job
     * launched by scrollBy stops before the state it drives is replaced.
     */
    fun resetAnimation() {
        val job: Job? = secondary as JobSupport?
        job?.cancel(null)
        this.primary = AnimationState(AnimationStates.FLOAT_CONVERTER, 0.0f, null, 60)
    }

    /**
     * The lookup and insert happen under one lock. Two threads asking for the same id therefore
     * receive the same WorkToken instead of each creating one.
     */
    fun getOrCreateState(id: WorkId): WorkToken {
        val token: WorkToken
        synchronized(primary!!) {
            val tokens = secondary as LinkedHashMap<Any?, Any?>
            var existing = tokens[id]
            if (existing == null) {
                existing = WorkToken(id)
                tokens[id] = existing
            }
            token = existing as WorkToken
        }
        return token
    }

    /**
     * Deltas at or below the drag threshold, converted to pixels with the given density, are
     * ignored. For example, if the threshold converts to 10 px, a delta of 10 returns at once and
     * a delta of 12 proceeds.
     */
    fun scrollBy(delta: Float, density: Density, scope: CoroutineScope) {
        if (delta <= density.toPx(DragDefaults.threshold)) {
            return
        }
        // The current snapshot is switched to non-observable for the reads below, so reading the
        // animation value does not register a state read. The finally block restores the previous
        // snapshot and read observer even if something throws.
        val snapshot = Snapshots.current()
        val readObserver: Function1<*, *>? = snapshot?.readObserver()
        val previous = Snapshots.makeCurrentNonObservable(snapshot)
        try {
            val floatValue = ((primary as AnimationState).valueState.value as Number).toFloat()
            val job: Job? = secondary as JobSupport?
            job?.cancel(null)
            val state = primary as AnimationState
            // A running animation keeps its momentum by copying the state with value floatValue -
            // delta; an idle one restarts at -delta. With a current value of 40 and a delta of 15,
            // a running state becomes 25 and an idle one starts at -15.
            if (state.isRunning) {
                this.primary = AnimationStates.copy(state, floatValue - delta, 0.0f, 30)
            } else {
                this.primary = AnimationState(AnimationStates.FLOAT_CONVERTER, -delta, null, 60)
            }
            // The previous job was cancelled above, so at most one job launched here is live. Its
            // handle is kept in secondary for the next cancel.
            this.secondary = Builders.launch(scope, null, c1(this, null, 14), 3)
        } finally {
            Snapshots.restoreNonObservable(snapshot, previous, readObserver)
        }
    }

    /**
     * Looks o up in the primary map. An absent key, or one mapped to null, throws
     * GeneralSecurityException that names the object.
     */
    @Throws(GeneralSecurityException::class)
    fun toEnum(o: Any?): Enum<*> = (primary as Map<Any?, Any?>)[o] as Enum<*>? ?: throw GeneralSecurityException("Unable to convert object enum: " + o.toString())

    /**
     * This is the reverse lookup of toEnum and uses the secondary map. An unmapped enum, including
     * null, throws GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    fun fromEnum(e: Enum<*>?): Any = (secondary as Map<Any?, Any?>)[e] ?: throw GeneralSecurityException("Unable to convert proto enum: " + e.toString())

    /**
     * The new keyset b is accepted only if, for every path list stored as a map value, the keyset
     * filtered to those paths is equal for b and for the current primary. The map is copied before
     * iteration, and primary is assigned only after every entry passes, so any throw leaves the
     * current keyset in place. With an empty map, as the kind-17 constructor creates, b always
     * replaces primary.
     */
    fun replaceKeyset(b: ts1) {
        val iterator = HashMap<Any?, Any?>(secondary as HashMap<Any?, Any?>).entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key != null) {
                throw ClassCastException()
            }
            val value = entry.value as List<*>
            if (filterKeysets(b, value) != filterKeysets(primary as ts1, value)) {
                throw NullPointerException()
            }
        }
        this.primary = b
    }

    @Throws(GeneralSecurityException::class)
    override fun a(outputLength: Int, bs: ByteArray): ByteArray = when (this.kind) {
        16 -> {
            // An AES-CMAC tag is one 16-byte AES block, so a longer output cannot be produced and
            // is rejected.
            if (outputLength > 16) {
                throw InvalidAlgorithmParameterException("outputLength must not be larger than 16")
            }
            val algorithm: String = "AESCMAC"
            val provider: Provider = primary as Provider
            val key: SecretKeySpec = secondary as SecretKeySpec
            // A fresh Mac is created and initialised on each call, so no Mac state carries over
            // between calls.
            val mac1: Mac = Mac.getInstance(algorithm, provider)
            mac1.init(key)
            val tmp: ByteArray = mac1.doFinal(bs)
            // A full-length request returns the tag as is; a shorter one is truncated. For
            // example, outputLength 10 returns the first 10 of the 16 tag bytes.
            if (outputLength == tmp.size) {
                tmp
            } else {
                Arrays.copyOf(tmp, outputLength)
            }
        }
        else -> {
            // Inputs of up to 64 bytes go to the s9_2 in secondary, longer ones to the
            // LongInputPrf in primary. A 64-byte input uses secondary and a 65-byte input uses
            // primary.
            if (bs.size <= 64) {
                (secondary as s9_2).a(outputLength, bs)
            } else {
                (primary as LongInputPrf).a(outputLength, bs)
            }
        }
    }

    /**
     * Acts only when PathInfo.isActivityAllowed accepts this activity against the list held in
     * secondary; otherwise nothing happens. On acceptance it sends an event for the single
     * activity and then posts an ActivityAdTask to the main thread.
     */
    override fun promptConsent(activity: Activity) {
        val s = StringFog.decrypt("", "")
        val c = secondary as ArrayList<*>
        val b: PathInfo = primary as PathInfo
        if (PathInfo.isActivityAllowed(b, activity, c)) {
            val pageId: String = TextUtil.concat("", "", s)
            PathInfo.sendEvent(b, pageId, true, false, Collections.singletonList(activity))
            ThreadUtils.runOnMainThread(ActivityAdTask(this, pageId, activity))
        }
    }

    /**
     * Takes the same steps as promptConsent: the allow check against secondary's list, the event
     * for this activity, then the main-thread task.
     */
    override fun showConsentDialog(activity: Activity) {
        val s = StringFog.decrypt("", "")
        val c = secondary as ArrayList<*>
        val b: PathInfo = primary as PathInfo
        if (PathInfo.isActivityAllowed(b, activity, c)) {
            val pageId: String = TextUtil.concat("", "", s)
            PathInfo.sendEvent(b, pageId, true, false, Collections.singletonList(activity))
            ThreadUtils.runOnMainThread(ActivityAdTask(this, pageId, activity))
        }
    }

    /**
     * Only a call whose compareAndSet(0, 1) succeeds invokes the action. The counter starts at 0
     * in the kind-28 constructor and nothing here resets it, so repeated calls do not run the
     * action again.
     */
    override fun cancel() {
        if ((primary as AtomicCounter).compareAndSet(0, 1)) {
            (secondary as CancelAction).invoke()
        }
    }

    /**
     * Two layers of wrapping: any Throwable from the c1 call becomes a bq0, and any bq0 raised
     * inside the outer try is rethrown as i90 carrying the bq0's cause. Exceptions of other types
     * from b.b(enabled) propagate unchanged.
     */
    @Throws(i90::class)
    override fun d(enabled: Boolean, context: Context, listener: o60) {
        try {
            val b = (secondary as ci0).b as gq0
            b.b(enabled)
            try {
                b.a.c1(ObjectWrapper(context))
                return
            } catch (e: Throwable) {
                throw bq0(e)
            }
        } catch (bq: bq0) {
            throw i90(bq.cause)
        }
    }

    // Scans the next pack headers for the one closest to the target timestamp.
    @Throws(IOException::class)
    override fun e(input: e2_2, targetTimestamp: Long): t1_2 {
        // The scan window starts at the input's current position and spans at most 20000 bytes of
        // what remains. With 50000 bytes left it reads 20000; with 1200 left it reads 1200.
        val position = input.zzn()
        val bytesToSearch = Math.min(20000L, input.zzo() - position).toInt()
        val buffer = primary as tk0
        buffer.y(bytesToSearch)
        input.v(buffer.a, 0, bytesToSearch)
        var lastPackEnd = -1
        var lastPackStart = -1
        // This value marks "no timestamp seen yet" for lastTimestamp and also means "none" in the
        // value n9_2.a returns.
        var lastTimestamp = -9223372036854775807L
        while (buffer.B() >= 4) {
            // A value other than 442 from p3_2.g makes the scan step with G(1) and test again, so
            // the search advances one step at a time until a match is found.
            if (p3_2.g(buffer.b, buffer.a) != 442) {
                buffer.G(1)
                continue
            }
            buffer.G(4)
            val scr = n9_2.a(buffer)
            // Only real timestamps take part. Each is mapped through secondary's c before being
            // compared with the target.
            if (scr != -9223372036854775807L) {
                val timestamp = (secondary as zo0).c(scr)
                // On overshoot with no earlier timestamp, kind -1 is returned with the found
                // timestamp and the window start. With an earlier timestamp, kind 0 is returned at
                // the position where the last timestamped pack started.
                if (timestamp > targetTimestamp) {
                    if (lastTimestamp == -9223372036854775807L) {
                        return t1_2(-1, timestamp, position)
                    }
                    return t1_2(0, -9223372036854775807L, position + lastPackStart)
                }
                // A timestamp within 100000 below the target counts as close enough. For target
                // 1000000, a timestamp of 950000 gives 1050000, which exceeds the target, so it
                // returns at once; 850000 gives 950000, which does not, so scanning continues.
                if (timestamp + 100000L > targetTimestamp) {
                    val offset = position + buffer.b
                    return t1_2(0, -9223372036854775807L, offset)
                }
                lastPackStart = buffer.b
                lastTimestamp = timestamp
            }
            // Skips the rest of the current pack. Every early exit calls E(limit) with the c value
            // read before skipping and leaves the block, so lastPackEnd is then taken from b.
            val limit = buffer.c
            run skipPack@{
                if (buffer.B() < 10) {
                    buffer.E(limit)
                    return@skipPack
                }
                buffer.G(9)
                // The mask keeps only the low three bits, so the stuffing length skipped next is
                // always between 0 and 7.
                val stuffingLength = buffer.K() and 7
                if (buffer.B() < stuffingLength) {
                    buffer.E(limit)
                    return@skipPack
                }
                buffer.G(stuffingLength)
                if (buffer.B() < 4) {
                    buffer.E(limit)
                    return@skipPack
                }
                // A following 443 block is skipped as a whole using the length read by L(). If
                // fewer bytes remain than that length, the block exits early.
                if (p3_2.g(buffer.b, buffer.a) == 443) {
                    buffer.G(4)
                    val headerLength = buffer.L()
                    if (buffer.B() < headerLength) {
                        buffer.E(limit)
                        return@skipPack
                    }
                    buffer.G(headerLength)
                }
                while (buffer.B() >= 4) {
                    val startCode = p3_2.g(buffer.b, buffer.a)
                    // Stops at 442 or 441, or at any value whose upper 24 bits are not 1, which is
                    // what ushr 8 != 1 tests.
                    if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1) {
                        break
                    }
                    buffer.G(4)
                    if (buffer.B() < 2) {
                        buffer.E(limit)
                        break
                    }
                    val packetLength = buffer.L()
                    // The skip target is clamped with min against c, so an oversized packetLength
                    // never moves past the data that was read.
                    buffer.E(Math.min(buffer.c, buffer.b + packetLength))
                }
            }
            lastPackEnd = buffer.b
        }
        // If every timestamp seen was too far below the target, kind -2 is returned with the last
        // timestamp and the end of the last pack. If no timestamp was found at all, t1_2.d is
        // returned.
        if (lastTimestamp != -9223372036854775807L) {
            return t1_2(-2, lastTimestamp, position + lastPackEnd)
        }
        return t1_2.d
    }

    /**
     * Uses the same lock as the other token-map methods, so the answer reflects a consistent map.
     */
    fun containsState(id: WorkId): Boolean {
        synchronized(primary!!) {
            return (secondary as LinkedHashMap<Any?, Any?>).containsKey(id)
        }
    }

    // Registered callbacks are never expected here; any entry fails.
    private fun notifyCallbacks(onlyRecursive: Boolean) {
        val iterator = (primary as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (onlyRecursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * When the manager's y is non-null, the same event goes first to parent.j().o with
     * onlyRecursive forced to true. notifyCallbacks then runs with the caller's flag. Every
     * dispatch method below follows this order.
     */
    fun dispatchActivityCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent: Fragment? = (secondary as FragmentManager).y
        if (parent != null) {
            parent.j().o.dispatchActivityCreated(fragment, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    /**
     * Same order as dispatchActivityCreated: forward through parent.j().o with true, then run
     * notifyCallbacks.
     */
    fun dispatchAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = secondary as FragmentManager
        val activity: FragmentActivity? = manager.w.L
        val parent: Fragment? = manager.y
        if (parent != null) {
            parent.j().o.dispatchAttached(fragment, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    fun dispatchCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent: Fragment? = (secondary as FragmentManager).y
        if (parent != null) {
            parent.j().o.dispatchCreated(fragment, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    fun dispatchDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent: Fragment? = (secondary as FragmentManager).y
        if (parent != null) {
            parent.j().o.dispatchDestroyed(fragment, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    fun dispatchDetached(fragment: Fragment, onlyRecursive: Boolean) {
        val parent: Fragment? = (secondary as FragmentManager).y
        if (parent != null) {
            parent.j().o.dispatchDetached(fragment, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    fun dispatchPaused(fragment: Fragment, onlyRecursive: Boolean) {
        val parent: Fragment? = (secondary as FragmentManager).y
        if (parent != null) {
            parent.j().o.dispatchPaused(fragment, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    fun dispatchPreAttached(fragment: Fragment, onlyRecursive: Boolean) {
        val manager = secondary as FragmentManager
        val activity: FragmentActivity? = manager.w.L
        val parent: Fragment? = manager.y
        if (parent != null) {
            parent.j().o.dispatchPreAttached(fragment, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    fun dispatchPreCreated(fragment: Fragment, onlyRecursive: Boolean) {
        val parent: Fragment? = (secondary as FragmentManager).y
        if (parent != null) {
            parent.j().o.dispatchPreCreated(fragment, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    fun dispatchResumed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent: Fragment? = (secondary as FragmentManager).y
        if (parent != null) {
            parent.j().o.dispatchResumed(fragment, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    /**
     * The bundle is passed on unchanged to the parent's call; only onlyRecursive is replaced with
     * true.
     */
    fun dispatchSaveInstanceState(fragment: Fragment, bundle: Bundle?, onlyRecursive: Boolean) {
        val parent: Fragment? = (secondary as FragmentManager).y
        if (parent != null) {
            parent.j().o.dispatchSaveInstanceState(fragment, bundle, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    fun dispatchStarted(fragment: Fragment, onlyRecursive: Boolean) {
        val parent: Fragment? = (secondary as FragmentManager).y
        if (parent != null) {
            parent.j().o.dispatchStarted(fragment, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    fun dispatchStopped(fragment: Fragment, onlyRecursive: Boolean) {
        val parent: Fragment? = (secondary as FragmentManager).y
        if (parent != null) {
            parent.j().o.dispatchStopped(fragment, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    /**
     * The created view is forwarded unchanged alongside the fragment; onlyRecursive is again
     * forced to true for the parent.
     */
    fun dispatchViewCreated(fragment: Fragment, view: View, onlyRecursive: Boolean) {
        val parent: Fragment? = (secondary as FragmentManager).y
        if (parent != null) {
            parent.j().o.dispatchViewCreated(fragment, view, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    fun dispatchViewDestroyed(fragment: Fragment, onlyRecursive: Boolean) {
        val parent: Fragment? = (secondary as FragmentManager).y
        if (parent != null) {
            parent.j().o.dispatchViewDestroyed(fragment, true)
        }
        notifyCallbacks(onlyRecursive)
    }

    /**
     * The request's token goes into a k3_2 body, and checkNotEmpty rejects a null or empty token
     * before anything is sent. The body is then posted to the "/deleteAccount" URL built from the
     * holder's endpointKey, with a Holder callback that wraps this instance and the o90 in
     * secondary.
     */
    override fun k(request: w_2) {
        val token: String = (request as n0_2).b
        val body = k3_2(19)
        Preconditions.checkNotEmpty(token)
        body.b = token
        val holder = (primary as n7_2).b as AuthClientHolder
        val callback = Holder(21, this, secondary as o90, this)
        val urls: UrlFactory = holder.client as u_2
        f8_2.I(urls.buildUrl("/deleteAccount", holder.endpointKey as String), body, callback, null, urls.settings as RequestSettings)
    }

    /**
     * Logs the failure details, then reports them to the pr_2 in secondary in three calls: the
     * error parcel, the code with message, and the code alone. A RemoteException from any of them
     * skips the remaining calls and is only logged.
     */
    override fun onAdFailedToLoad(error: AdError) {
        try {
            val canonicalName = (primary as yr_2).a.javaClass.canonicalName
            val code = error.errorCode()
            val message = error.message
            val domain = error.domain
            AdLog.log("${canonicalName}failed to load mediation ad: ErrorCode = $code. ErrorMessage = $message. ErrorDomain = $domain")
            val c3 = secondary as pr_2
            c3.n1(error.toParcel())
            c3.y3(error.errorCode(), message)
            c3.zzg(error.errorCode())
        } catch (e: RemoteException) {
            AdLog.logRemoteError()
        }
    }

    /**
     * Passes the op_2 obtained from the connected client to secondary's b. DeadObjectException is
     * reported to secondary's c instead; other exceptions propagate.
     */
    override fun onConnected() {
        try {
            (secondary as ix).b(((primary as ClientHolder).client as oi_2).m() as op_2)
        } catch (e: DeadObjectException) {
            (secondary as ix).c(e)
        }
    }

    /**
     * The suspension cause code becomes the message of a RuntimeException reported as a failure.
     * For example, cause 2 yields "onConnectionSuspended: 2".
     */
    override fun onConnectionSuspended(cause: Int) {
        val message = "onConnectionSuspended: $cause"
        val e = RuntimeException(message)
        (secondary as ix).c(e)
    }

    /**
     * A non-MediationAd argument throws ClassCastException before the try. A RemoteException from
     * zzj is only logged, and a wr_2 over the same pr_2 is still returned.
     */
    override fun onSuccess(o: Any?): Any {
        val c3 = secondary as pr_2
        val ad = o as MediationAd
        try {
            (primary as yr_2).E = ad
            c3.zzj()
        } catch (e: RemoteException) {
            AdLog.logRemoteError()
        }
        return wr_2(c3)
    }

    /**
     * Sends a two-entry message: messageType is fixed to htmlLoaded, and id is copied from the
     * primary map, which is null when that map has no id.
     */
    override fun p(value: String, code: Int, extra: String, finished: Boolean) {
        val c = secondary as ab0
        val b = primary as Map<*, *>
        val map = HashMap<String, String?>()
        map["messageType"] = "htmlLoaded"
        map["id"] = b["id"] as String?
        c.b.d(map)
    }

    override fun q(e: Throwable) {
        // Failure handling mirrors zzb(o): kind 10 and kind 12 take dedicated branches, and every
        // other kind posts to the ir0 handler.
        when (kind) {
            10 -> {
                (secondary as d8).q(e)
                val b = primary as v40
                hx.f.execute(e30(b, 3))
            }
            12 -> try {
                val b: BaseProxy = primary as mu
                val info = z21.j(e)
                // The message comes from the exception itself unless ko_2.j rejects e.message, in
                // which case the message derived by z21.j is used. The derived code is always
                // used.
                val message = if (ko_2.j(e.message)) info.message else e.message
                val errorParcel = AdErrorParcel(message, info.code)
                val parcel = b.obtainParcel()
                ch_2.c(parcel, errorParcel)
                // Transaction code 2 carries the error parcel; zzb(o) uses code 1 for the success
                // path.
                b.transact(parcel, 2)
            } catch (e5: RemoteException) {
                RemoteLog.logRemoteError()
            }
            else -> {
                val handler = ((primary as a60).f as ir0).c
                val listener = secondary as fr0
                // For any other kind, the error is posted through the ir0 handler wrapped with the
                // fr0 listener.
                handler.w1(Holder(14, listener, e))
            }
        }
    }

    /**
     * Only kind 24 gets a custom form, for example "LoaderManager{1a2b3c in
     * MainActivity{4d5e6f}}". The second hash is that of the owner's class, not of the owner
     * instance. Every other kind falls back to the default Any.toString.
     */
    override fun toString(): String {
        val sb2 = StringBuilder(128)
        if (this.kind == 24) {
            sb2.append("LoaderManager{")
            sb2.append(Integer.toHexString(System.identityHashCode(this)))
            sb2.append(" in ")
            val klass = (secondary as LifecycleOwner).javaClass
            sb2.append(klass.simpleName)
            sb2.append("{")
            sb2.append(Integer.toHexString(System.identityHashCode(klass)))
            sb2.append("}}")
            return sb2.toString()
        }
        return super.toString()
    }

    /**
     * Writes nothing when there are no loaders. Lines are indented by s, then s plus four spaces,
     * then two more spaces for loader and observer details. The started/changed, abandoned/reset
     * and task lines appear only when their condition holds.
     */
    fun dump(s: String, writer: PrintWriter) {
        val viewModel = primary as LoaderViewModel
        if (viewModel.loaders.size() > 0) {
            writer.print(s)
            writer.println("Loaders:")
            val innerPrefix = "$s    "
            var index = 0
            while (index < viewModel.loaders.size()) {
                val info = viewModel.loaders.valueAt(index) as LoaderInfo
                writer.print(s)
                writer.print("  #")
                writer.print(viewModel.loaders.keyAt(index))
                writer.print(": ")
                writer.println(info.toString())
                writer.print(innerPrefix)
                writer.print("")
                writer.print(0)
                writer.print(" mArgs=")
                var data: Any? = null
                writer.println(null as Any?)
                writer.print(innerPrefix)
                writer.print("mLoader=")
                writer.println(info.loader)
                val loader = info.loader
                val loaderPrefix = "$innerPrefix  "
                writer.print(loaderPrefix)
                writer.print("")
                writer.print(0)
                writer.print(" mListener=")
                writer.println(loader.listener)
                if (loader.started || loader.contentChanged) {
                    writer.print(loaderPrefix)
                    writer.print("mStarted=")
                    writer.print(loader.started)
                    writer.print(" mContentChanged=")
                    writer.print(loader.contentChanged)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.abandoned || loader.reset) {
                    writer.print(loaderPrefix)
                    writer.print("mAbandoned=")
                    writer.print(loader.abandoned)
                    writer.print(" mReset=")
                    writer.println(loader.reset)
                }
                if (loader.task != null) {
                    writer.print(loaderPrefix)
                    writer.print("mTask=")
                    writer.print(loader.task)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.cancellingTask != null) {
                    writer.print(loaderPrefix)
                    writer.print("mCancellingTask=")
                    writer.print(loader.cancellingTask)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (info.callbacks != null) {
                    writer.print(innerPrefix)
                    writer.print("mCallbacks=")
                    writer.println(info.callbacks)
                    val callbacks = info.callbacks
                    val observerPrefix = "$innerPrefix  "
                    writer.print(observerPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(callbacks.deliveredData)
                }
                writer.print(innerPrefix)
                writer.print("mData=")
                val current = info.e
                // The LiveData.k sentinel is treated as no data and prints "null". Real data
                // prints as its class's simple name plus that class's identity hash in hex.
                if (current !== LiveData.k) {
                    data = current
                }
                val builder = StringBuilder(64)
                if (data == null) {
                    builder.append("null")
                } else {
                    val dataClass = data.javaClass
                    builder.append(dataClass.simpleName)
                    builder.append("{")
                    builder.append(Integer.toHexString(System.identityHashCode(dataClass)))
                    builder.append("}")
                }
                writer.println(builder.toString())
                writer.print(innerPrefix)
                writer.print("mStarted=")
                // Printed as whether info.c is positive.
                writer.println(info.c > 0)
                index++
            }
        }
    }

    /**
     * Starts the thread and returns SUCCESS at once, so the result says nothing about how the task
     * itself ends.
     */
    override fun startTask(s: String): TaskResult {
        TaskThread(secondary as TaskOwner, primary as Context, s).start()
        return TaskResult.SUCCESS
    }

    override fun zzb_2(): op0 {
        // Returns the op0 that the kind-13 constructor stored in primary.
        return primary as op0
    }

    override fun zzb() {
        // Calls z(0, zp0.b) on the tk0 held in primary.
        val empty = zp0.b
        (primary as tk0).z(0, empty)
    }

    override fun zza(): ag1 {
        val c = secondary as iz
        val ag = (primary as if1).zza()
        val fk = fk0(c, 15)
        val s = c.I
        val i2 = c.J
        val context = c.a
        return fz(context, ag, s, i2, c, fk)
    }

    override fun zza(s: String) {
        // The string is mapped to a Status through StatusMapper and handed to the o90 in
        // secondary.
        val status: Status = StatusMapper.toStatus(s)
        (secondary as o90).b(status)
    }

    override fun zzb(o: Any?) {
        when (this.kind) {
            10 -> {
                val a1 = (o as s40).a
                val c = secondary as d8
                val b = primary as v40
                val executor = b.b as Executor
                // A null or empty list skips chaining and runs a u40 directly. Otherwise, starting
                // from y81.b, each future in the list is folded in through z21.c0 (with a
                // Throwable handler) and z21.g0 on the executor. A w81 listener is attached only
                // to the final combined future.
                if (a1 != null && !a1.isEmpty()) {
                    var future: ListenableFuture = y81.b
                    for (item in a1 as List<ListenableFuture>) {
                        future = z21.g0(z21.c0(future, Throwable::class.java, qp_2(c, 3), executor), t40(0, b, c, item), executor)
                    }
                    val holder = Holder(b, c)
                    future.addListener(w81(0, future, holder), executor)
                } else {
                    executor.execute(u40(c, 0))
                }
            }
            12 -> {
                val str: String = o as String
                try {
                    val b: BaseProxy = primary as mu
                    val c3 = secondary as gu_2
                    val parcel = b.obtainParcel()
                    // The string is written before the gu_2, and transaction code 1 is used,
                    // unlike q's code 2.
                    parcel.writeString(str)
                    ch_2.c(parcel, c3)
                    b.transact(parcel, 1)
                } catch (e5: RemoteException) {
                    RemoteLog.logRemoteError()
                }
            }
            else -> {
                val handler = ((primary as a60).f as ir0).c
                val listener = secondary as fr0
                // Every other kind posts a gp0 for the fr0 listener through the ir0 handler.
                handler.w1(gp0(listener, 2))
            }
        }
    }

    /**
     * The argument order is secondary before primary, unlike the four-argument constructor.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Only primary is set, so secondary starts out null.
     */
    constructor(primary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
    }

    /**
     * Stores both slots under a caller-chosen kind; the flag argument is not kept.
     */
    constructor(primary: Any?, secondary: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * The binder goes into primary and the callback into secondary, which are the types that the
     * kind-12 branches of q and zzb cast them to.
     */
    constructor(loader: zg0?, binder: mu?, callback: gu_2?) {
        this.kind = 12
        this.primary = binder
        this.secondary = callback
    }

    constructor(source: sj0?, c: ci0?, b: op0?) {
        this.kind = 13
        this.secondary = c
        this.primary = b
    }

    /**
     * A single tk0 buffer is created per instance and is refilled by every call to e, so calls to
     * e share it.
     */
    constructor(timestampAdjuster: zo0?) {
        this.kind = 6
        this.secondary = timestampAdjuster
        this.primary = tk0()
    }

    /**
     * The map starts empty and primary starts at ts1.b, so the first replaceKeyset call has no
     * entries to check.
     */
    constructor(source: mt1?) {
        this.kind = 17
        this.secondary = HashMap<Any?, Any?>()
        this.primary = ts1.b
    }

    /**
     * secondary is assigned before the null check, so a null b throws only after c has been
     * stored.
     */
    constructor(b: n7_2?, c: o90?) {
        this.kind = 20
        this.secondary = c
        Objects.requireNonNull(b)
        this.primary = b
    }

    @Throws(GeneralSecurityException::class)
    constructor(key: ByteArray, provider: Provider?) {
        this.kind = 16
        // The environment check runs before any key material is stored, so an instance exists only
        // when nn1.n(1) holds.
        if (!nn1.n(1)) {
            throw GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available")
        }
        secondary = SecretKeySpec(key, "AES")
        primary = provider
    }

    /**
     * Kind 29 keeps the given context as is. Every other kind stores its application context, or
     * null when the context is null; updateWakeLock later reads this slot as its Context.
     */
    constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> secondary = context
            else -> secondary = context?.applicationContext
        }
    }

    /**
     * The callback list starts empty, so notifyCallbacks returns without throwing until something
     * is added to it.
     */
    constructor(fragmentManager: FragmentManager?) {
        this.kind = 2
        this.secondary = fragmentManager
        this.primary = CopyOnWriteArrayList<Any?>()
    }

    /**
     * The insert adapter is built over the same database instance that queryLongPreference and
     * saveWorkItem use.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind = 26
        this.secondary = database
        this.primary = PreferenceInsertAdapter(database, 1)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 3 gets two separate ArrayCache(0) instances.
            3 -> {
                secondary = ArrayCache(0)
                primary = ArrayCache(0)
            }
            27 -> {
                val converter = AnimationStates.FLOAT_CONVERTER
                val initial: Float = 0.0f
                // Kind 27 starts at 0.0f with a vector from the converter, both times set to
                // Long.MIN_VALUE and the running flag false.
                primary = AnimationState(converter, initial, converter.convertToVector.invoke(initial) as AnimationVector, Long.MIN_VALUE, Long.MIN_VALUE, false)
            }
            else -> {
                // Every other kind gets a fresh lock object and an empty LinkedHashMap; this is
                // the pair the work-token methods synchronise on and edit.
                primary = Any()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(action: CancelAction?) {
        this.kind = 28
        this.secondary = action
        this.primary = AtomicCounter(0)
    }

    constructor(owner: LifecycleOwner?, store: ViewModelStore) {
        this.kind = 24
        this.secondary = owner
        val extras = CreationExtras.EMPTY
        // Combines the store with LoaderViewModel's factory and empty creation extras.
        val provider = z_2(store, LoaderViewModel.FACTORY, extras)
        val modelClass = LoaderViewModel::class
        // qualifiedName is null only for local or anonymous classes, which cannot be keyed, so
        // those are rejected here.
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the default-key prefix followed by the class's qualified name.
        this.primary = provider.D(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name") as LoaderViewModel
    }

    constructor(view: View?) {
        this.kind = 0
        this.secondary = view
        // The lazy factory runs only on the first getInputMethodManager call.
        this.primary = LazyValues.create(LazyMode.NONE, a_2(this, 15))
    }

    constructor(side: Int, target: ElementObject?) {
        this.kind = 22
        this.secondary = target
        // Only side 1 maps to "bottom"; every other value, such as 0 or 2, maps to "top".
        this.primary = if (side != 0 && side == 1) "bottom" else "top"
    }

    companion object {
        @JvmStatic
        fun linkToAnchor(dispatcher: Dispatcher, anchor: HorizontalAnchor, margin: Float, mask: Int) {
            // Bit 2 of mask zeroes the margin. For example, mask 3 stores 0 and mask 1 stores
            // margin.
            val marginValue = if ((mask and 2) != 0) 0f else margin
            val goneMargin = 0f
            val index = anchor.index
            val side = if (index != 0 && index == 1) "bottom" else "top"
            // The array holds, in order: anchor id, side, margin and gone margin, the last always
            // 0. It is stored in secondary's object under the "top" or "bottom" key that the
            // constructor placed in primary.
            val array: ElementContainer = ElementArray(CharArray(0))
            array.add(StringElement.from(anchor.id.toString()))
            array.add(StringElement.from(side))
            array.add(NumberElement(marginValue))
            array.add(NumberElement(goneMargin))
            (dispatcher.secondary as ElementObject).put(dispatcher.primary as String, array)
        }

        @JvmStatic
        fun createEmptyCache(): Holder {
            // Creates a kind-23 Holder with two fresh, independent maps.
            val holder = Holder(23, false)
            holder.first = HashMap<Any?, Any?>()
            holder.second = HashMap<Any?, Any?>()
            return holder
        }

        @JvmStatic
        fun filterKeysets(ts: ts1, urlPaths: List<*>): ts1 {
            val entries = ts.a as Map<Any?, Any?>
            val map = HashMap<Any?, Any?>(entries)
            val set = HashSet<Any?>(urlPaths)
            for (s in entries.keys as Set<String>) {
                if (!set.contains(s)) {
                    map.remove(s)
                }
            }
            return ts1(map)
        }

        @JvmStatic
        fun updateWakeLock(dispatcher: Dispatcher, enable: Boolean, stayAwake: Boolean) {
            // Locking on the dispatcher keeps lazy creation and acquire/release from interleaving
            // across threads.
            synchronized(dispatcher) {
                if (enable && dispatcher.primary as PowerManager.WakeLock? == null) {
                    val context = dispatcher.secondary as Context
                    // Without the permission (0 means granted), or without a PowerManager, it logs
                    // a warning and returns, leaving primary null so a later call tries again.
                    if (context.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                        PlayerLog.warn("WAKE_LOCK permission not granted, can't acquire wake lock for playback")
                        return
                    }
                    val powerManager = context.getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        PlayerLog.warn("PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                    dispatcher.primary = lock
                    // With reference counting off, one release undoes any number of acquires.
                    // Repeated calls with enable and stayAwake true therefore do not stack.
                    lock.setReferenceCounted(false)
                }
                // With no lock yet created, for example when the first call has enable false,
                // there is nothing to release and it returns.
                val wakeLock = dispatcher.primary as PowerManager.WakeLock? ?: return
                // The lock is held only while both flags are true; any other combination releases
                // it.
                if (enable && stayAwake) {
                    wakeLock.acquire()
                } else {
                    wakeLock.release()
                }
            }
        }
    }
}
