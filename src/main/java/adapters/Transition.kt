/*
 * Routes many unrelated callback interfaces through one class. Each callback casts the stored
 * target to the type its branch needs, and where a method has several behaviours the integer kind
 * picks the branch, with every unlisted kind falling to the else branch. Both fields are
 * read-only, so an instance keeps one target and one kind for its whole life. A target whose type
 * does not match the branch taken fails with a ClassCastException at the cast. The methods do not
 * call each other and need no particular call order; the longer ones read or prune SQLite event
 * records, post a gzipped JSON batch over HTTP, and hand keyboard-committed content to a view.
 */
package adapters

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import attempts.AttemptStore
import callbacks.ResultCallback
import net.jalvovia.calls.CallAdapterImpl
import captions.CaptionReader
import cct.BatchedRequest
import cct.LogResponse
import clients.ImpressionStorage
import clients.RateLimit
import clients.RateLimiterClient
import clients.SchedulerSet
import com.google.android.gms.internal.ads.fw0
import com.google.android.gms.internal.ads.h7_2
import com.google.android.gms.internal.ads.j2_2
import com.google.android.gms.internal.ads.rv
import com.google.android.gms.internal.ads.xi0
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.storage.StorageRegistrar
import com.welmerel.app.billing.HuaweiProBillingGateway
import com.welmerel.app.utils.AdPassServer
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import content.PlatformContentInfoBuilder
import contentinfo.InputContentInfoImpl
import cursors.CursorCallback
import dbconfig.OpenHelperConfiguration
import encoders.EncodingException
import eventstore.ClientHealthMetricsStore
import eventstore.EventStore
import eventstore.SqliteEventStore
import extractor.CaptionUtil
import extractor.TimestampConverter
import extractor.TrackOutput
import factories.ComponentFactory
import firestoreutil.Transform
import firestoreutil.WorkQueue
import ads.bridge.TypefaceCache
import graphics.EdgeInsets
import gsoninternal.InstanceConstructor
import gsoninternal.UnsafeInstanceAllocator
import holders.KeyedPair
import inputcontent.InputContentInfoHolder
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import json.JsonEncoderConfig
import json.JsonValueObjectEncoder
import kotlin.jvm.internal.Ref
import layout.DensityOwner
import lifecycle.ChangeObserver
import logging.Logging
import media.MediaUtil
import media.ParsableByteArray
import media.SeiMessageConsumer
import messaging.InAppMessaging
import metrics.ClientMetrics
import metrics.DropReason
import metrics.ErrorListener
import model.CampaignCache
import model.TriggeredMessage
import reflection.ReflectionUtils
import registry.ComponentContainer
import requests.UploadRequest
import rewards.RewardListener
import app.coroutines2.MutableState
import rx.ItemConsumer
import sqlite.OpenHelper
import sqlite.OpenHelperFactory
import sqliteframework.FrameworkOpenHelper
import app.ui.lambdas.ViewHelpers
import sync.CriticalSection
import systembars.InsetsCallback
import systembars.SystemBarMonitor
import tasks.FailureListener
import time.Clock
import transport.CctBackend
import viewcompat.ContentInfoBuilder
import viewcompat.ContentInfoBuilderImpl
import viewcompat.InsetsListener
import viewcompat.ViewCompatHelper
import viewcompat.WindowInsetsWrapper
import widget.CompatEditText
import widget.ComponentBundle

/**
 * Shared callback implementing several listener interfaces; [kind] selects which behaviour runs.
 */
