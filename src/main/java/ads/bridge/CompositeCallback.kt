package ads.bridge

import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.webkit.WebViewClient
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import appset.AppSetClient
import appset.AppSetOptions
import appset.AppSetParcels
import appset.AppSetServiceProxy
import binder.BinderAdapter
import bytes.Base64Tables
import bytes.ByteBlock
import clients.BaseClient
import clock.Timestamp
import clock.TimestampFactory
import clock.WallClock
import com.bumptech.glide.ParcelHeaderWriter
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import dynamite.ModuleVersions
import dynamite.VersionSource
import events.ErrorListener
import extras.EmptyExtras
import extras.ExtrasKey
import extras.ViewModelExtras
import filters.ObjectFilter
import functions.RunnableAction
import functions.ValuePredicate
import hex.HexDigit
import hsdp.HpoaService
import hsdp.HpoaServiceProxy
import hsdp.HpoaServiceStub
import media.ByteBufferSource
import media.MediaInitializer
import menu.MenuCallback
import menu.MenuModel
import ranges.Bounds
import tasks.ResultBinder
import timing.TimeAdjuster
import viewmodel.DefaultFactory
import java.io.IOException
import java.nio.ByteBuffer

/**
 * Shared callback implementation whose behaviour for some of its interfaces depends on [counter].
 */
class CompositeCallback(@JvmField val counter: Int) : RequestFilter, TimeAdjuster, BinderAdapter, ExtrasKey, ErrorListener, ObjectFilter, VersionSource, RunnableAction, ValuePredicate, MediaInitializer, WallClock, RemoteCall<Any, Any>, MenuCallback {

    constructor(options: AppSetOptions) : this(24)

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: CompositeCallback? = null

