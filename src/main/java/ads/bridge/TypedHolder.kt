/*
 * Multi-purpose holder whose integer kind, fixed by the constructor, decides what the two untyped
 * slots first and second hold and which methods may be called. Depending on the constructor it
 * acts as a grouped linked map with a most-recently-used list, a layout-node position dispatcher,
 * a MediaCodec adapter with loudness-controller bookkeeping, an AES-CMAC and HPKE DHKEM helper, a
 * Firebase Auth task completer, or a set of ad-loading and WebView callbacks. Every method casts
 * first and second to the types its own constructor stored. Calling a method on a holder built by
 * a different constructor therefore fails with ClassCastException. A lazily created shared
 * instance is available through the companion object.
 */
package ads.bridge

import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Pair
import android.view.Surface
import android.view.View
import android.webkit.WebView

import app.dispatch.TaggedHolder
import be.AdLog
import be.VersionInfo
import cc.Event
import cc.LinkedEntry
import collection.MutableVector
import de.AdLoadCallback
import eb.Payload
import app.proto.IconsFactoryHolder
import fb.Controller
import fb.Update
import helpers.StringConcatKt
import hu.SliderMath
import jh.AdRequest
import layout.DelegatingNode
import layout.LayoutNode
import layout.LayoutState
import layout.NodeComparator
import layout.NodeUtils
import layout.PositionAwareNode
import model.Descriptor
import modifier.ModifierNode
import app.engine.ConfigurableHolder
import app.core2.DynamicHolder
import qd.LoadError
import sb.Options
import text.StringBuilders
import ub.ListenerSink
import ue.ConnectionStatus
import ul.Converters
import vd.AdsServices
import ve.ConnectionFailedListener
import ve.Preconditions
import wd.ClientConfig
import xh.AuthException
import xh.FactorInfo
import xh.PhoneFactorInfo
import xh.TotpFactorInfo

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.b61
import com.google.android.gms.internal.ads.c30
import com.google.android.gms.internal.ads.co0
import com.google.android.gms.internal.ads.dx1
import com.google.android.gms.internal.ads.f51
import com.google.android.gms.internal.ads.is1
import com.google.android.gms.internal.ads.je0
import com.google.android.gms.internal.ads.jh1
import com.google.android.gms.internal.ads.js1
import com.google.android.gms.internal.ads.o00
import com.google.android.gms.internal.ads.o90
import com.google.android.gms.internal.ads.os1
import com.google.android.gms.internal.ads.q50
import com.google.android.gms.internal.ads.qd0
import com.google.android.gms.internal.ads.s80
import com.google.android.gms.internal.ads.tu1
import com.google.android.gms.internal.ads.tv1
import com.google.android.gms.internal.ads.uo0
import com.google.android.gms.internal.ads.ut0
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.vh0
import com.google.android.gms.internal.ads.vo0
import com.google.android.gms.internal.ads.wt0
import com.google.android.gms.internal.ads.wu1
import com.google.android.gms.internal.ads.z21
import com.google.android.gms.internal.ads.z50
import com.google.android.gms.internal.ads.zu1
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth

import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPrivateKeySpec
import java.security.spec.ECPublicKeySpec
import java.util.Arrays
import java.util.Collections

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Implements many unrelated callback interfaces at once. Each override is meaningful only for the
 * kind whose constructor stored the objects it casts, and kind itself is only consulted by
 * toString.
 */