public class Transition(
    val target: Any,
    val kind: Int,
) : SeiMessageConsumer,
    OpenHelperFactory,
    RewardListener,
    ItemConsumer,
    FailureListener,
    InsetsListener,
    CriticalSection,
    ResultCallback,
    InstanceConstructor,
    TimestampConverter,
    ChangeObserver,
    Transform,
    ComponentFactory {

    /**
     * Kind 24 takes the track outputs from a TypefaceCache target and passes them to
     * CaptionUtil.consume; every other kind expects a CaptionReader target and uses consumeCcData
     * instead.
     */
    override fun consume(timeUs: Long, data: ParsableByteArray) {
        when (kind) {
            24 -> CaptionUtil.consume(
                timeUs,
                data,
                (target as TypefaceCache).outputs as Array<TrackOutput>,
            )
            else -> CaptionUtil.consumeCcData(
                timeUs,
                data,
                (target as CaptionReader).outputs as Array<TrackOutput>,
            )
        }
    }

    /**
     * Kind 0 passes the value to the AttemptStore target as an AttemptItemUpdater; any other kind
     * treats the value as a TriggeredMessage to display.
     */
    public override fun accept(value: Any?) {
        when (kind) {
            0 -> (target as AttemptStore).update(value as AttemptItemUpdater)
            else -> {
                val delegate = target as InAppMessaging
                val message = value as TriggeredMessage
                // Nothing is shown when displayListener is null; otherwise the message goes out
                // with an xi0 built from seven collaborators of the callbacks factory plus the
                // message and its triggering event.
                delegate.displayListener?.displayMessage(
                    message.message,
                    xi0(
                        delegate.callbacksFactory.impressionStorage as ImpressionStorage,
                        delegate.callbacksFactory.clock as Clock,
                        delegate.callbacksFactory.schedulers as SchedulerSet,
                        delegate.callbacksFactory.rateLimiter as RateLimiterClient,
                        delegate.callbacksFactory.campaignCache as CampaignCache,
                        delegate.callbacksFactory.rateLimit as RateLimit,
                        delegate.callbacksFactory.metricsLogger as CallAdapterImpl,
                        message.message,
                        message.triggeringEvent,
                    ),
                )
            }
        }
    }

    /**
     * Builds a ComponentBundle from the Firestore target's fields and the given WorkQueue while
     * holding the lock on firestore.i, so all those reads happen under one lock; the KeyedPair is
     * created with 2 as its first argument.
     */
    override fun apply(value: Any?): Any? {
        val firestore = target as FirebaseFirestore
        val request = value as WorkQueue
        synchronized(firestore.i) {
            return ComponentBundle(
                firestore.b,
                KeyedPair(2, firestore.c, firestore.d),
                firestore.e,
                firestore.f,
                request,
                firestore.j,
                firestore.a.apply(
                    firestore.h,
                ) as com.google.android.gms.internal.consent_sdk.c_2,
            )
        }
    }

    // Converts a time in microseconds to a sample index, clamped to the stream's range.
    override fun timeUsToTargetTime(frameIndex: Long): Long {
        // The parameter is a time in microseconds despite its name: it is multiplied by holder.e,
        // divided by one million, then clamped to 0..holder.j-1. For example, with holder.e =
        // 44100 and an input of 500000, the product 22,050,000,000 divided by 1,000,000 gives
        // 22050; if holder.j were 10, that result would be clamped to 9.
        val holder = target as j2_2
        val numFrames = holder.j - 1L
        return MediaUtil.constrainValue(
            frameIndex *
                holder.e /
                1000000L,
            0L,
            numFrames,
        )
    }

    /**
     * Kind 20 invokes the target's no-argument Constructor; every other kind treats the target as
     * a Class and asks UnsafeInstanceAllocator.INSTANCE for an instance.
     */
    override fun construct(): Any? {
        when (kind) {
            20 -> {
                val creator = target as Constructor<*>
                return try {
                    creator.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(creator) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // The cause is unwrapped so the RuntimeException carries what the constructor
                    // itself threw rather than the reflective wrapper.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionUtils.constructorToString(creator) + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
                }
            }
            else -> {
                val clazz = target as Class<*>
                try {
                    return UnsafeInstanceAllocator.INSTANCE.newInstance(clazz)
                } catch (e: Exception) {
                    // Any exception from the allocator is rethrown as a RuntimeException whose
                    // message names the class.
                    throw RuntimeException(ViewHelpers.concatClassStrings(clazz, "Unable to create instance of ", ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e)
                }
            }
        }
    }

    /**
     * Sets the target BooleanRef to true, visible to every holder of the same Ref, then calls
     * AdPassServer.consumeInBackground; the rewarded ad itself is not read.
     */
    public override fun onRewarded(rewardedAd: rv) {
        val emitted = target as Ref.BooleanRef
        emitted.element = true
        AdPassServer.consumeInBackground()
    }

    /**
     * Kind 10 pads the FrameLayout target and the laid-out view and returns CONSUMED instead of
     * the incoming insets; kind 13 delegates to AndroidWebViewContainer.b; any other kind updates
     * a SystemBarMonitor.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        when (kind) {
            10 -> {
                val frame = target as FrameLayout
                val sysBars = insets.impl.getInsets(519)
                // Only the top edge of mask 519 goes to the frame and only the bottom edge to the
                // view, each keeping its other three paddings.
                frame.setPadding(frame.paddingLeft, sysBars.top, frame.paddingRight, frame.paddingBottom)
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, sysBars.bottom)
                return WindowInsetsWrapper.CONSUMED
            }
            13 -> return AndroidWebViewContainer.b(target as AndroidWebViewContainer, view, insets)
            else -> {
                val listener = target as SystemBarMonitor
                val members = listener.callbacks
                val windowInsetsCompat = insets.impl
                // Insets for masks 519 and 64 are combined with EdgeInsets.max, once with
                // visibility applied and once ignoring it.
                val systemBars = EdgeInsets.max(windowInsetsCompat.getInsets(519), windowInsetsCompat.getInsets(64))
                val cutout = EdgeInsets.max(windowInsetsCompat.getInsetsIgnoringVisibility(519), windowInsetsCompat.getInsetsIgnoringVisibility(64))
                // Callbacks run only when either combined value differs from what the monitor
                // stored last, so repeated identical insets cause no work. The stored values are
                // replaced before any callback runs.
                if (!systemBars.equals(listener.insets) || !cutout.equals(listener.insetsIgnoringVisibility)) {
                    listener.insets = systemBars
                    listener.insetsIgnoringVisibility = cutout
                    // Callbacks are walked from last to first, and each one gets both values
                    // before its applyInsets call.
                    var i = members.size - 1
                    while (i >= 0) {
                        val member = members[i] as InsetsCallback
                        member.insets = systemBars
                        member.insetsIgnoringVisibility = cutout
                        member.applyInsets()
                        i--
                    }
                }
                // Unlike kind 10, this branch returns the incoming insets unchanged.
                return insets
            }
        }
    }

    /**
     * Each kind runs one SQLite transaction on the event store. Kind 27 reads dropped-event counts
     * into ClientMetrics, kind 28 deletes events older than the clean-up age, and any other kind
     * clears the dropped table and stamps the upload time. endTransaction sits in finally, so an
     * exception before setTransactionSuccessful rolls the work back.
     */
    override fun execute(): Any? {
        when (kind) {
            27 -> {
                val store = (target as ClientHealthMetricsStore) as SqliteEventStore
                // The builder starts with a null window and global metrics, an empty log-source
                // list and an empty namespace; it and the empty map are handed with the store to
                // CursorCallback code 3.
                val builder = ErrorListener(0, false)
                builder.window = null
                builder.logSourceMetrics = ArrayList()
                builder.globalMetrics = null
                builder.appNamespace = ""
                val map = HashMap<Any?, Any?>()
                val sqLiteDatabase = store.getDatabase()
                sqLiteDatabase.beginTransaction()
                val metrics: ClientMetrics
                try {
                    // The cursor result is cast to ClientMetrics and returned only after the
                    // transaction has ended.
                    metrics = SqliteEventStore.tryWithCursor(
                        sqLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf()),
                        CursorCallback(3, store, map, builder),
                    ) as ClientMetrics
                    sqLiteDatabase.setTransactionSuccessful()
                } finally {
                    sqLiteDatabase.endTransaction()
                }
                return metrics
            }
            28 -> {
                val store2 = (target as EventStore) as SqliteEventStore
                // The cutoff is the current wall-clock time minus the configured clean-up age. For
                // example, a time of 1,000,000 ms and an age of 600,000 ms removes events whose
                // timestamp_ms is below 400,000.
                val l = store2.wallClock.getTime() - store2.config.eventCleanUpAge
                val sqLiteDatabase2 = store2.getDatabase()
                sqLiteDatabase2.beginTransaction()
                val delete: Int
                try {
                    val arrayOf = arrayOf(l.toString())
                    // Before deleting, old events are counted per transport name, and each count
                    // is recorded as dropped with MESSAGE_TOO_OLD inside the same transaction, so
                    // the recorded drops and the deletion commit or roll back together.
                    val query = sqLiteDatabase2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", arrayOf)
                    try {
                        while (query.moveToNext()) {
                            store2.recordLogEventDropped(query.getInt(0), DropReason.MESSAGE_TOO_OLD, query.getString(1))
                        }
                    } finally {
                        // The cursor is closed even if recording a drop throws, and before the
                        // delete runs.
                        query.close()
                    }
                    // The same argument array is reused, so the count and the delete use the same
                    // bound; the number of deleted rows is returned.
                    delete = sqLiteDatabase2.delete("events", "timestamp_ms < ?", arrayOf)
                    sqLiteDatabase2.setTransactionSuccessful()
                } finally {
                    sqLiteDatabase2.endTransaction()
                }
                return delete
            }
            else -> {
                val store3 = ((target as com.google.android.gms.internal.consent_sdk.c_2).i as ClientHealthMetricsStore) as SqliteEventStore
                val sqLiteDatabase3 = store3.getDatabase()
                sqLiteDatabase3.beginTransaction()
                try {
                    // Clearing dropped counts and stamping last_metrics_upload_ms share one
                    // transaction, so neither is kept without the other.
                    sqLiteDatabase3.compileStatement("DELETE FROM log_event_dropped").execute()
                    sqLiteDatabase3.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store3.wallClock.getTime()).execute()
                    sqLiteDatabase3.setTransactionSuccessful()
                } finally {
                    sqLiteDatabase3.endTransaction()
                }
                // This branch returns null in all cases.
                return null
            }
        }
    }

    // Returns 500 when the host can't be reached and 400 when the request can't be written.
    @Throws(IOException::class)
    fun upload(request: UploadRequest): h7_2 {
        val backend = target as CctBackend
        val url = request.url as URL
        if (Log.isLoggable(Logging.tagFor("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url)
        }
        // Builds a POST with a 30-second connect timeout and the backend's read timeout, declaring
        // gzip-compressed JSON and accepting a gzip reply.
        val connection = url.openConnection() as HttpURLConnection
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(backend.readTimeout)
        connection.setDoOutput(true)
        // Automatic redirects are off, so 301, 302 and 307 reach the code below, which returns the
        // Location URL instead of following it.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the output stream, which writes
            // the gzip trailer before the response code is read.
            connection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val dataEncoder = backend.dataEncoder
                    val body = request.requestBody as BatchedRequest
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = dataEncoder.encoderConfig as JsonEncoderConfig
                    // The encoder takes its object and value encoders, fallback encoder and null
                    // handling from the backend's JSON config and writes into a BufferedWriter.
                    val encoder = JsonValueObjectEncoder(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues,
                    )
                    encoder.add(body)
                    encoder.unnest()
                    // The flush is needed because the BufferedWriter is never closed itself; text
                    // still in its buffer would otherwise never reach the gzip stream.
                    encoder.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are caught before the broader IOException;
            // both are subclasses of it and would otherwise be reported as 400.
            Log.isLoggable(Logging.tagFor("CctTransportBackend"), 6)
            return h7_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            Log.isLoggable(Logging.tagFor("CctTransportBackend"), 6)
            return h7_2(500, null, 0L)
        } catch (e: EncodingException) {
            Log.isLoggable(Logging.tagFor("CctTransportBackend"), 6)
            // An encoding failure or any other write error gives 400, no redirect URL and a zero
            // wait.
            return h7_2(400, null, 0L)
        } catch (e: IOException) {
            Log.isLoggable(Logging.tagFor("CctTransportBackend"), 6)
            return h7_2(400, null, 0L)
        }
        val responseCode = connection.getResponseCode()
        if (Log.isLoggable(Logging.tagFor("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode)
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Any status other than the three redirect codes and 200 is returned as it is, with no
        // body read. For example, 503 gives an h7_2 built from 503, null and 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return h7_2(responseCode, null, 0L)
            }
            return connection.getInputStream().use { inputStream ->
                val stream1 = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream1.use { stream ->
                    val waitMillis = LogResponse.fromJson(BufferedReader(InputStreamReader(stream))).nextRequestWaitMillis
                    h7_2(responseCode, null, waitMillis)
                }
            }
        }
        val headerField = connection.getHeaderField("Location")
        // For 301, 302 or 307, the Location header is parsed into a URL and returned with the code
        // and a zero wait.
        return h7_2(responseCode, URL(headerField), 0L)
    }

    /**
     * The target's state value must hold a one-argument function; each change is forwarded to it.
     */
    override fun onChanged(result: Any?) {
        ((target as MutableState<*>).value as Function1<Any?, Any?>).invoke(result)
    }

    /**
     * Kinds 6 and 8 call the in-app messaging and storage registrar factories; any other kind uses
     * the in-app messaging display registrar. Each factory receives its registrar and the
     * container.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            6 -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
            8 -> StorageRegistrar.a(target as StorageRegistrar, container)
            else -> FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, container)
        }
    }

    /**
     * Returns true only when ViewCompatHelper.performReceiveContent returns null.
     */
    fun commitContent(inputContentInfo: InputContentInfoHolder, flags: Int, opts: Bundle?): Boolean {
        val ic = target as CompatEditText
        var opts = opts
        val sdkInt = Build.VERSION.SDK_INT
        // On API 25 and above with the lowest flag bit set, permission is requested first; if that
        // throws, the method returns false and nothing is dispatched.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.impl as InputContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                return false
            }
            val ref = (inputContentInfo.impl as InputContentInfoImpl).getInputContentInfo() as Parcelable
            // The extras are copied into a new Bundle rather than modified in place, so the
            // caller's Bundle never gains the INPUT_CONTENT_INFO entry.
            opts = if (opts == null) {
                Bundle()
            } else {
                Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", ref)
        }
        val dispatcher = inputContentInfo.impl as InputContentInfoImpl
        val data = ClipData(dispatcher.getDescription(), ClipData.Item(dispatcher.getContentUri()))
        val contentInfo: ContentInfoBuilder
        // API 31 and above use PlatformContentInfoBuilder; older versions fill a
        // ContentInfoBuilderImpl directly. Both get the same clip and source code 2.
        if (sdkInt >= 31) {
            contentInfo = PlatformContentInfoBuilder(data, 2)
        } else {
            val builder = ContentInfoBuilderImpl()
            contentInfo = builder
            builder.clip = data
            builder.source = 2
        }
        contentInfo.setLinkUri(dispatcher.getLinkUri())
        // opts is still the caller's value here, possibly null, when the flag bit is clear or the
        // API level is below 25.
        contentInfo.setExtras(opts)
        return ViewCompatHelper.performReceiveContent(
            ic,
            contentInfo.build(),
        ) == null
    }

    /**
     * A null or empty database name is rejected with IllegalArgumentException before any helper is
     * built.
     */
    public override fun createHelper(c: OpenHelperConfiguration): OpenHelper {
        val context = target as Context
        val name = c.name as String?
        val callback = c.callback as fw0
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        return FrameworkOpenHelper(context, name, callback, true, true)
    }

    /**
     * Multiplies by the density's scale; for example, a scale of 2.0 turns 16 into 32.
     */
    fun toPixels(value: Float): Float = (target as DensityOwner).density.scale() * value

    /**
     * Forwards the failure to the target billing gateway, whatever the kind.
     */
    override fun onFailure(e: Exception) {
        HuaweiProBillingGateway.handleFailure(target as HuaweiProBillingGateway, e)
    }
}
