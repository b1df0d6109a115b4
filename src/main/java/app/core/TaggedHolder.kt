/*
 * Packs many unrelated roles into one class: the kind fixed by each constructor decides what the
 * untyped value and extra slots hold, and each method casts those slots to the types its role
 * needs. A method called on a holder built for another role therefore fails at its first cast. The
 * roles shown include a pack-header timestamp seeker with a scratch buffer, a messenger chosen by
 * binder descriptor, a cloud messaging RPC sender, an emoji span collector, saver lambdas, a
 * renderer and data source factory over a context, a DRBG factory, and an availability cache. The
 * companion keeps a single keyset holder per storage name.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Messenger
import android.os.Parcel
import android.os.RemoteException
import android.util.SparseIntArray

import app.audio.AudioCapabilities
import app.audio.AudioOutput
import app.audio.AudioRenderer
import app.audio.CapabilitiesTracker
import app.audio.CapabilitiesTrackerBuilder
import app.audio.OffloadProvider
import app.audio.SilenceSkipper
import app.audioprocessing.AudioFormat
import app.audioprocessing.AudioProcessor
import app.audioprocessing.SonicProcessor
import app.bytes.ByteReader
import app.callback.RpcCallback
import app.camera.CameraMotionRenderer
import app.capabilities.AudioDeviceMonitor
import app.checks.Checks
import app.cloudmessaging.CloudMessagingClient
import app.cloudmessaging.CloudMessagingRpc
import app.cloudmessaging.CloudMessagingService
import app.cloudmessaging.ParcelUtils
import app.common.GmsClient
import app.common.Preconditions
import app.datasource.DataSource
import app.datasource.DataSourceFactory
import app.datasource.DefaultDataSource
import app.digest.Digest
import app.dispatch.KeysetBuilder
import app.drbg.HashDrbg
import app.emoji.EmojiProcessCallback
import app.emoji.EmojiRasterizer
import app.emoji.EmojiSpan
import app.emoji.EmojiSpannable
import app.entropy.EntropySource
import app.extractor.ExtractorInput
import app.extractor.TimestampSearchResult
import app.extractor.TimestampSeeker
import app.firestore.DatabaseId
import app.functions.SaveLambda
import app.http.HttpDataSourceFactory
import app.image.ImageRenderer
import app.messaging.CloudMessageRequest
import app.messaging.MessengerCompat
import app.metadata.MetadataRenderer
import app.parse.CodecUtil
import app.parse.ParsableByteArray
import app.parse.TimestampAdjuster
import app.processing.AudioProcessorChain
import app.query.QueryBinder
import app.renderer.Renderer
import app.renderer.RendererListener
import app.saveable.Saver
import app.saveable.SaverScope
import app.shared.ApiAvailability
import app.shared.ContextHelper
import app.spans.SpanFactory
import app.sqlite.SqlProgram
import app.sqlite.SqlQuery
import app.subtitle.TextRenderer
import app.video.VideoRenderer
import app.video.VideoRendererBuilder
import app.wrappers.Wrappers
import com.google.android.gms.common.api.c_2
import com.google.android.gms.common.api.f_2
import com.google.android.gms.common.api.g_2
import com.google.android.gms.internal.ads.iw1
import com.google.android.gms.internal.ads.vq0
import com.google.android.gms.internal.firebase_auth_api.n7_2
import com.google.android.gms.internal.firebase_auth_api.x3_2
import com.google.android.gms.internal.firebase_auth_api.y3_2
import com.google.android.gms.tasks.TaskCompletionSource

import java.io.IOException
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.concurrent.ScheduledFuture

/**
 * Shared holder whose [kind] selects which role the two payload slots [value] and [extra] play.
 */