@Suppress("ClassName", "NOTHING_TO_INLINE")
open class TypedHolder : ConnectionFailedListener, AdLoadCallback, v81, o00, vh0, vo0, je0, dx1, com.google.android.gms.internal.firebase_auth_api.a0_2, com.google.android.gms.internal.firebase_auth_api.e7_2, com.google.android.gms.internal.firebase_auth_api.r9_2, ListenerSink {
    /**
     * Tag written once by each constructor: 1, 5, 6 and the fallback come from the single-int
     * constructor; 3, 4, 14, 16, 18, 20, 21 and 24 come from the typed constructors; the generic
     * constructors take any value.
     */
    @JvmField val kind: Int
    /**
     * Primary slot; its type depends on kind, for example the sentinel LinkedEntry for kind 5 or
     * the MediaCodec for kind 20.
     */
    @JvmField var first: Any? = null
    /**
     * Secondary slot; may be null, and flushPendingNodes and loadAd overwrite it after
     * construction.
     */
    @JvmField var second: Any? = null
    /**
     * Generic constructor that stores both values as given, with the kind chosen by the caller.
     */
    constructor(t: Int, firstValue: Any?, secondValue: Any?) : super() {
        kind = t
        this.first = firstValue
        this.second = secondValue
    }
    /**
     * Same as the three-argument constructor, but with the value order swapped (second first) and
     * a flag that is not stored. forCurve uses it to put the KDF in second and the curve in first.
     */
    constructor(secondValue: Any?, firstValue: Any?, flag: Boolean, t: Int) : super() {
        kind = t
        this.first = firstValue
        this.second = secondValue
    }
    /**
     * Builds empty state for kind 1 (layout queue) and kind 5 (grouped map). Every other value,
     * including the 0 used by INSTANCE, falls into the final branch.
     */
    constructor(t: Int) : super() {
        kind = t
        when (t) {
            1 -> {
                // Layout-node queue read by flushPendingNodes; second stays null until the first
                // flush allocates a reusable array.
                first = MutableVector(arrayOfNulls<LayoutNode>(16))
            }
            5 -> {
                // Sentinel node of a circular doubly linked list, plus a HashMap from key to node
                // so lookups skip the list walk.
                first = LinkedEntry(null)
                second = HashMap<Any?, Any?>()
            }
            6 -> {
                // The data stream writes straight into this 512-byte initial buffer, so bytes
                // written through second appear in first.
                val buf = java.io.ByteArrayOutputStream(512)
                first = buf
                second = java.io.DataOutputStream(buf)
            }
            else -> {
                // Fallback for any unlisted kind, including 0.
                first = TypefaceCache(0, false)
                second = TaggedHolder(24)
            }
        }
    }
    /**
     * Kind 14: wraps the loader that loadAd falls back to when no cached result applies.
     */
    constructor(co0: co0) : super() {
        kind = 14
        this.first = co0
    }
    /**
     * Kind 18: two lists collected by addEntry and addEntry2 and combined by buildResult.
     */
    constructor(capA: Int, capB: Int): super() {
        kind = 18
        // A capacity of 0 selects the immutable shared empty list, so adding through addEntry or
        // addEntry2 on that side throws UnsupportedOperationException; pass a nonzero capacity for
        // any side that will receive entries.
        this.first = if (capA == 0) Collections.EMPTY_LIST else ArrayList<Any?>(capA)
        this.second = if (capB == 0) Collections.EMPTY_LIST else ArrayList<Any?>(capB)
    }
    /**
     * Kind 20: adapts a MediaCodec. On API 35 and later with a non-null raw object, the codec is
     * also registered for loudness control.
     */
    constructor(codec: MediaCodec, raw: com.google.android.gms.internal.ads.yt_2?) : super() {
        kind = 20
        first = codec
        second = raw
        // LoudnessCodecController exists only from API 35, so older devices skip registration
        // entirely.
        if (Build.VERSION.SDK_INT >= 35 && raw != null) {
            var added = true
            // With no controller the codec counts as added. With a controller, addMediaCodec
            // decides whether the codec is recorded in raw.b.
            val ctrl = raw.c as LoudnessCodecController?
            if (ctrl != null) {
                added = ctrl.addMediaCodec(codec)
            }
            // The boolean result of adding to the HashSet is passed on to qs_2.O; a codec that is
            // already present yields false.
            if (added) {
                com.google.android.gms.internal.ads.qs_2.O((raw.b as HashSet<Any?>).add(codec))
            }
        }
    }
    /**
     * Kind 16: keeps the value derived from b61 by f51.m together with the caller's int array.
     */
    constructor(b61: b61, values: IntArray) : super() {
        kind = 16
        first = f51.m(b61)
        second = values
    }
    /**
     * Kind 21: first is the callback used by zza(String) and k; second is the object that k
     * forwards token data to.
     */
    constructor(raw: com.google.android.gms.internal.firebase_auth_api.n7_2, callback: o90) : super() {
        kind = 21
        first = callback
        second = raw
    }
    /**
     * Kind 24: AES-CMAC key holder used by a(Int, ByteArray). Construction itself throws before
     * any field is set when the check below fails.
     */
    @Throws(GeneralSecurityException::class)
    constructor(keyBytes: ByteArray, mac: java.security.Provider): super() {
        kind = 24
        // Fail if FIPS mode is required and BoringCrypto is not available.
        if (!com.google.android.gms.internal.firebase_auth_api.m1_2.c(1)) {
            throw GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available")
        }
        // The raw bytes are wrapped as an AES key; their length is not checked here, so an
        // unsuitable key surfaces later when Mac.init runs in a().
        first = SecretKeySpec(keyBytes, "AES")
        second = mac
    }
    /**
     * Kind 3: view-range search over a RecyclerView helper. The t1_2 object is reused as a scratch
     * bound checker by findViewInRange and isViewAcceptable.
     */
    constructor(callback: androidx.recyclerview.widget.q0_2) : super() {
        kind = 3
        first = callback
        val t = androidx.recyclerview.widget.t1_2()
        t.a = 0
        second = t
    }
    /**
     * Kind 4: only second is set; first stays null.
     */
    constructor(descriptor: Descriptor) : super() {
        kind = 4
        second = descriptor
    }
    /**
     * Kind 5 eviction: walks from the least recently used end (sentinel.prev) toward the front and
     * pops the last value of the first entry that still has one. For example, with entries A[]
     * then B[x,y] at the tail, it returns y and B keeps [x]. Entries met with no values are
     * unlinked, dropped from the map and their key released. Returns null once every entry is
     * empty.
     */
    inline fun removeLast(): Any? {
        val sentinel = first as LinkedEntry
        var n = sentinel.prev
        // The loop ends when the walk wraps back to the sentinel, so an empty map returns null
        // immediately.
        while (n != sentinel) {
            val k = n.key
            val list = n.values
            val sz = if (list != null) list.size else 0
            val otherwise4 = n
            // Removing from the end of the list makes each key's values last-in, first-out.
            val removed = when (sz > 0) {
                true -> list!!.removeAt(sz - 1)
                else -> null
            }
            if (removed != null) {
                return removed
            }
            // Unlinks the empty node. Its own prev pointer is left intact, so the walk can
            // continue from it after the unlink.
            n.prev.next = n.next
            n.next.prev = n.prev
            (second as HashMap<Any?, Any?>).remove(k)
            (k as Event).release()
            n = otherwise4.prev
        }
        return null
    }
    /**
     * Kind 18: appends to the first list; see the capacity rule on the two-int constructor.
     */
    inline fun addEntry(entry: is1) {
        val _target = first as MutableList<Any?>
        _target.add(entry)
    }
    /**
     * Kind 21 task completion: a null status resolves the TaskCompletionSource with the result. A
     * non-null status always fails it, choosing the exception by which pending state the call
     * object carries: multi-factor state in k, then state in j, otherwise a plain status
     * conversion.
     */
    inline fun complete(result: Any?, status: Status?) {
        val call = first as com.google.android.gms.internal.firebase_auth_api.x_2
        val source = second as TaskCompletionSource<Any?>
        Preconditions.checkNotNull(source, "completion source cannot be null")
        // Only this branch turns the status into an exception; result is ignored whenever status
        // is non-null.
        if (status != null) {
            // Multi-factor path. The error code and message come from the fixed 17078 entry of the
            // r_2.a table, not from the incoming status.
            if (call.k != null) {
                val auth = FirebaseAuth.getInstance(call.c)
                val pending = call.k
                if ("reauthenticateWithCredential" == call.a() || "reauthenticateWithCredentialWithData" == call.a()) {
                    val credential = call.d
                }
                // The table entry is cast without a null check, so a missing 17078 entry throws
                // here instead of failing the task.
                val pair = com.google.android.gms.internal.firebase_auth_api.r_2.a.get(17078) as Pair<*, *>
                val code = pair.first as String
                val message = pair.second as String
                val factors = pending.factors as List<*>
                val list = SliderMath.toArrayList(factors)
                val phoneFactors = ArrayList<PhoneFactorInfo>()
                var index = 0
                while (index < list.size) {
                    val info = list[index] as FactorInfo
                    index++
                    if (info is PhoneFactorInfo) {
                        phoneFactors.add(info)
                    }
                }
                val list2 = SliderMath.toArrayList(factors)
                val totpFactors = ArrayList<TotpFactorInfo>()
                var index2 = 0
                while (index2 < list2.size) {
                    val info = list2[index2] as FactorInfo
                    index2++
                    if (info is TotpFactorInfo) {
                        totpFactors.add(info)
                    }
                }
                val list4 = SliderMath.toArrayList(factors)
                // checkNotEmpty throws when the pending session string is empty, escaping complete
                // before the task is touched.
                Preconditions.checkNotEmpty(pending.session as String)
                val phoneFactors2 = ArrayList<PhoneFactorInfo>()
                val totpFactors2 = ArrayList<TotpFactorInfo>()
                var index4 = 0
                while (index4 < list4.size) {
                    val info = list4[index4] as FactorInfo
                    index4++
                    if (info is PhoneFactorInfo) {
                        phoneFactors2.add(info)
                        continue
                    }
                    // A factor that is neither phone nor TOTP throws IllegalArgumentException out
                    // of complete, so the task is left uncompleted in that case.
                    if (info !is TotpFactorInfo) {
                        throw IllegalArgumentException("MultiFactorInfo must be either PhoneMultiFactorInfo or TotpMultiFactorInfo. The factorId of this MultiFactorInfo: " + info.factorId())
                    }
                    totpFactors2.add(info)
                }
                // The app must still be valid and have a non-empty name before the exception is
                // delivered; either check throws otherwise.
                val app = auth.a
                app.ensureValid()
                Preconditions.checkNotEmpty(app.name)
                // Multi-factor failures always complete with an AuthException built from the
                // table's code and message.
                source.setException(AuthException(code, message))
                return
            }
            // When j is set, the status codes 17012, 17007 and 17025 get their exception built
            // here; every other code goes through the generic r_2.a(status) conversion.
            if (call.j != null) {
                val statusCode = status.a
                val error: Exception
                // For the three listed codes the message comes from the r_2.a table, or "An
                // internal error has occurred." when the code has no entry, and r_2.c combines it
                // with the status.
                if (statusCode != 17012 && statusCode != 17007 && statusCode != 17025) {
                    error = com.google.android.gms.internal.firebase_auth_api.r_2.a(status)
                } else {
                    val pair = com.google.android.gms.internal.firebase_auth_api.r_2.a.get(statusCode) as Pair<*, *>?
                    val message = com.google.android.gms.internal.firebase_auth_api.r_2.c(
                        if (pair != null) pair.second as String else "An internal error has occurred.", status)
                    val code = com.google.android.gms.internal.firebase_auth_api.r_2.b(statusCode)
                    error = AuthException(code, message)
                }
                // Each status path returns right after setException, so setResult below only runs
                // when status is null.
                source.setException(error)
                return
            }
            source.setException(com.google.android.gms.internal.firebase_auth_api.r_2.a(status))
            return
        }
        // Reached only for a null status.
        source.setResult(result)
    }
    /**
     * Reverse lookup through the map held in second; an unmapped value throws
     * GeneralSecurityException instead of returning null.
     */
    @Throws(GeneralSecurityException::class)
    inline fun fromProtoEnum2(value: Any?): Enum<*> =
        (second as Map<*, *>)[value] as Enum<*>? ?: throw GeneralSecurityException("Unable to convert object enum: " + value)