        @JvmStatic
        fun createViewModelProvider(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, mask: Int): ViewModelProvider {
            var resolvedFactory: ViewModelProvider.Factory? = factory
            if ((mask and 2) != 0) {
                resolvedFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    DefaultFactory.instance
                }
            }
            val extras: ViewModelExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyExtras.instance
            }
            return ViewModelProvider(owner.viewModelStore, resolvedFactory!!, extras)
        }

        @JvmStatic
        fun decodeBase64(s: String): ByteBlock? {
            val alphabet = Base64Tables.DEFAULT
            var length = s.length
            while (length > 0) {
                val last = s[length - 1]
                if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
                    break
                }
                length--
            }
            val capacity = (length * 6L / 8L).toInt()
            val out = ByteArray(capacity)
            var pos = 0
            var inCount = 0
            var word = 0
            var outCount = 0
            while (pos < length) {
                var bits = s[pos].code
                if (65 <= bits && bits < 91) {
                    bits -= 65
                } else if (97 <= bits && bits < 123) {
                    bits -= 71
                } else if (48 <= bits && bits < 58) {
                    bits += 4
                } else if (bits == 43 || bits == 45) {
                    bits = 62
                } else if (bits == 47 || bits == 95) {
                    bits = 63
                } else if (bits == 10 || bits == 13 || bits == 32 || bits == 9) {
                    // Whitespace inside the input is skipped
                    pos++
                    continue
                } else {
                    return null
                }
                word = word shl 6 or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
                pos++
            }
            when (inCount % 4) {
                1 -> return null
                2 -> {
                    out[outCount++] = (word shl 12 shr 16).toByte()
                }
                3 -> {
                    val shifted = word shl 6
                    out[outCount++] = (shifted shr 16).toByte()
                    out[outCount++] = (shifted shr 8).toByte()
                }
            }
            if (outCount == capacity) {
                return ByteBlock(out)
            }
            return ByteBlock(out.copyOf(outCount))
        }

        @JvmStatic
        fun decodeHex(s: String): ByteBlock {
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }
            val result = ByteArray(s.length / 2)
            for (index in result.indices) {
                val high = HexDigit.decode(s[index * 2]) shl 4
                result[index] = (HexDigit.decode(s[index * 2 + 1]) + high).toByte()
            }
            return ByteBlock(result)
        }

        @JvmStatic
        fun encodeUtf8(c: String): ByteBlock {
            val block = ByteBlock(c.toByteArray(Charsets.UTF_8))
            block.utf8 = c
            return block
        }

        @JvmStatic
        fun of(vararg data: Byte): ByteBlock =
            ByteBlock(data.copyOf(data.size))

        @JvmStatic
        fun toByteBlock(bs: ByteArray): ByteBlock {
            val length = bs.size
            Bounds.checkOffsetAndCount(bs.size, 0, length)
            return ByteBlock(bs.copyOfRange(0, length))
        }
    }

    override fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int =
        ModuleVersions.remoteVersion(context, moduleId, forceStaging)

    override fun getLocalVersion(context: Context, moduleId: String): Int =
        ModuleVersions.localVersion(context, moduleId)

    override fun adjust(value: Long): Long =
        value

    override fun asInterface(binder: IBinder?): Any? {
        val stubCode = HpoaServiceStub.typeCode
        if (binder == null) {
            return null
        }
        val local: IInterface? = binder.queryLocalInterface("com.google.android.play.core.hsdp.protocol.IHpoaService")
        if (local is HpoaService) {
            return local
        }
        return HpoaServiceProxy(binder, "com.google.android.play.core.hsdp.protocol.IHpoaService", 5)
    }

    override fun onError(error: Int, e: Any?) {
        if (error != 6 && error != 7 && error != 8) {
            return
        }
        val throwable = e as Throwable?
    }

    override fun matches(response: AdResponse2): Boolean {
        when (counter) {
            0 -> {
                val value: Any? = (response as ReflectiveValue).getValue()
                return value is String
            }

            else -> {
                val fieldClass: Class<out Any?>? = (response as ReflectiveValue).field.type
                return WebViewClient::class.java == fieldClass
            }
        }
    }

    override fun accept(client: Any, source: TaskCompletionSource<Any>) {
        val baseClient: BaseClient = client as AppSetClient
        val service = baseClient.getService() as AppSetServiceProxy
        val callback = ResultBinder(source, 1)
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        val parcelVersion = AppSetParcels.version
        parcel.writeInt(1)
        ParcelHeaderWriter.finishHeader(parcel, ParcelHeaderWriter.beginHeader(parcel, 20293))
        parcel.writeStrongBinder(callback)
        val reply = Parcel.obtain()
        try {
            service.remote.transact(1, parcel, reply, 0)
            reply.readException()
        } finally {
            parcel.recycle()
            reply.recycle()
        }
    }

    override fun now(): Timestamp {
        val earliest = Timestamp.MIN
        val currentTimeMillis = System.currentTimeMillis()
        val seconds = currentTimeMillis.floorDiv(1000L)
        val nanos = (currentTimeMillis.mod(1000L) * 1000000).toInt()
        if (seconds < -31557014167219200L) {
            return Timestamp.MIN
        }
        if (seconds > 31556889864403199L) {
            return Timestamp.MAX
        }
        return TimestampFactory.create(nanos, seconds)
    }

    @Throws(IOException::class)
    override fun initExtractor(extractor: MediaExtractor, source: Any) {
        val buffer = source as ByteBuffer
        extractor.setDataSource(ByteBufferSource(buffer))
    }

    override fun initRetriever(retriever: MediaMetadataRetriever, source: Any) {
        val buffer = source as ByteBuffer
        retriever.setDataSource(ByteBufferSource(buffer))
    }

    override fun test(value: Any?): Boolean =
        true

    override fun canHandle(menu: MenuModel): Boolean =
        false

    override fun onChange(menu: MenuModel, closed: Boolean) {
    }

    override fun run() {
    }

    override fun toString(): String =
        when (counter) {
            18 -> "EmptyAction"
            else -> super.toString()
        }
}
