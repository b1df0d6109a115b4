package ads.bridge

import actions.Action
import adload.AdLoadCallback
import adrequest.AdRequestConfig
import adsconfig.FlagRegistry
import adsruntime.AdsRuntime
import adsutil.AdExecutors
import adsutil.AdLogger
import adtasks.AdTask
import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import animation.AnimationStates
import animation.DecayAnimationSpec
import channels.ChannelKey
import checks.Checks
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.internal.ads.el_2
import com.google.android.gms.internal.ads.fm
import com.google.android.gms.internal.ads.o90
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.xi0
import com.google.android.gms.internal.ads.yt_2
import com.ironsource.adqualitysdk.sdk.StringFog
import com.welmerel.app.data.dictionary.remote.DictionaryApiService
import consentstate.ConsentEntry
import consentstate.ConsentKey
import consentstate.IdOverride
import core.Api28Impl
import core.LegacyImpl
import coroutines.ActiveMarker
import coroutines.InactiveMarker
import coroutines.ResumableContinuation
import coroutines.ResumableContinuationImpl
import datasource.DataSpec
import drawscope.DrawContext
import graphics.GraphicsChecks
import graphics.Path
import httpapi.ApiCall
import httpapi.ApiResponse
import httpapi.Invocation
import httpapi.ResponseCallback
import idsetdefaults.IdSets
import idsets.IdSet
import idsets.IdSetIterator
import inappdisplay.DisplayHost
import inappmessaging.DisplayTrigger
import layoutnodes.LayoutNode
import layoutnodes.NodeComparator
import layoutnodes.NodeTreeSet
import lazycallbacks.PrefetchCallback
import lazylayout.LayoutInfo
import lazylayout.LazyLayoutState
import loading.LoadEventDispatcher
import loading.LoadEventListener
import loading.LoadResult
import loading.LoadTask
import loadstate.CompletedState
import loadstate.IdleState
import loadstate.InitialState
import loadstate.LoadState
import loadstate.ProgressState
import menu.MenuCallback
import menu.MenuModel
import modelloading.LoaderFactory
import modelloading.ModelLoader
import modelloading.MultiLoaderFactory
import modelloading.ResourceLoader
import okhttp3.Request
import org.json.JSONException
import org.json.JSONObject
import prefetch.PrefetchHandle
import reporting.EventReporting
import scrolling.ScrollScope
import signals.SignalGenerator
import signals.WebViewResult
import snapping.AnimationResult
import snapping.ApproachAnimation
import snapping.ApproachContinuation
import snapping.SnapAnimations
import snapshots.Snapshot
import snapshots.SnapshotRegistry
import snapshots.Snapshots
import stateflow.MutableStateCell
import stateflow.StateCells
import storage.SizedStore
import subscriptions.ChannelEntry
import subscriptions.MultiChannelManager
import subscriptions.SingleChannelManager
import subscriptions.SubscriptionChecks
import support.AdLogLevel
import support.SubscriptionManager
import taskapi.CompletionListener
import tasks.PendingTask
import toolbar.ToolbarMenuClickListener
import viewjson.BoundsJson
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ViewBridge : ApproachAnimation, AdViewParentApi, DisplayTrigger, CompletionListener, LoaderFactory,
    ConfigListener, ActivityListener, v81, SizedStore, ResponseCallback, LoadEventListener, MenuCallback {

    @JvmField
    val kind: Int

    @JvmField
    var delegate: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(context: Context, first: String, second: String) {
        kind = 0
        delegate = o90(context, first, second)
    }

    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            3 -> IntArray(2)
            22 -> null
            27 -> StateCells.create(IdleState.instance)
            28 -> if (Build.VERSION.SDK_INT >= 28) Api28Impl() else LegacyImpl(3)
            else -> NodeTreeSet(NodeComparator.instance)
        }
    }

    constructor(
        context: Context,
    ) {
        kind = 6
        val prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        delegate = prefs
        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    val empty: Boolean
                    synchronized(this) {
                        empty = prefs.all.isEmpty()
                    }
                    if (!empty) {
                        synchronized(this) {
                            prefs.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.message
                }
            }
        }
    }

    constructor(continuation: ResumableContinuationImpl) {
        kind = 18
        val active = ActiveMarker.instance
        val inactive = InactiveMarker.instance
        delegate = continuation
    }

    fun addShape(p0: Path) {
        (delegate as DrawContext).transform().clipPath(p0)
    }

    fun applyOffset(
        p0: Float,
        p1: Long
    ) {
        val transform = (delegate as DrawContext).transform()
        val xBits = (p1 shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (p1 and 0xffffffffL).toInt()
        transform.translate(x, Float.fromBits(yBits))
        transform.rotate(p0)
        transform.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    fun applyScaledOffset(
        p0: Float,
        p1: Float,
        p2: Long
    ) {
        val transform = (delegate as DrawContext).transform()
        val xBits = (p2 shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (p2 and 0xffffffffL).toInt()
        transform.translate(x, Float.fromBits(yBits))
        transform.scale(p0, p1)
        transform.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    fun translate(
        p0: Float,
        p1: Float
    ) {
        (delegate as DrawContext).transform().translate(p0, p1)
    }

    fun addRoundRect(
        p0: Float,
        p1: Float,
        p2: Float,
        p3: Float,
        p4: Int
    ) {
        (delegate as DrawContext).transform().clipRect(p0, p1, p2, p3, p4)
    }

    fun setSize(
        p0: Float,
        p1: Float,
        p2: Float,
        p3: Float
    ) {
        val context = delegate as DrawContext
        val transform = context.transform()
        val w = Float.fromBits((context.size() shr 32).toInt()) - (p2 + p0)
        val h = Float.fromBits((context.size() and 0xffffffffL).toInt()) - (p3 + p1)
        val widthBits = w.toRawBits().toLong()
        // Width in the high 32 bits, height in the low 32 bits.
        val packed = (h.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0.0f && Float.fromBits((packed and 0xffffffffL).toInt()) >= 0.0f)) {
            GraphicsChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        context.updateSize(packed)
        transform.translate(p0, p1)
    }

    override fun toString(): String {
        return when (kind) {
            1 -> (delegate as NodeTreeSet).toString()
            else -> super.toString()
        }
    }

    fun removeNode(
        p0: LayoutNode
    ): Boolean {
        if (!p0.isAttached()) {
            Checks.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as NodeTreeSet).remove(p0)
    }

    fun addNode(
        p0: LayoutNode
    ) {
        if (!p0.isAttached()) {
            Checks.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (delegate as NodeTreeSet).add(p0)
    }

    fun viewBoundsJson(
        p0: View?
    ): JSONObject {
        val location = delegate as IntArray?
        if (p0 == null) {
            return BoundsJson.create(0, 0, 0, 0)
        }
        val w: Int = p0.getWidth()
        val h: Int = p0.getHeight()
        p0.getLocationOnScreen(location)
        return BoundsJson.create(location!![0], location[1], w, h)
    }

    fun readValue(
        p0: String
    ): String? {
        val values = delegate as o90
        val readValue: String?
        try {
            readValue = (values.c as KeyValueStore).read(p0)
            if (readValue == null || TextUtils.isEmpty(readValue)) {
                return readValue
            }
        } catch (th: Throwable) {
            return null
        }
        val empty = ""
        try {
            try {
                return (values.b as ValueCipher).decrypt(readValue)
            } catch (unused: CipherException) {
                return empty
            }
        } catch (th: Throwable) {
        }
        return null
    }

    fun writeValue(
        p0: String,
        p1: String
    ) {
        val values = delegate as o90
        try {
            val encrypted: String = (values.b as ValueCipher).encrypt(p1)
            (values.c as KeyValueStore).write(p0, encrypted)
        } catch (ignore: Throwable) {
        }
    }

    fun removeEntry(
        p0: String
    ) {
        val values = delegate as o90
        try {
            val store = values.c as KeyValueStore
            synchronized(store) {
                store.database.delete(KeyValueStore.table, StringFog.decrypt("", ""), arrayOf(p0))
            }
            return
        } catch (ignore: Throwable) {
            return
        }
    }

    fun updateState(
        p0: LoadState
    ) {
        val stateCell = delegate as MutableStateCell
        var expected: Any?
        var next: LoadState?
        do {
            val value = stateCell.value
            expected = value
            next = value as LoadState?
            if (next !is InitialState && next != IdleState.instance) {
                if (next !is ProgressState) {
                    if (next !is CompletedState) {
                        throw NoWhenBranchMatchedException()
                    }
                    continue
                }
                if (p0.level <= next.level) {
                    continue
                }
            }
            next = p0
        } while (!stateCell.compareAndSet(expected, next))
    }

    fun currentState(
    ): LoadState? {
        return (delegate as MutableStateCell).value as LoadState?
    }

    fun runAndWatch(key: ChannelKey, action: Action): Any? {
        if ((delegate as SubscriptionManager?) == null) {
            SubscriptionChecks.throwIllegalState("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = delegate as SubscriptionManager?
        if (manager is SingleChannelManager) {
            val channel = manager.channel
            if (channel != null && channel != key) {
                val promoted = MultiChannelManager()
                val current = manager.channel
                if (current == null) {
                    SubscriptionChecks.throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val elements = manager.elements
                val entries = promoted.entries
                if (elements == null) {
                    val element = manager.element
                    entries.add(ChannelEntry(current, element!!))
                } else {
                    val slots = elements.elements
                    val metadata = elements.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        // Visit every occupied slot, eight metadata bytes per group.
                        while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = slots[(group shl 3) + slot]
                                        entries.add(ChannelEntry(current, element))
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                promoted.commitPending()
                manager.reset()
                delegate = promoted
            }
        }
        val active = (delegate as SubscriptionManager?)!!
        val observer = active.readObserverFor(key)
        val snapshot = SnapshotRegistry.currentSnapshot().takeNestedSnapshot(observer)
        active.beginWatch(key)
        val result = try {
            val previous = snapshot.makeCurrent()
            try {
                action.invoke()
            } finally {
                Snapshot.restoreCurrent(previous)
            }
        } finally {
            snapshot.dispose()
        }
        active.endWatch()
        return result
    }

    fun collectIds(id: Int): IdSet {
        val snapshot = (delegate as com.google.android.gms.internal.consent_sdk.c_2).b()
        val entries = snapshot.entries
        val keysById = snapshot.keysById
        val override = snapshot.overrides.get(id) as IdOverride?
        var result: IdSet
        if (override != null && override.enabled) {
            result = IdSets.empty.plus(override.ids)
        } else {
            result = IdSets.empty
            if (keysById.containsKey(id)) {
                for (consentKey in keysById.get(id) as List<ConsentKey>) {
                    if (entries.containsKey(consentKey)) {
                        var merged = (entries.get(consentKey) as ConsentEntry).state.ids as IdSet
                        // Iterate the smaller set and add its ids to the larger one.
                        if (result.items.size >= merged.items.size) {
                            val swap = merged
                            merged = result
                            result = swap
                        }
                        val iterator = result.iterator()
                        while (true) {
                            val setIterator = iterator as IdSetIterator
                            if (!(setIterator.source as Iterator<*>).hasNext()) {
                                break
                            }
                            merged = merged.plus(setIterator.next())
                        }
                        result = merged
                    }
                }
            }
        }
        return result
    }

    override fun size(): Long {
        return 0L
    }

    override fun onActivityStarted(activity: Activity) {
        MainThread.post(ActivityStartTask(this, activity))
    }

    override fun onActivityStopped(activity: Activity) {
        MainThread.post(ActivityStopTask(this, activity))
    }

    override fun clear() {
    }

    override fun dispatchImpression() {
        val display = (delegate as DisplayHost).display
        val message = display.currentMessage
        if (message != null && display.callbacks != null) {
            val metadata = message.metadata
            Log.isLoggable("FIAM.Display", 4)
            (display.callbacks as xi0).e()
        }
    }

    override fun onComplete(task: PendingTask) {
        if (task.isSuccessful) {
            (delegate as PendingTask).complete()
            return
        }
        // An unsuccessful task is reported with a NullPointerException.
        try {
            throw NullPointerException()
        } catch (e: Exception) {
            (delegate as PendingTask).fail(e)
            return
        }
    }

    override fun onConfigReceived(json: String?) {
        val holder = delegate as ConfigHolder
        if (!TextUtils.isEmpty(json)) {
            try {
                holder.config = JSONObject(json)
            } catch (e: JSONException) {
            }
        }
    }

    override fun onLoadCompleted(task: LoadTask, spec: DataSpec, headers: Map<*, *>, elapsed: Long) {
        (delegate as LoadEventDispatcher).dispatchLoadCompleted(task, spec, headers, elapsed)
    }

    override fun shouldCancel(task: LoadTask): Boolean {
        return false
    }

    override fun resumeWithException(
        p0: ApiCall,
        p1: Throwable
    ) {
        (delegate as ResumableContinuation<Any?>).resumeWith(Result.failure(p1))
    }

    override fun approachAnimation(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onStep: (Float) -> Unit,
        continuation: ApproachContinuation
    ): Any? {
        val state = AnimationStates.createDefault(0.0f, velocity, 28)
        val abs = Math.abs(offset)
        val result = SnapAnimations.animateWithTarget(
            scope,
            Math.signum(velocity) * abs,
            offset,
            state,
            delegate as DecayAnimationSpec,
            onStep,
            continuation
        )
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as AnimationResult?
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).U
        return listener != null && ((listener as ToolbarMenuClickListener).toolbar as Toolbar).e0.a()
    }

    override fun trimToSize(value: Long) {
    }

    override fun findLoaded(task: LoadTask): LoadResult? {
        return null
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        AdView.`access$001`(delegate as AdView, configuration)
    }

    override fun resumeWithResponse(
        p0: ApiCall,
        p1: ApiResponse
    ) {
        val continuation = delegate as ResumableContinuation<Any?>
        if (p1.raw.L) {
            val body = p1.body
            if (body == null) {
                val request: Request = p0.request()
                val invocation = Invocation::class.java.cast(request.e.a(Invocation::class))
                val method: Method = invocation!!.method
                continuation.resumeWith(
                    Result.failure(
                        KotlinNullPointerException(
                            "Response from " + DictionaryApiService::class.java.name + "." +
                                method.name + " was null but response body type was declared as non-null"
                        )
                    )
                )
                return
            }
            continuation.resumeWith(Result.success(body))
            return
        }
        continuation.resumeWith(Result.failure(androidx.fragment.app.u_2(p1)))
    }

    override fun q(
        p0: Throwable
    ) {
        AdsRuntime.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", p0)
        val generator = delegate as SignalGenerator
        val pairs = arrayOf<Pair<*, *>>(
            Pair("sgf_reason", p0.message),
            Pair("se", "query_g"),
            Pair("ad_format", "BANNER"),
            Pair("rtype", Integer.toString(6)),
            Pair("scar", "true"),
            Pair("sgi_rn", Integer.toString(generator.retryCount.get()))
        )
        EventReporting.record(generator.reporter, "sgf", pairs)
        val logLevel = AdLogLevel.level
        AdLogger.logError()
        val enabledFlag = el_2.pb
        val registry = FlagRegistry.instance
        if (registry.flags.get(enabledFlag) as Boolean && !generator.initialized.get()) {
            val attempt = generator.retryCount.getAndIncrement()
            val limitFlag = el_2.qb
            if (attempt < registry.flags.get(limitFlag) as Int) {
                generator.initializeWebView()
            }
        }
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val callback = (delegate as ActionMenuView).P
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    override fun build(factory: MultiLoaderFactory): ModelLoader {
        return ResourceLoader(delegate as Resources, factory.build(Uri::class.java, AssetFileDescriptor::class.java))
    }

    override fun zzb(
        p0: Any?
    ) {
        val webViewResult = p0 as WebViewResult?
        val logLevel = AdLogLevel.level
        AdLogger.info("Initialized webview successfully for SDKCore.")
        val enabledFlag = el_2.pb
        if (FlagRegistry.instance.flags.get(enabledFlag) as Boolean) {
            val pairs = arrayOfNulls<Pair<*, *>>(5)
            val generator = delegate as SignalGenerator
            pairs[0] = Pair("se", "query_g")
            pairs[1] = Pair("ad_format", "BANNER")
            pairs[2] = Pair("rtype", Integer.toString(6))
            pairs[3] = Pair("scar", "true")
            pairs[4] = Pair("sgi_rn", Integer.toString(generator.retryCount.get()))
            EventReporting.record(generator.reporter, "sgs", pairs)
            generator.initialized.set(true)
        }
    }

    companion object {

        @JvmField
        var sharedHandler: Handler? = null

        @JvmStatic
        fun createSession(bridge: ViewBridge, index: Int): PrefetchHandle {
            val state = bridge.delegate as LazyLayoutState
            val snapshot = Snapshots.currentThreadSnapshot()
            val observer = snapshot?.readObserver()
            val previous = Snapshots.makeCurrentNonObservable(snapshot)
            val layoutInfo: LayoutInfo
            try {
                layoutInfo = state.layoutInfoState.value as LayoutInfo
            } finally {
                Snapshots.restoreNonObservable(snapshot, previous, observer)
            }
            return state.prefetchScheduler.schedule(
                index,
                layoutInfo.constraints,
                state.prefetchConfig,
                PrefetchCallback(index, layoutInfo)
            )
        }

        @JvmStatic
        fun getSharedHandler(): Handler? {
            val handler: Handler?
            synchronized(ViewBridge::class.java) {
                if (sharedHandler == null) {
                    val handlerThread = HandlerThread(StringFog.decrypt("", ""))
                    handlerThread.start()
                    sharedHandler = Handler(handlerThread.looper)
                }
                handler = sharedHandler
            }
            return handler
        }

        @JvmStatic
        fun activityInfoJson(bridge: ViewBridge, activity: Activity): JSONObject {
            val jsonObject = JSONObject()
            try {
                jsonObject.put(StringFog.decrypt("", ""), activity.javaClass.name)
                return jsonObject
            } catch (e: JSONException) {
                val message = StringFog.decrypt("", "")
                StringFog.decrypt("", "")
                SdkLog.error(message)
                return jsonObject
            }
        }

        @JvmStatic
        fun joinKey(first: String, second: String): String {
            return first + "|T|" + second + "|*"
        }

        @JvmStatic
        fun startLoad(
            context: Context,
            adRequest: AdRequestConfig,
            callback: AdLoadCallback
        ) {
            el_2.a(context)
            if (fm.j.o() as Boolean) {
                val flag = el_2.Nc
                if (FlagRegistry.instance.flags.get(flag) as Boolean) {
                    AdExecutors.background.execute(AdTask(15, context, adRequest, callback))
                    return
                }
            }
            yt_2(0, context, adRequest.request).v(callback)
        }
    }
}