class TaggedHolder(
    val kind: Int, var value: Any?, var extra: Any?
): TimestampSeeker, SqlQuery, DataSourceFactory, com.google.android.gms.common.api.internal.j_2,
	EmojiProcessCallback, Saver {

	/**
	 * Kind 9 checks the binder's interface descriptor. It wraps the binder as a platform Messenger
	 * in value or as a MessengerCompat in extra, and leaves the other slot null. Any other
	 * descriptor throws RemoteException.
	 */
	constructor(binder: IBinder) : this(9, null, null) {
		val interfaceDescriptor = binder.interfaceDescriptor
		if (java.util.Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
			value = Messenger(binder)
			extra = null
		} else if (java.util.Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
			extra = MessengerCompat(binder)
			value = null
		} else {
			"Invalid interface descriptor: " + interfaceDescriptor
			throw RemoteException()
		}
	}

	/**
	 * Kind 11 starts with an empty cache and the shared availability checker, both read by
	 * checkAvailability.
	 */
	constructor() : this(11, SparseIntArray(), ApiAvailability.INSTANCE)

	/**
	 * Kind 1 keeps SQL text for getSql; extra stays null, so bindTo passes no arguments.
	 */
	constructor(b1: String) : this(1, b1, null)

	/**
	 * Kind 0 pairs the adjuster with a scratch buffer that searchForTimestamp refills and
	 * onSeekFinished empties.
	 */
	constructor(adjuster: TimestampAdjuster) : this(0, adjuster, ParsableByteArray())

	/**
	 * The kind equals i. For 6, the raw context and a ContextHelper are kept for createRenderers.
	 * Any other i keeps the application context and an HttpDataSourceFactory for createDataSource.
	 */
	constructor(context: Context, i: Int) : this(
		i,
		if (i == 6) context else context.applicationContext,
		if (i == 6) ContextHelper(context, 0.toByte()) else HttpDataSourceFactory(4)
	)

	/**
	 * Kind 4 pairs the object with its future so cancel can act on both.
	 */
	constructor(holder: vq0, future: ScheduledFuture<*>?) : this(4, holder, future) {
		Checks.checkNotNull(future, "future")
	}

	/**
	 * Peeks a window after the current position and scans it for pack start codes. The clock value
	 * of each pack is adjusted and compared with the target, and the result reports either where
	 * to read or which way to keep searching.
	 */
	override fun searchForTimestamp(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult {
		val position = input.getPosition()
		// The window is 20000 bytes, or less when fewer remain before the end of input.
		val i = kotlin.math.min(0x4E20L, input.getLength() - position).toInt()
		val c = extra as ParsableByteArray
		c.reset(i)
		input.peekFully(c.data, 0, i)
		// i2: end of the last scanned pack, i3: start of the last pack that carried a timestamp
		var i2 = -1
		var i3 = -1
		// This sentinel means no timestamp has been seen yet; readScrValue also returns it when a
		// pack has no usable value.
		var l = -9223372036854775807L
		while (c.bytesLeft() >= 4) {
			// 442 is the pack start code
			if (ByteReader.peekInt(c.position, c.data) != 442) {
				// Slides one byte at a time until a start code lines up.
				c.skipBytes(1)
				continue
			}
			c.skipBytes(4)
			val j2 = Scheduler.readScrValue(c)
			if (j2 != -9223372036854775807L) {
				val b = (value as TimestampAdjuster).adjust(j2)
				if (b > targetTimestamp) {
					// The very first timestamp is already past the target, so the result carries
					// that timestamp and the window start for the caller to search earlier.
					if (l == -9223372036854775807L) {
						return TimestampSearchResult(-1, b, position)
					}
					// The target lies between the previous timestamped pack and this one, so
					// reading restarts at the previous pack.
					return TimestampSearchResult(0, -9223372036854775807L, position + i3)
				}
				// The timestamp is below the target by less than 100000. For example, b = 1950000
				// and target = 2000000 give 2050000 > target, so reading starts right after this
				// clock value.
				if (0x186a0 + b > targetTimestamp) {
					val l3 = position + c.position
					return TimestampSearchResult(0, -9223372036854775807L, l3)
				}
				// Remembers this pack as the latest one below the target.
				i3 = c.position
				l = b
			}
			// Every truncated case below jumps to the limit, which ends the outer scan.
			val c2 = c.limit
			// Skips the rest of the pack: header stuffing, optional system header (443) and PES packets
			loop@ while (true) {
				if (c.bytesLeft() < 10) {
					c.setPosition(c2)
					break
				}
				// Skips the rest of the fixed header; the low three bits of the next byte give the
				// stuffing length, from 0 to 7.
				c.skipBytes(9)
				val z2 = c.readUnsignedByte() and 7
				if (c.bytesLeft() < z2) {
					c.setPosition(c2)
					break
				}
				c.skipBytes(z2)
				if (c.bytesLeft() < 4) {
					c.setPosition(c2)
					break
				}
				// A 443 system header carries its own 16-bit length and is skipped whole.
				if (ByteReader.peekInt(c.position, c.data) == 443) {
					c.skipBytes(4)
					val c3 = c.readUnsignedShort()
					if (c.bytesLeft() < c3) {
						c.setPosition(c2)
						break
					}
					c.skipBytes(c3)
				}
				while (c.bytesLeft() >= 4) {
					val build = ByteReader.peekInt(c.position, c.data)
					// Any other start code with the 0x000001 prefix is a packet with a 16-bit
					// length. Codes 442 and 441 end the pack, and the jump is clamped to the
					// limit.
					if (build != 442 && build != 441 && build ushr 8 == 1) {
						c.skipBytes(4)
						if (c.bytesLeft() < 2) {
							c.setPosition(c2)
							break@loop
						}
						val length = c.readUnsignedShort()
						c.setPosition(kotlin.math.min(c.limit, c.position + length))
					} else {
						break@loop
					}
				}
				// The loop runs once; the label only lets inner exits leave it.
				break
			}
			// End of the pack just scanned, reported if every timestamp stays below the target.
			i2 = c.position
		}
		// All timestamps were below the target, so the caller should continue after the last
		// scanned pack.
		if (l != -9223372036854775807L) {
			return TimestampSearchResult(-2, l, position + i2)
		}
		// Reached when the window held no usable timestamp.
		return TimestampSearchResult.NOT_FOUND
	}

	/**
	 * Sends one request to the remote cloud messaging service. The request is stamped with this
	 * app's version code, and the reply is routed through an RpcCallback that completes the given
	 * task source.
	 */
	override fun accept(any: Any?, taskCompletionSource: Any?) {
		val rpc = value as CloudMessagingRpc
		val source = taskCompletionSource as TaskCompletionSource<*>
		val client: GmsClient = any as CloudMessagingClient
		val callback = RpcCallback(rpc, source)
		val context = rpc.context
		var i3 = 0
		try {
			// A missing package leaves the version code at 0.
			i3 = Wrappers.packageManager(context).getPackageInfo(0, context.packageName).versionCode
		} catch (ignored: PackageManager.NameNotFoundException) {}
		val request = extra as CloudMessageRequest
		request.appVersion = i3
		val service: CloudMessagingService = client.getService() as CloudMessagingService
		val connectionOptions = g_2(-1, -1, 0, true)
		val options = f_2(connectionOptions, false)
		options.c = false
		val optionsFlag = options.c
		val optionsCopy = f_2(options.a, true)
		optionsCopy.c = optionsFlag
		val obtain = Parcel.obtain()
		obtain.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService")
		val defaultFlags = ParcelUtils.DEFAULT_FLAGS
		obtain.writeStrongBinder(callback)
		// Each 1 marks a non-null parcelable that follows, as the receiving side expects.
		obtain.writeInt(1)
		request.writeToParcel(obtain, 0)
		obtain.writeInt(1)
		optionsCopy.writeToParcel(obtain, 0)
		val obtain2 = Parcel.obtain()
		try {
			// Transaction code 1 with flags 0 makes a blocking call; readException rethrows any
			// error reported by the service.
			service.remote.transact(1, obtain, obtain2, 0)
			obtain2.readException()
		} finally {
			// Both parcels are recycled even when the transaction throws.
			obtain.recycle()
			obtain2.recycle()
		}
	}

	/**
	 * Collects emoji spans over the text. When bit 4 of the flags is set, the emoji is left alone
	 * but processing still continues. The spannable copy is made on the first call only, and later
	 * calls add spans to that same copy.
	 */
	override fun handleEmoji(e: CharSequence, i: Int, i2: Int, span: EmojiRasterizer): Boolean {
		if ((span.flags and 4) > 0) return true
		var sp = e
		if (value == null) {
			value = EmojiSpannable(if (sp is android.text.Spannable) sp else android.text.SpannableString(sp))
		}
		(extra as SpanFactory).javaClass
		val u = EmojiSpan(span)
		(value as EmojiSpannable).setSpan(u, i, i2, 33)
		return true
	}

	override fun restore(o: Any?): Any? {
		return (extra as Function1<Any?, Any?>).invoke(o)
	}

	/**
	 * Null when no emoji was ever handled.
	 */
	override fun getResult(): Any? {
		return value as EmojiSpannable?
	}

	override fun save(scope: SaverScope, obj: Any?): Any? {
		return (value as SaveLambda).invoke(scope, obj)
	}

	/**
	 * Replaces the scratch data with an empty array, dropping the previously peeked window.
	 */
	override fun onSeekFinished() {
		val c = extra as ParsableByteArray
		val emptyBytes = CodecUtil.EMPTY_BYTES
		c.resetData(emptyBytes.size, emptyBytes)
	}

	/**
	 * Cancels the future with false, so a task that is already running is not interrupted.
	 */
	fun cancel() {
		(value as vq0).b = true
		(extra as ScheduledFuture<*>).cancel(false)
	}

	override fun getSql(): String? {
		return value as String?
	}

	/**
	 * Builds nine renderers in a fixed order: video, audio, text, four metadata, camera motion and
	 * image. Video and audio share one codec selector.
	 */
	fun createRenderers(handler: Handler, f: RendererListener, s: RendererListener, s2: RendererListener,
		s3: RendererListener
	): Array<Renderer> {
		val arrayList: ArrayList<Renderer> = ArrayList<Renderer>()
		val context: Context = value as Context
		val builder = VideoRendererBuilder(context)
		val selector = extra as ContextHelper
		builder.codecSelector = selector
		// Allows 5000 ms for joining and notifies about dropped frames after 50.
		builder.allowedJoiningTimeMs = 5000L
		builder.eventHandler = handler
		builder.eventListener = f
		builder.maxDroppedFramesToNotify = 50
		// A builder may build once, and it needs both a handler and a listener or neither.
		Checks.checkState(!builder.built)
		val eventHandler = builder.eventHandler
		Checks.checkState(eventHandler == null && builder.eventListener == null || eventHandler != null && builder.eventListener != null)
		builder.built = true
		arrayList.add(VideoRenderer(builder))
		val audioConfig = iw1(context, 2)
		Checks.checkState(!audioConfig.a)
		audioConfig.a = true
		// Builds a default chain when none is stored yet. With no custom processors, the array has
		// two entries: silence skipping at index 0 and sonic at index 1.
		if (audioConfig.d == null) {
			val processors = arrayOfNulls<AudioProcessor>(0)
			val silenceSkipper = SilenceSkipper()
			val sonic = SonicProcessor()
			// Speed and pitch of 1.0 leave playback unchanged; the formats stay NOT_SET and the
			// buffers stay empty until the processor is configured.
			sonic.speed = 1.0f
			sonic.pitch = 1.0f
			val notSet = AudioFormat.NOT_SET
			sonic.pendingInputFormat = notSet
			sonic.pendingOutputFormat = notSet
			sonic.inputFormat = notSet
			sonic.outputFormat = notSet
			sonic.buffer = AudioProcessor.EMPTY_BUFFER
			sonic.outputBuffer = sonic.buffer
			sonic.pendingOutputSampleRate = -1
			val chain = AudioProcessorChain()
			// The given processors followed by silence skipping and sonic
			val allProcessors = arrayOfNulls<AudioProcessor>(processors.size + 2)
			chain.processors = allProcessors
			System.arraycopy(processors, 0, allProcessors, 0, processors.size)
			chain.silenceSkipper = silenceSkipper
			chain.sonic = sonic
			allProcessors[processors.size] = silenceSkipper
			allProcessors[processors.size + 1] = sonic
			audioConfig.d = chain
		}
		if (audioConfig.f == null) {
			if (audioConfig.B == null) {
				audioConfig.B = AudioDeviceMonitor(context, 9)
			}
			if (audioConfig.e == null) {
				audioConfig.e = OffloadProvider.DEFAULT
			}
			val trackerBuilder = CapabilitiesTrackerBuilder(context)
			val capabilities: AudioCapabilities? = if (context != null) null else audioConfig.c as AudioCapabilities?
			val trackerContext = trackerBuilder.context
			if (trackerContext == null) {
				trackerBuilder.capabilities = capabilities
			}
			trackerBuilder.deviceMonitor = audioConfig.B as AudioDeviceMonitor?
			val monitor = trackerBuilder.deviceMonitor
			trackerBuilder.offloadProvider = audioConfig.e as OffloadProvider?
			if (monitor == null) {
				trackerBuilder.deviceMonitor = AudioDeviceMonitor(trackerContext, 9)
			}
			audioConfig.f = CapabilitiesTracker(trackerBuilder)
		} else {
			Checks.checkState(audioConfig.B == null)
			Checks.checkState(audioConfig.e == null)
		}
		val audioOutput = AudioOutput(audioConfig)
		val context2 = value as Context
		arrayList.add(AudioRenderer(context2, selector, handler, s, audioOutput))
		val looper = handler.looper
		arrayList.add(TextRenderer(s2, looper))
		val looper2 = handler.looper
		// All four metadata renderers post to the handler's looper.
		for (i in 0 until 4) {
			arrayList.add(MetadataRenderer(s3, looper2))
		}
		arrayList.add(CameraMotionRenderer())
		val imageHelper = ContextHelper(context, 4)
		arrayList.add(ImageRenderer(imageHelper))
		return arrayList.toTypedArray()
	}

	/**
	 * Creates a fresh HTTP source on each call and wraps it with the context.
	 */
	override fun createDataSource(): DataSource {
		return DefaultDataSource(value as Context, (extra as HttpDataSourceFactory).createDataSource())
	}

	/**
	 * Seeds a new hash DRBG from the entropy source, with extra as optional personalization. Fewer
	 * than 32 entropy bytes throw.
	 */
	fun createRandom(entropySource: EntropySource): HashDrbg {
		val shared = HashDrbg.SHARED
		val digest = value as Digest
		val personalization = extra as ByteArray?
		val drbg = HashDrbg()
		drbg.reseedCounter = 0L
		drbg.entropySource = entropySource
		drbg.digest = digest
		drbg.seedLength = 384
		val entropy = entropySource.getEntropy()
		if (entropy.size < 32) {
			throw IllegalStateException("Insufficient entropy provided by entropy source")
		}
		val seedMaterial: ByteArray = if (entropy == null) {
			com.bumptech.glide.c_2.n(personalization)
		} else if (personalization == null) {
			com.bumptech.glide.c_2.n(entropy)
		} else {
			// Seed material is entropy followed by personalization; for example, 32 plus 16 bytes
			// gives 48 bytes.
			val combined = ByteArray(entropy.size + personalization.size)
			System.arraycopy(entropy, 0, combined, 0, entropy.size)
			System.arraycopy(personalization, 0, combined, entropy.size, personalization.size)
			combined
		}
		val derived = drbg.derive(384, seedMaterial)
		// Fresh 32-byte and 16-byte arrays are handed to init with the derived seed; the counter
		// then starts at 1.
		val key = ByteArray(32)
		drbg.key = key
		val vector = ByteArray(16)
		drbg.vector = vector
		drbg.init(derived, key, vector)
		drbg.reseedCounter = 1L
		return drbg
	}

	fun launchUrl(context: android.content.Context, uri: android.net.Uri) {
		// The stored intent is reused, so each call overwrites its data URI; extra may supply null
		// start options.
		val intent = value as Intent
		intent.setData(uri)
		context.startActivity(intent, extra as Bundle?)
	}

	// Cached availability per minimum version; a higher cached version known to be available counts as 0
	fun checkAvailability(context: Context, api: c_2): Int {
		Preconditions.checkNotNull(context)
		Preconditions.checkNotNull(api)
		val b = api.b()
		val sparseIntArray = value as SparseIntArray
		// A stored result of -1 would be read as not cached.
		val cached = synchronized(sparseIntArray) {
			sparseIntArray.get(b, -1)
		}
		if (cached != -1) {
			return cached
		}
		val sparseIntArray2 = value as SparseIntArray
		// The cache is locked again for the scan and store, so two threads may both compute a
		// result; the last store wins. For example, with {20: 0} cached, b = 15 gives 0 without a
		// query, while b = 25 queries and stores its result.
		synchronized(sparseIntArray2) {
			var result = 0
			var i = 0
			while (true) {
				if (i >= sparseIntArray2.size()) {
					result = -1
					break
				}
				val keyAt = sparseIntArray2.keyAt(i)
				if (keyAt > b && sparseIntArray2.get(keyAt) == 0) {
					break
				}
				i++
			}
			if (result == -1) {
				result = (extra as ApiAvailability).isAvailable(context, b)
			}
			sparseIntArray2.put(b, result)
			return result
		}
	}

	/**
	 * Binds the stored arguments in order; kind 1 holders pass null.
	 */
	override fun bindTo(statement: SqlProgram) {
		QueryBinder.bind(statement, extra as Array<Any?>?)
	}

	/**
	 * Only kind 2 prints its database id; every other kind uses the default text.
	 */
	override fun toString(): String {
		return when (kind) {
			2 -> "DatabaseInfo(databaseId:" + (value as DatabaseId?) + " host:firestore.googleapis.com)"
			else -> super.toString()
		}
	}

	companion object {
		/**
		 * Shared kind-13 holder. Asking for a different name replaces it, so only the latest name
		 * stays cached.
		 */
		var instance: TaggedHolder? = null

		// Keeps one holder per storage name; a keyset that fails to load for security reasons is cleared and rebuilt once
		fun obtainInstance(context: Context, s: String): TaggedHolder {
			val current: TaggedHolder? = instance
			if (current == null || !java.util.Objects.equals(current.value as String?, s)) {
				var buildKeyset: n7_2?
				try {
					x3_2.a()
					buildKeyset = buildKeyset(context, s)
				} catch (e: GeneralSecurityException) {
					// Both failure types go to recoverKeyset, which may return null.
					buildKeyset = recoverKeyset(context, s, e)
				} catch (e2: IOException) {
					buildKeyset = recoverKeyset(context, s, e2)
				}
				// The holder is stored even with a null keyset, so later calls with the same name
				// do not retry.
				instance = TaggedHolder(13, s, buildKeyset)
			}
			return instance!!
		}

		/**
		 * An IOException gives null at once. A security failure deletes the stored keyset entry
		 * for that name and retries once, and a second failure also gives null.
		 */
		private fun recoverKeyset(context: Context, s: String, e: Exception): n7_2? {
			e.message
			if (e !is GeneralSecurityException) {
				return null
			}
			val edit = context.getSharedPreferences("com.google.firebase.auth.api.crypto.$s", 0).edit()
			// apply writes in the background, but the retry below sees the removal in memory.
			edit.remove("StorageCryptoKeyset").apply()
			try {
				return buildKeyset(context, s)
			} catch (e3: GeneralSecurityException) {
				e3.message
			} catch (e4: IOException) {
				e4.message
			}
			return null
		}

		/**
		 * A null context throws. Both the preference file and the master key name end with s, so
		 * each name gets its own keyset.
		 */
		fun buildKeyset(a: Context?, s: String): n7_2 {
			val builder = KeysetBuilder()
			val prefFileName = "com.google.firebase.auth.api.crypto." + s
			if (a == null) {
				throw IllegalArgumentException("need an Android context")
			}
			builder.context = a
			builder.keysetName = "StorageCryptoKeyset"
			builder.prefFileName = prefFileName
			builder.keyTemplate = y3_2.b
			val masterKeyUri = "android-keystore://firebear_main_key_id_for_storage_crypto." + s
			if (!masterKeyUri.startsWith("android-keystore://")) {
				throw IllegalArgumentException("key URI must start with android-keystore://")
			}
			builder.masterKeyUri = masterKeyUri
			return builder.build()
		}
	}
}