    /**
     * Kind 14 ad request. Under the holder's lock it remembers the cached value for zzd_2. If both
     * the cached value and k1's payload exist, it builds the request from the cached value;
     * otherwise it delegates to the wrapped loader.
     */
    @Synchronized
    fun loadAd(k1: DynamicHolder, uo: uo0, cached: z50?): AdRequest {
        // Overwritten on every call, so passing null (as j does) clears the value zzd_2 reports.
        second = cached
        // With a cached value but no payload, control still falls through to the wrapped loader.
        if (cached != null) {
            val payload = k1.payload as com.google.android.gms.internal.ads.ou?
            if (payload != null) {
                val y = cached.zza()
                return y.c(y.a(z21.e(payload)))
            }
        }
        // The cached value, possibly null, is passed along to the loader.
        return (first as co0).h(k1, uo, cached)
    }
    /**
     * Kind 18: appends to the second list; it is empty and immutable when built with a capacity of
     * 0.
     */
    inline fun addEntry2(entry: is1) {
        val _target = second as MutableList<Any?>
        _target.add(entry)
    }
    /**
     * Wraps the two lists as they are, not copies, so later addEntry calls still reach the
     * result's lists.
     */
    inline fun buildResult(): js1 {
        return js1(first as List<Any?>, second as List<Any?>)
    }
    /**
     * Forward lookup through the map held in first; pairs with fromProtoEnum2, which maps the
     * other way through second. A missing key throws GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    inline fun fromProtoEnum(proto: jh1): Any? =
        (first as Map<*, *>)[proto]?: throw GeneralSecurityException("Unable to convert proto enum: " + proto)

    /**
     * Each call returns a new immutable one-element set that wraps the argument with the fixed
     * hx.h value; singletonSetCopy builds exactly the same set.
     */
    inline fun singletonSet(rearg1: q50): Set<Any?> {
        return Collections.singleton(s80(rearg1, com.google.android.gms.internal.ads.hx.h))
    }
    inline fun singletonSetCopy(arg1: q50): Set<Any?> {
        return Collections.singleton(s80(arg1, com.google.android.gms.internal.ads.hx.h))
    }
    /**
     * Kind 20 pass-through; the remaining MediaCodec overrides all act on the codec in first.
     */
    override fun A(mode: Int) {
        (first as MediaCodec).setVideoScalingMode(mode)
    }
    /**
     * The interface order (size, flags, pts) is rearranged to MediaCodec's (offset, size, pts,
     * flags), and the offset is always 0.
     */
    override fun B(index: Int, size: Int, flags: Int, pts: Long) {
        (first as MediaCodec).queueInputBuffer(index, 0, size, pts, flags)
    }
    /**
     * AES-CMAC for kind 24, truncated to outputLength bytes. The full tag is 16 bytes, so
     * outputLength 10 returns the first 10 bytes, 16 returns the tag itself, and anything above 16
     * is rejected.
     */
    @Throws(InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    override fun a(outputLength: Int, data: ByteArray): ByteArray {
        // Rejects lengths that the 16-byte tag cannot supply. A zero or negative length is not
        // rejected here; a negative one makes Arrays.copyOf throw.
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength must not be larger than 16")
        }
        val cmac = Mac.getInstance("AESCMAC", second as java.security.Provider)
        cmac.init(first as SecretKeySpec)
        val mac = cmac.doFinal(data)
        // Copies only when truncating, so a full-length request returns the Mac's own array.
        val mac2 =
            java.lang.reflect.Array.getLength(mac).let {
                when {
                    outputLength == it -> mac
                    else -> Arrays.copyOf(mac, outputLength)
                }
            }
        return mac2
    }
    /**
     * May be null when the index does not refer to a dequeued output buffer.
     */
    override fun b(index: Int): ByteBuffer? {
        return (first as MediaCodec).getOutputBuffer(index)
    }
    /**
     * Converts a non-null payload with the options' source and the controller's scope, then
     * dispatches an Update; a null listener dispatches an Update carrying null.
     */
    override fun setListener(listener: Payload?) {
        val ctrl = second as Controller
        // The conversion runs only for a non-null listener, so a null listener clears the value
        // without calling Converters.
        val value = when (listener != null) {
            true -> Converters.convert(listener, (first as Options).source, ctrl.scope)
            else -> null
        }
        Controller.dispatch(ctrl, Update(value))
    }
    /**
     * Kind 20: subscribes the codec to the named vendor parameters.
     */
    override fun d(names: ArrayList<String>) {
        (first as MediaCodec).subscribeToVendorParameters(names)
    }
    /**
     * HPKE DHKEM decapsulation for a holder built by forCurve. It recovers the recipient's private
     * key, parses enc as an uncompressed ephemeral public point, computes the Diffie-Hellman
     * secret and runs labeled extract-and-expand. The output is as long as the KDF's MAC, so
     * NIST_P256 with HmacSha256 yields 32 bytes.
     */
    @Throws(GeneralSecurityException::class)
    override fun e(enc: ByteArray, result: o90): ByteArray {
        // Holds the four pieces of the labeled extract input, joined in order by m3_2.J.
        val bytes = arrayOfNulls<ByteArray>(4)
        val curve = first as com.google.android.gms.internal.firebase_auth_api.xf_2

        /* private key */
        val sk = (result.b as com.google.android.gms.internal.firebase_auth_api.e_2).b()
        // Turns the raw private scalar into an EC private key on the holder's curve.
        val params = com.google.android.gms.internal.firebase_auth_api.f8_2.B(curve)
        val secret = com.google.android.gms.internal.firebase_auth_api.m3_2.v(sk)
        val spec = ECPrivateKeySpec(secret, params)
        val factories = com.google.android.gms.internal.firebase_auth_api.yf_2.f
        val recipientPrivateKey =
            (factories.a.a("EC") as KeyFactory).generatePrivate(spec) as ECPrivateKey

        /* public key */
        val ephemeralParams = com.google.android.gms.internal.firebase_auth_api.f8_2.B(curve)
        // enc must be an uncompressed point on the same curve; a malformed or off-curve point
        // throws GeneralSecurityException from key parsing.
        val point =
            com.google.android.gms.internal.firebase_auth_api.f8_2.C(
                    ephemeralParams.curve, com.google.android.gms.internal.firebase_auth_api.wf_2.UNCOMPRESSED, enc)
        val ephemeralSpec = ECPublicKeySpec(point, ephemeralParams)
        val ephemeralPublicKey =
            (factories.a.a("EC") as KeyFactory).generatePublic(ephemeralSpec) as ECPublicKey

        // Raw ECDH between the recipient's private key and the sender's ephemeral key.
        val dhkem = com.google.android.gms.internal.firebase_auth_api.f8_2.P(recipientPrivateKey, ephemeralPublicKey)
        // The KEM context is enc followed by the recipient's public key bytes taken from result.c.
        val concat =
            com.google.android.gms.internal.firebase_auth_api.m3_2.J(enc, (result.c as com.google.android.gms.internal.firebase_auth_api.e_2).b())
        // The suite identifier is i7_2.m followed by the curve's KEM id from zza(), so an
        // unsupported curve fails here.
        val suiteId = run {
            val kem = zza()
            com.google.android.gms.internal.firebase_auth_api.m3_2.J(com.google.android.gms.internal.firebase_auth_api.i7_2.m, kem)
        }
        // The KDF placed in second by forCurve. Its MAC algorithm name fixes the output size used
        // below.
        val kdf = second as com.google.android.gms.internal.firebase_auth_api.k3_2
        val mac = Mac.getInstance(kdf.b)
        // For HmacSha384 this is 48 and for HmacSha512 it is 64.
        val size = mac.macLength
        val charset = com.google.android.gms.internal.firebase_auth_api.c9_2.a
        bytes[0] = com.google.android.gms.internal.firebase_auth_api.i7_2.o
        bytes[1] = suiteId
        bytes[2] = "eae_prk".toByteArray(charset)
        bytes[3] = dhkem
        // Extract step over the labeled input with no salt; the label "eae_prk" keeps this key
        // separate from other derivations.
        val eaePrk = kdf.b(com.google.android.gms.internal.firebase_auth_api.m3_2.J(*bytes), null)
        // Expand step whose info is i7_2.b(2, size), then i7_2.o, the suite id, the label
        // "shared_secret" and the KEM context, producing size bytes.
        return kdf.a(size, eaePrk,
            com.google.android.gms.internal.firebase_auth_api.m3_2.J(
                com.google.android.gms.internal.firebase_auth_api.i7_2.b(2, size),
                com.google.android.gms.internal.firebase_auth_api.i7_2.o,
                suiteId,
                "shared_secret".toByteArray(charset),
                concat,
            ))
    }
    /**
     * Forwards to the wu1 listener the allocator in second and a new yt_2 pairing the state with
     * the e field of the zu1 in first.
     */
    override fun f(listener: Any?, state: tv1) {
        val interruption = first as zu1
        val allocator = second as tu1
        val listener = listener as wu1
        listener.c(allocator, com.google.android.gms.internal.ads.yt_2(state, interruption.e))
    }
    /**
     * info.i is passed straight to MediaCodec as the crypto info for the secure buffer, with
     * offset 0 as in B.
     */
    override fun g(index: Int, info: os1, pts: Long, flags: Int) {
        val stored = info.i
        (first as MediaCodec).queueSecureInputBuffer(index, 0, stored, pts, flags)
    }
    /**
     * Kind 20: applies runtime parameters to the running codec.
     */
    override fun h(properties: Bundle) {
        (first as MediaCodec).setParameters(properties)
    }
    /**
     * Kind 20: redirects decoded output to a new surface without reconfiguring the codec.
     */
    override fun i(surface: Surface) {
        (first as MediaCodec).setOutputSurface(surface)
    }
    /**
     * Always loads without a cached value, which also clears the value zzd_2 returns.
     */
    override fun j(k1: DynamicHolder, uo: uo0): AdRequest {
        return loadAd(k1, uo, null)
    }
    /**
     * Kind 21: packages the token's fields as an access token of type "Bearer" and hands it on,
     * with this holder as the last argument.
     */
    override fun k(token: com.google.android.gms.internal.firebase_auth_api.w_2?) {
        val em = token as com.google.android.gms.internal.firebase_auth_api.a1_2
        // Field mapping: b and a go first, c becomes the expiry as a boxed Long, and d is passed
        // separately to q.
        val data = com.google.android.gms.internal.firebase_auth_api.n0_2(em.b, em.a, java.lang.Long.valueOf(em.c), "Bearer")
        val ctl = second as com.google.android.gms.internal.firebase_auth_api.n7_2
        ctl.q(data, null, null, em.d, null, first as o90, this)
    }
    /**
     * Returns the buffer to the codec without rendering it; s is the rendering variant.
     */
    override fun m(index: Int) {
        (first as MediaCodec).releaseOutputBuffer(index, false)
    }
    /**
     * Polls once with a zero timeout and hides MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED (-3) by
     * retrying. Any other value, including INFO_TRY_AGAIN_LATER and INFO_OUTPUT_FORMAT_CHANGED, is
     * returned to the caller.
     */
    override fun n(info: MediaCodec.BufferInfo): Int {
        val media = first as MediaCodec
        while (true) {
            // Because the timeout is 0 the loop never blocks; it repeats only for as long as the
            // codec keeps reporting -3.
            val index = media.dequeueOutputBuffer(info, 0L)
            when (index) {
                -3 -> continue
                else -> return index
            }
        }
    }
    /**
     * Logs the failure, prefixed with the adapter class name from the yr_2 in second, then reports
     * it three ways to the pr_2 in first. A RemoteException from any report is logged and stops
     * the remaining reports.
     */
    override fun onAdLoadFailed(error: LoadError) {
        try {
            val v1 = (second as com.google.android.gms.internal.ads.yr_2).a.javaClass.canonicalName
            val v2 = error.code()
            val v3 = error.message
            val domain = error.domain
            // Initial capacity only: the three variable parts plus the literal lengths 41, 17 and
            // 16 of the fixed texts appended below.
            val sz = v1.toString().length + 41 + v2.toString().length + 17 + v3.toString().length + 16 + domain.toString().length
            AdLog.log(StringBuilder(sz).append(v1).append("failed to load mediation ad: ErrorCode = ")
                .append(v2).append(". ErrorMessage = ").append(v3).append(". ErrorDomain = ").append(domain).toString())
            // Reports the error details first, then code and message, then the code alone, in this
            // fixed order.
            val adapter = first as com.google.android.gms.internal.ads.pr_2
            adapter.n1(error.toDetails())
            adapter.y3(error.code(), v3)
            adapter.zzg(error.code())
        }
        catch (error: RemoteException) {
            AdLog.logError()
        }
    }
    /**
     * Stores the loaded ad on the yr_2 and notifies the adapter. The wr_2 wrapper is returned even
     * when the notification throws RemoteException.
     */
    override fun onSuccess(o: Any?): Any? {
        val adapter = first as com.google.android.gms.internal.ads.pr_2
        val ad = o as com.google.ads.mediation.a_2
        // The ad is assigned before zzj runs, so it is already set when the adapter is notified.
        try {
            (second as com.google.android.gms.internal.ads.yr_2).B = ad
            adapter.zzj()
        }
        catch (error: RemoteException) {
            AdLog.logError()
        }
        // A new wrapper is created on each call, so callers get no shared instance.
        return com.google.android.gms.internal.ads.wr_2(adapter)
    }
    /**
     * WebView load result. Success optionally records a tracking event and then calls
     * host.b(null); failure calls host.c with an Exception describing the code, description and
     * failing URL.
     */
    override fun p(description: String?, statusCode: Int, failingUrl: String?, success: Boolean) {
        val host = second as com.google.android.gms.internal.ads.ix
        // Null description or URL print as "null". The capacity 55 covers the first two fixed
        // texts and 15 covers ", Failing URL: ".
        when {
            success -> {
                // The tracking event is recorded only when the V2 flag in the current client
                // config reads true.
                val active = com.google.android.gms.internal.ads.el_2.V2
                when ((ClientConfig.current.flags.read(active) as Boolean)) {
                    true -> {
                        StringConcatKt.recordEvent(AdsServices.instance.tracker, first as qd0, "rendering-webview-load-html-end")
                    }
                    else -> {}
                }
                // Success is reported whether or not the event was recorded.
                host.b(null)
            }
            else ->
                host.c((statusCode.toString().length + 55 + description.toString().length + 15 + failingUrl.toString().length).let {
                    StringBuilder(it).let { buffer ->
                        StringConcatKt.appendFormatted(statusCode, "Ad Web View failed to load. Error code: ", ", Description: ", description, buffer)
                        StringBuilders.appendTwo(buffer, ", Failing URL: ", failingUrl)
                    }
                }.let {
                    Exception(it)
                })
        }
    }
    override fun q(error: Throwable?) {
        val event = second as c30
        val source = event.B.b(event.e, event.f, false, first as String?, null, event.b(), event.J, event.N)
        event.C.a(source, null)
    }
    /**
     * Kind 1: sorts the queued layout nodes, moves them into a reusable array, empties the queue,
     * then dispatches position updates from the last sorted node to the first.
     */
    inline fun flushPendingNodes() {
        val queue = first as MutableVector
        // Sorting in place makes the dispatch order depend only on NodeComparator, not on the
        // order nodes were queued.
        queue.sortWith(NodeComparator.INSTANCE)

        val items = queue.content
        val count = queue.size
        var pending = second as Array<LayoutNode?>?

        if (pending == null || pending.size < count) {
            pending = arrayOfNulls<LayoutNode>(kotlin.comparisons.maxOf(16, count))
        }

        // Cleared while dispatching, so a nested flush allocates its own array instead of
        // overwriting the one in use.
        second = null
        for (i in 0 until count) {
            pending[i] = items[i] as LayoutNode
        }

        // The queue is emptied before dispatch, so nodes queued during a callback wait for the
        // next flush instead of being dropped by this clear.
        queue.clear()

        // Only nodes still marked as needing position dispatch are processed; dispatchNodeUpdates
        // clears that mark for nodes it reaches with a positive active count.
        for (i in count - 1 downTo 0) {
            val node = pending[i]!!

            if (node.needsPositionDispatch) {
                dispatchNodeUpdates(node)
            }
            // Nulling each slot keeps the stored array from holding nodes between flushes.
            pending[i] = null
        }

        // Stores the array for reuse by the next flush.
        second = pending
    }
    /**
     * Releases the buffer for rendering at the given timestamp in nanoseconds.
     */
    override fun s(index: Int, renderTimeNs: Long) {
        (first as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }
    /**
     * Only kind 5 gets a custom form, listing each key with its value count from most to least
     * recently used; for example "GroupedLinkedMap( {a:2}, {b:0} )". An empty map gives
     * "GroupedLinkedMap(  )".
     */
    override fun toString(): String {
        return when (kind) {
            5 -> {
                val self = first as LinkedEntry
                val builder = StringBuilder("GroupedLinkedMap( ")
                var cycle = false
                var entry = self.next
                // The walk stops on returning to the sentinel, so the sentinel itself is never
                // printed.
                while (!entry.equals(self)) {
                    builder.append('{')
                    builder.append(entry.key)
                    builder.append(':')
                    builder.append(entry.values?.size ?: 0)
                    builder.append("}, ")
                    entry = entry.next
                    cycle = true
                }
                // Removes the trailing ", " after the last entry; with no entries there is nothing
                // to remove.
                if (cycle) {
                    builder.delete(builder.length - 2, builder.length)
                }
                builder.append(" )").toString()
            }
            else -> super.toString()
        }
    }
    /**
     * Kind 3: walks child indices from start toward end, end excluded, stepping by 1 or -1. It
     * returns the first child that meets conditionA, otherwise the last one visited that met
     * conditionB, otherwise null. For example, start 0 and end 3 checks 0, 1 and 2, and start
     * equal to end checks nothing.
     */
    inline fun findViewInRange(start: Int, end: Int, conditionA: Int, conditionB: Int): View? {
        val helper = second as androidx.recyclerview.widget.t1_2
        val backing = first as androidx.recyclerview.widget.q0_2
        val startBound = backing.d()
        val endBound = backing.c()
        // start greater than end gives a backward walk; the loop relies on stepping landing
        // exactly on end.
        val step = if (end > start) 1 else -1
        var fallback: View? = null
        var index = start
        // The container bounds are read once, before the loop, while the child bounds are
        // refreshed for every index.
        while (index != end) {
            val candidate = when (backing.a) {
                0 -> (backing.b as androidx.recyclerview.widget.s0_2).u(index)
                else -> (backing.b as androidx.recyclerview.widget.s0_2).u(index)
            }
            val candidateStart = backing.b(candidate)
            val candidateEnd = backing.a(candidate)
            helper.b = startBound
            helper.c = endBound
            helper.d = candidateStart
            helper.e = candidateEnd
            // A zero condition disables that test, so passing 0 for conditionA turns this into a
            // search for the last conditionB match.
            if (conditionA != 0) {
                helper.a = conditionA
                if (helper.a()) {
                    return candidate
                }
            }
            // Later matches overwrite earlier ones, so the fallback is the one nearest end.
            if (conditionB != 0) {
                helper.a = conditionB
                if (helper.a()) {
                    fallback = candidate
                }
            }
            index += step
        }
        // Null when nothing matched either condition.
        return fallback
    }
    /**
     * Fails the ri_2 in first with a generic RuntimeException, while holding the lock of the
     * ConfigurableHolder's secondary object; the connection result is not inspected.
     */
    override fun onConnectionFailed(connectionResult: ConnectionStatus?) {
        val cell = (second as ConfigurableHolder).secondary
        // Locking the shared cell orders this failure with other code that synchronizes on the
        // same object.
        synchronized(cell) {
            (first as com.google.android.gms.internal.ads.ri_2).c(RuntimeException("Connection failed."))
        }
    }
    /**
     * Kind 5 lookup: finds or creates the key's node, moves it to the front (just after the
     * sentinel) as most recently used, and pops its last value. Returns null for an unknown or
     * empty key, but the node is still created and moved.
     */
    inline fun pollEntry(key: Event): Any? {
        val map = second as HashMap<Any?, Any?>
        var node = map[key] as LinkedEntry?
        if (node == null) {
            // A new key is stored in the map and kept, so it must not be released here.
            node = LinkedEntry(key)
            map[key] = node
        } else {
            // With a node already present, the map keeps its original key and the caller's equal
            // key is released.
            key.release()
        }
        // Unlink and relink at the front; removeLast scans from the other end, so keys touched
        // here are evicted last.
        node.prev.next = node.next
        node.next.prev = node.prev
        // Insertion order matters: next is read from the sentinel before the neighbors are
        // patched.
        node.prev = first as LinkedEntry
        node.next = node.prev.next
        node.next.prev = node
        node.prev.next = node
        // Values come out last-in, first-out: after putEntry(k, x) and putEntry(k, y), the next
        // poll returns y.
        val list = node.values
        val size = if (list != null) list.size else 0
        var value = null as Any?
        if (size > 0) {
            value = list!!.removeAt(size - 1)
        }
        return value
    }
    /**
     * Kind 3: loads the container and view bounds into the shared checker and evaluates it with
     * the fixed flag set 24579; the view does not need to be in the range findViewInRange walks.
     */
    inline fun isViewAcceptable(view: View): Boolean {
        val control = second as androidx.recyclerview.widget.t1_2
        val provider = first as androidx.recyclerview.widget.q0_2
        control.b = provider.d()
        control.c = provider.c()
        control.d = provider.b(view)
        control.e = provider.a(view)
        // This overwrites the checker's flags, which findViewInRange also sets per call.
        control.a = 24579
        return control.a()
    }
    /**
     * Kind 5 insert: appends the value to the key's list, creating the list on first use. A new
     * key's node is linked at the tail (just before the sentinel), so it is evicted before keys
     * that pollEntry has moved to the front. An existing node keeps its position.
     */
    inline fun putEntry(key: Event, value: Any?) {
        val map = second as HashMap<Any?, Any?>
        // Lookup by map keeps insertion constant-time instead of walking the list.
        var node = map[key] as LinkedEntry?
        if (node == null) {
            node = LinkedEntry(key)
            // The self-link is overwritten at once by the real neighbors below.
            node.prev = node
            val sentinel = (first as LinkedEntry)
            // Links between the current tail and the sentinel, making the new node the new tail.
            node.prev = sentinel.prev
            node.next = sentinel
            sentinel.prev = node
            node.prev.next = node
            map[key] = node
        } else {
            // As in pollEntry, a duplicate key instance is released and the stored one is kept.
            key.release()
        }
        // The values list is created lazily and kept after it empties, so a drained key stays
        // until removeLast unlinks it.
        if (node.values == null) {
            node.values = ArrayList<Any?>()
        }
        node.values!!.add(value)
    }
    /**
     * Formats the version as "major.minor", for example major 21 and minor 4 give "21.4" with an
     * initial capacity of 2+1+1 = 4 characters, then wraps it with the vendor name "Google" and
     * the WebView in second.
     */
    override fun zza_3(): Any? {
        return with (first as VersionInfo) {
            val major = major
            val minor = minor
            StringBuilder(major.toString().length + 1 + minor.toString().length).append(major).append(".").append(minor).toString()
        }.let {
            // Both name and version must be non-empty or IllegalArgumentException is thrown; the
            // version always contains "." so it passes.
            if (TextUtils.isEmpty("Google")) {
                throw IllegalArgumentException("Name is null or empty")
            }
            if (TextUtils.isEmpty(it)) {
                throw IllegalArgumentException("Version is null or empty")
            }
            // The partner object is built from the name and the formatted version before being
            // paired with the WebView.
            wt0("Google", it)
        }.let {
            ut0(it, second as WebView)
        }
    }
    /**
     * Like q, but passes the string argument as extras and forwards holder.I as the second
     * argument of C.a.
     */
    override fun zzb(uri: Any?) {
        val action = first as String
        val extras = uri as String
        val holder = second as c30
        val filtered = holder.B.b(
            holder.e, holder.f, false, action, extras, holder.b(), holder.J, holder.N
        )
        holder.C.a(filtered, holder.I)
    }
    /**
     * Returns the value last stored by loadAd, taking the same lock as that synchronized method so
     * the read sees the latest write.
     */
    override fun zzd_2(): z50? {
        synchronized(this) {
            val out = second as z50?
            return out
        }
    }
    /**
     * Non-blocking: a zero timeout returns a negative value right away when no input buffer is
     * free.
     */
    override fun zze(): Int {
        return (first as MediaCodec).dequeueInputBuffer(0L)
    }
    /**
     * Reflects the format most recently reported by the codec, which can change after
     * INFO_OUTPUT_FORMAT_CHANGED from n.
     */
    override fun zzg(): MediaFormat {
        return (first as MediaCodec).getOutputFormat()
    }
    /**
     * May be null when the index does not refer to a dequeued input buffer.
     */
    override fun zzh(index: Int): ByteBuffer? {
        return (first as MediaCodec).getInputBuffer(index)
    }
    /**
     * Discards all pending input and output; buffer indices held before the flush are no longer
     * valid.
     */
    override fun zzk() {
        (first as MediaCodec).flush()
    }
    /**
     * Kind 20 shutdown: stops the codec only on API 30 to 32, then on API 35 and later with a
     * loudness object calls raw.y, and finally releases the codec. The same cleanup runs when stop
     * throws, and the exception is then rethrown, so the codec is released on both paths.
     */
    override fun zzl() {
        val raw = second as com.google.android.gms.internal.ads.yt_2?
        val enc = first as MediaCodec
        val sdk = Build.VERSION.SDK_INT
        try {
            // Outside API 30 to 32 the codec is released without an explicit stop.
            if (sdk >= 30) {
                if (sdk < 33) {
                    enc.stop()
                }
            }
        }
        catch (ex: Throwable) {
            // Failure path: the same cleanup as below, in the same order, runs before rethrowing.
            if (sdk >= 35 && raw != null) {
                raw.y(enc)
            }
            enc.release()
            throw ex
        }
        // The loudness cleanup runs before release, the reverse of the registration order in the
        // kind 20 constructor.
        if (sdk >= 35 && raw != null) {
            raw.y(enc)
        }
        enc.release()
    }
    /**
     * Detaches the output surface so it can be reused elsewhere.
     */
    override fun zzo() {
        (first as MediaCodec).detachOutputSurface()
    }
    /**
     * Kind 21: turns the message into a status and reports it to the callback in first.
     */
    override fun zza(message: String?) {
        IconsFactoryHolder.toStatus(message).let {
            (first as o90).b(it)
        }
    }
    /**
     * Maps the holder's curve to its HPKE KEM id constant. Only the three NIST curves are
     * supported; any other value throws GeneralSecurityException. e() uses this to build the suite
     * id.
     */
    @Throws(GeneralSecurityException::class)
    override fun zza(): ByteArray {
        val key = first as com.google.android.gms.internal.firebase_auth_api.xf_2
        // The curve in first is the one forCurve stored.
        return when (key) {
            com.google.android.gms.internal.firebase_auth_api.xf_2.NIST_P256 -> {
                com.google.android.gms.internal.firebase_auth_api.i7_2.c
            }
            com.google.android.gms.internal.firebase_auth_api.xf_2.NIST_P384 -> {
                com.google.android.gms.internal.firebase_auth_api.i7_2.d
            }
            com.google.android.gms.internal.firebase_auth_api.xf_2.NIST_P521 -> {
                com.google.android.gms.internal.firebase_auth_api.i7_2.e
            }
            else -> {
                throw GeneralSecurityException("Could not determine HPKE KEM ID")
            }
        }
    }
    /**
     * Holds the lazily created shared instance, the HPKE factory and the recursive layout
     * dispatcher.
     */
    companion object {
        /**
         * Public and mutable; it is assigned by the INSTANCE getter but can also be replaced
         * directly without the getter's lock.
         */
        @JvmField var instance: TypedHolder? = null
        /**
         * Pairs each supported curve with its HMAC: P256 with HmacSha256, P384 with HmacSha384 and
         * P521 with HmacSha512, all built with kind 23. Any other curve throws
         * GeneralSecurityException.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun forCurve(param: com.google.android.gms.internal.firebase_auth_api.xf_2): TypedHolder {
            when (param) {
                com.google.android.gms.internal.firebase_auth_api.xf_2.NIST_P256 -> {
                    return TypedHolder(com.google.android.gms.internal.firebase_auth_api.k3_2("HmacSha256", false, 23), com.google.android.gms.internal.firebase_auth_api.xf_2.NIST_P256, false, 23)
                }
                com.google.android.gms.internal.firebase_auth_api.xf_2.NIST_P384 -> {
                    return TypedHolder(com.google.android.gms.internal.firebase_auth_api.k3_2("HmacSha384", false, 23), com.google.android.gms.internal.firebase_auth_api.xf_2.NIST_P384, false, 23)
                }
                com.google.android.gms.internal.firebase_auth_api.xf_2.NIST_P521 -> {
                    return TypedHolder(com.google.android.gms.internal.firebase_auth_api.k3_2("HmacSha512", false, 23), com.google.android.gms.internal.firebase_auth_api.xf_2.NIST_P521, false, 23)
                }
                else -> {
                    throw GeneralSecurityException("invalid curve type: " + param)
                }
            }
        }
        /**
         * Creates the shared kind 0 holder on first access; the synchronized getter keeps
         * concurrent first calls from creating two instances.
         */
        @get:JvmStatic @get:Synchronized val INSTANCE: TypedHolder?
            get() {
                when (TypedHolder.instance == null) {
                    true -> {
                        TypedHolder.instance = TypedHolder(0)
                    }
                    else -> {}
                }
                return TypedHolder.instance;
            }

        /**
         * Dispatches positioning to a layout node and then, recursively, to all of its children.
         * Callbacks fire only when the node is idle, has no pending layout or measure, is not
         * deactivated, has been placed, and the head of its modifier chain has the 256 bit in its
         * aggregate flags. A node with an active count of 0 is skipped entirely: its flag is not
         * cleared and its children are not visited.
         */
        @JvmStatic
        fun dispatchNodeUpdates(root: LayoutNode) {
            // The active-count check guards the whole body, including the flag reset and the
            // recursion.
            if (root.activeCount > 0) {
                val m = LayoutState.Idle
                if (root.layoutDelegate.layoutState == m) {
                    // Pending layout or measure means positions may still change, so callbacks are
                    // deferred while the flag reset and the recursion below still happen.
                    if (!root.hasPendingLayout() && !root.hasPendingMeasure()) {
                        if (!root.deactivated) {
                            if (root.hasBeenPlaced()) {
                                // Walks the modifier chain from its head, visiting nodes whose own
                                // flags carry the 256 bit.
                                var n = root.nodeChain.head as ModifierNode?
                                val head = root.nodeChain.head as ModifierNode?
                                if ((head!!.aggregateFlags and 256) != 0) {
                                    while (n != null) {
                                        if (((n.flags and 256) != 0) != false) {
                                            var s: MutableVector? = null
                                            var current: ModifierNode? = n
                                            while (current != null) {
                                                // Position-aware nodes get their coordinator and
                                                // then control resumes from the explicit stack;
                                                // NodeUtils.pop on an empty or null stack ends the
                                                // inner walk.
                                                if (current is PositionAwareNode) {
                                                    current.onPositioned(NodeUtils.requireCoordinator(current, 256))
                                                    current = NodeUtils.pop(s)
                                                }
                                                else {
                                                    if (((current.flags and 256) != 0) != false) {
                                                        // For a delegating node, the first matching delegate
                                                        // becomes the next node and any further matches go
                                                        // onto the stack. For example, with matching
                                                        // delegates d1, d2 and d3, current becomes d1, then
                                                        // d1 and d2 are pushed when d2 is found, then d3 is
                                                        // pushed, and the pop below resumes from d3.
                                                        if (current is DelegatingNode) {
                                                            var children = current.delegate
                                                            var count = 0

                                                            while (children != null) {
                                                                if (((children.flags and 256) != 0) != false) {
                                                                    count += 1
                                                                    if (count == 1) {
                                                                        current = children
                                                                    }
                                                                    else {
                                                                        // The stack is created only once a second matching
                                                                        // delegate appears, so chains with single matches
                                                                        // never allocate it.
                                                                        if (s == null) {
                                                                            s = MutableVector(arrayOfNulls<ModifierNode>(16))
                                                                        }
                                                                        if (current != null) {
                                                                            s.add(current)
                                                                            current = null
                                                                        }
                                                                        s!!.add(children)
                                                                    }
                                                                }
                                                                children = children.next
                                                            }
                                                            // With zero or several matches, the next node comes
                                                            // from the stack; with exactly one it is already in
                                                            // current.
                                                            if (count != 1) {
                                                                current = NodeUtils.pop(s)
                                                            }
                                                        }
                                                        else {
                                                            current = NodeUtils.pop(s)
                                                        }
                                                    }
                                                    else {
                                                        current = NodeUtils.pop(s)
                                                    }
                                                }
                                            }
                                        }
                                        // The walk continues down the chain only while the
                                        // aggregate flags show a 256 node at or after the current
                                        // position; otherwise it stops early.
                                        if ((n!!.aggregateFlags and 256) != 0) {
                                            n = n.next
                                            continue
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                // Cleared even when the placement checks above skipped the callbacks, so
                // flushPendingNodes will not dispatch this node again until something sets the
                // flag.
                root.needsPositionDispatch = false
                val items = root.children()
                var index = 0
                val count = items.size

                // Recurses into every child; a child whose active count is 0 returns at once
                // without touching its own subtree.
                while (index < count) {
                    TypedHolder.dispatchNodeUpdates(items.content!![index] as LayoutNode)
                    index += 1
                }
            }
        }
    }
}
