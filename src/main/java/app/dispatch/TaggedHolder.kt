/*
 * Holds two untyped slots, primary and secondary, whose meaning is chosen by the fixed integer
 * kind; each constructor fills the slots for one role, and each method casts them to the types
 * that role expects. The roles include parsing WebVTT-style cue text with STYLE rules, querying
 * dependent work ids from a Room database, caching hex digests, writing a keyset string to
 * SharedPreferences, relaying load, error and ad callbacks, and a reflective object-graph search.
 * In the search, findPath first replays a cached field path for the root's class and otherwise
 * runs scanFields and visitNode recursively, sharing a per-search qf_2 level stack that is cached
 * after a hit. A method called on a holder of another kind fails at its first cast.
 */
package app.dispatch

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.media.MediaCodec
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.lifecycle.g0_2
import androidx.room.m0_2
import androidx.work.impl.WorkDatabase_Impl
import bc.f0_2
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.b61
import com.google.android.gms.internal.ads.bh_2
import com.google.android.gms.internal.ads.bn_2
import com.google.android.gms.internal.ads.eb0
import com.google.android.gms.internal.ads.f7_2
import com.google.android.gms.internal.ads.fj0
import com.google.android.gms.internal.ads.fq0
import com.google.android.gms.internal.ads.g31
import com.google.android.gms.internal.ads.ge1
import com.google.android.gms.internal.ads.gp0
import com.google.android.gms.internal.ads.h7_2
import com.google.android.gms.internal.ads.h8
import com.google.android.gms.internal.ads.he1
import com.google.android.gms.internal.ads.i8_2
import com.google.android.gms.internal.ads.ie1
import com.google.android.gms.internal.ads.j41
import com.google.android.gms.internal.ads.j8_2
import com.google.android.gms.internal.ads.ja_2
import com.google.android.gms.internal.ads.jx
import com.google.android.gms.internal.ads.jx0
import com.google.android.gms.internal.ads.jy1
import com.google.android.gms.internal.ads.kx
import com.google.android.gms.internal.ads.ky
import com.google.android.gms.internal.ads.mo0
import com.google.android.gms.internal.ads.nj0
import com.google.android.gms.internal.ads.o8_2
import com.google.android.gms.internal.ads.o90
import com.google.android.gms.internal.ads.op0
import com.google.android.gms.internal.ads.pr_2
import com.google.android.gms.internal.ads.ra0
import com.google.android.gms.internal.ads.rb0
import com.google.android.gms.internal.ads.s31
import com.google.android.gms.internal.ads.t21
import com.google.android.gms.internal.ads.tk0
import com.google.android.gms.internal.ads.uv
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.va_2
import com.google.android.gms.internal.ads.yr_2
import com.google.android.gms.internal.ads.z21
import com.google.android.gms.internal.ads.z91
import com.google.android.gms.internal.ads.za0
import com.google.android.gms.internal.ads.zp0
import com.google.android.gms.internal.firebase_auth_api.a7_2
import com.google.android.gms.internal.firebase_auth_api.f8_2
import com.google.android.gms.internal.firebase_auth_api.he_2
import com.google.android.gms.internal.firebase_auth_api.k3_2
import com.google.android.gms.internal.firebase_auth_api.n0_2
import com.google.android.gms.internal.firebase_auth_api.n7_2
import com.ironsource.adqualitysdk.sdk.StringFog
import ads.bridge.d1
import ads.bridge.kj_2
import ads.bridge.kk_2
import ads.bridge.mm
import ads.bridge.oj_2
import ads.bridge.p8_2
import ads.bridge.qf_2
import ads.bridge.rj_2
import ads.bridge.uf_2
import ads.bridge.wg_2
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import app.coroutines2.r0_2
import o.z2_2
import org.json.JSONObject
import u.e0_2
import u.h0_2
import u.u0_2
import y2.p1_2

/**
 * kind never changes after construction and is read again by toString, q and zzb to pick a branch;
 * primary and secondary stay mutable because several methods (setValue, createSegments) replace
 * them later.
 */
class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var secondary: Any?,
    @JvmField var primary: Any?
) : z9.w_2,
    com.bumptech.glide.load.data.c_2,
    f7_2,
    de.e_2,
    v81,
    bn_2,
    he1,
    com.google.android.gms.internal.firebase_auth_api.a0_2,
    ia.b_2,
    p1_2,
    bp.b_2 {

    /**
     * Kind 9 keeps the container in secondary and the ad view in primary; zza_2 reads the view's
     * assets and passes the container to its click handler.
     */
    constructor(adView: eb0, container: ViewGroup) : this(9, container, adView)

    /**
     * flag is ignored; the arguments are reordered so primaryValue ends up in primary and
     * secondaryValue in secondary.
     */
    constructor(primaryValue: Any?, secondaryValue: Any?, flag: Boolean, kind: Int) : this(kind, secondaryValue, primaryValue)

    /**
     * Seeds both slots with default objects for the given kind; kinds that do not appear below,
     * other than 14, fall through to the else branch.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            4 -> {
                // Kind 4 gets a direct buffer of 500 bytes and leaves secondary null.
                primary = ByteBuffer.allocateDirect(500)
            }

            5 -> {
                // Kind 5 pairs the tk0 reader used for the whole input in f with the h8 object
                // whose own reader and buffer f uses for STYLE blocks.
                primary = tk0()
                secondary = h8()
            }

            13 -> {
                // The same jx0 instance is stored in primary and also passed into the gp0 held in
                // secondary, so both slots share it.
                val factory = jx0(29)
                primary = factory
                secondary = gp0(factory, 4)
            }

            22 -> {
                primary = ae.b0_2(1000L, 3)
                secondary = wc.d_2.a(10, yi.d_2(13))
            }

            // Kind 14 leaves both slots null.
            14 -> Unit

            24 -> {
                // Kind 24 is the object-search role: primary becomes the tag handed to the logging
                // calls, and secondary the HashMap from search options to a cached qf_2 path that
                // findPath reads and updates.
                primary = StringFog.decrypt("", "")
                secondary = HashMap<Any?, Any?>()
            }

            27 -> {
                // Kind 27 holds two h0_2 instances; assertEmptyValues removes entries from the one
                // in secondary.
                primary = h0_2()
                secondary = h0_2()
            }

            else -> {
                // Both slots must be assigned before dispatchEvent runs, because it casts primary
                // to g0_2 and secondary to ka.j_2.
                primary = g0_2()
                secondary = ka.j_2()
                // The first event is recorded and routed as part of construction, so a holder of
                // this kind never starts without it.
                dispatchEvent(z9.w_2.A)
            }
        }
    }

    /**
     * Kind 20 stores the key name and an editor for one preferences file; writeKeyset reuses this
     * editor for every write.
     */
    constructor(context: Context, keysetName: String?, prefFileName: String?) : this(20, null, null) {
        // A null key name is rejected here instead of later, when putString would store under a
        // null key.
        if (keysetName == null) {
            throw IllegalArgumentException("keysetName cannot be null")
        }
        secondary = keysetName
        val applicationContext = context.getApplicationContext()
        // A null file name selects the app's default preferences file; otherwise the named file is
        // opened with mode 0, which is Context.MODE_PRIVATE.
        primary = if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit()
        }
    }

    /**
     * Kind 16 keeps the CryptoInfo in primary and a fresh CryptoInfo.Pattern(0, 0) in secondary.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) : this(16, MediaCodec.CryptoInfo.Pattern(0, 0), cryptoInfo)

    /**
     * Kind 7: owner is not stored; zzb calls the success callback in primary and q calls the
     * failure callback in secondary.
     */
    constructor(owner: b3.b_2, successCallback: kx, failureCallback: jx) : this(7, failureCallback, successCallback)

    /**
     * Kind 19: requireNonNull throws NullPointerException during construction when client is null,
     * so k never sees a null client.
     */
    constructor(client: n7_2, callback: o90) : this(19, Objects.requireNonNull(client), callback)

    /**
     * Kind 25 keeps the database in primary for getDependentWorkIds and an ia.c_2 built from the
     * same database in secondary.
     */
    constructor(database: WorkDatabase_Impl) : this(25, ia.c_2(database, 0), database)

    /**
     * Kind 26 keeps the key mapper in primary; secondary becomes the u.c0_2 count table that e
     * clears and fills on each call, and g compares values through the same mapper.
     */
    constructor(keyMapper: j0.a0_2) : this(26, null, keyMapper) {
        u.m0_2.a
        secondary = u.c0_2()
    }

    /**
     * Kind 1 from a view Animation: only primary is set.
     */
    constructor(animation: Animation) : this(1, null, animation)

    /**
     * Kind 1 from an Animator: the animator is wrapped in a new AnimatorSet stored in secondary
     * and primary stays null, so exactly one slot is non-null for this kind.
     */
    constructor(animator: Animator) : this(1, AnimatorSet().also { it.play(animator) }, null)

    /**
     * Kind 29 stores the int values in secondary and the result of fh.d0_2.j(source) in primary.
     */
    constructor(source: fh.r0_2, values: IntArray) : this(29, values, fh.d0_2.j(source))

    /**
     * result must be a kj_2 when it is non-null, because its f0() value is appended; both branches
     * end by calling p8_2.b with the tag read from primary.
     */
    fun logResult(result: rj_2?, target: Any?, timing: String?) {
        val tag = primary as String?
        if (result != null) {
            val builder = StringBuilder()
            builder.append(target)
            gm.a0_2.Q("", "", timing, builder)
            builder.append(StringFog.decrypt("", "")).append((result as kj_2).f0())
            p8_2.b(tag)
            return
        }
        Objects.toString(target)
        StringFog.decrypt("", "")
        p8_2.b(tag)
    }

    /**
     * Passes the disposable together with the kp.a_2 in primary to gp.a_2.c.
     */
    override fun a(disposable: dp.b_2?) {
        gp.a_2.c(primary as kp.a_2?, disposable)
    }

    override fun b() {
        (secondary as bp.b_2).b()
    }

    /**
     * Reads input.a and combines it with the ie1 in secondary through the ge1 in primary; the
     * return value is whatever ge1.a yields.
     */
    override fun c(input: z91): Any? {
        return (primary as ge1).a(input.a, (secondary as ie1).zzb())
    }

    /**
     * Reports the error only while the generator's current load data is still this exact object
     * (identity check), so callbacks from an earlier, replaced load are dropped.
     */
    override fun d(error: Exception?) {
        val generator = secondary as f0_2
        val loadData = primary as fc.r_2
        val current = generator.f
        if (current != null && current === loadData) {
            generator.b.a(generator.B, error, loadData.c, loadData.c.c())
        }
    }

    /**
     * Limits how many elements of removals may share one mapped key: counts is reset, then the
     * linked set is walked from its head index e until the Int.MAX_VALUE terminator.
     */
    override fun e(removals: u0_2) {
        val counts = secondary as u.c0_2
        counts.a()

        val set = removals.b as e0_2
        val elements = set.b
        val links = set.c
        var index = set.e
        while (index != Int.MAX_VALUE) {
            // The successor index sits in bits 31 to 61 of the link word and is read before the
            // element can be removed, so removing the current element does not break the walk.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (primary as j0.a0_2).b(element)
            val slot = counts.d(key)

            // A negative slot means the key has not been counted yet in this call, so its count
            // starts at 0.
            val count: Int = if (slot >= 0) counts.c[slot] else 0

            // Once a key has been counted 7 times, every later element with that key is removed;
            // for example 9 elements mapping to one key leave the first 7 and remove the 8th and
            // 9th.
            if (count == 7) {
                removals.remove(element)
            } else {
                counts.g(count + 1, key)
            }
            index = next
        }
    }

    /**
     * Parses cue text from data[offset, offset + length) and delivers all parsed cues to output
     * once input runs out; STYLE rules are collected first and handed to each cue as it is built.
     */
    override fun f(
        data: ByteArray?,
        offset: Int,
        length: Int,
        output: h7_2?
    ) {
        val input = primary as tk0
        // The reader's limit is set to offset + length and its position to offset, so bytes
        // outside that window are never read.
        input.z(offset + length, data)
        input.E(offset)
        val styles = ArrayList<i8_2>()
        try {
            val headerStart = input.b
            val charset: Charset = StandardCharsets.UTF_8
            val header = input.n(charset)
            if (header == null || !header.startsWith("")) {
                // Rewinding to the header start makes the error message quote the line that failed
                // the check, not the line after it.
                input.E(headerStart)
                throw ja_2.a(null, "Expected WEBVTT. Got " + input.n(charset))
            }
        } catch (ja: ja_2) {
            // The checked ja_2 is rethrown as IllegalArgumentException, so callers see a malformed
            // header as an unchecked exception.
            throw IllegalArgumentException(ja)
        }
        // Remaining header lines are skipped up to the first empty line; TextUtils.isEmpty also
        // returns true for null, so reaching the end of input ends this skip as well.
        while (!TextUtils.isEmpty(input.n(StandardCharsets.UTF_8))) {
            // skipping the rest of the header block
        }
        val cues = ArrayList<j8_2>()
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            var blockType = -1
            var blockStart = 0
            // Every branch assigns blockType, so this loop runs once; it classifies a block from
            // its first line while blockStart remembers where that line began.
            while (blockType == -1) {
                blockStart = input.b
                val line = input.n(StandardCharsets.UTF_8)
                blockType = if (line == null) {
                    0
                } else if ("STYLE" == line) {
                    2
                } else if (line.startsWith("NOTE")) {
                    1
                } else {
                    3
                }
            }
            input.E(blockStart) // restoring the position back to the start of the block

            // End of input is the only normal exit; the cues gathered so far go to output through
            // ky.i, and styles are not emitted themselves.
            if (blockType == 0) {
                ky.i(fq0(cues), output)
                return
            }
            // A NOTE block is skipped line by line up to and including the first empty line or the
            // end of input.
            if (blockType == 1) {
                while (!TextUtils.isEmpty(input.n(StandardCharsets.UTF_8))) {
                    // skipping the comment block
                }
                continue
            }
            if (blockType == 2) {
                // STYLE blocks are accepted only before the first cue, because cues parsed earlier
                // could not have used the new rules.
                if (cues.isNotEmpty()) {
                    throw IllegalArgumentException("A style block was found after the first cue.")
                }
                // Consumes the STYLE line itself so that styleStart points at the first rule line.
                input.n(StandardCharsets.UTF_8)
                val styleParser = secondary as h8
                val buffer = styleParser.b
                // The shared token buffer is cleared once per STYLE block before tokenizing
                // starts.
                buffer.setLength(0)

                val styleStart = input.b

                while (!TextUtils.isEmpty(input.n(StandardCharsets.UTF_8))) {
                    // skipping to the end of the STYLE block
                }

                // The style reader is pointed at the same byte array with its limit at the end of
                // the STYLE block and its position at the first rule, so rule tokenizing cannot
                // run into the next block.
                val styleInput = styleParser.a
                val inputData = input.a
                styleInput.z(input.b, inputData)
                styleInput.E(styleStart)

                val parsedStyles = ArrayList<i8_2>()

                // Each pass parses one rule, a selector and then its declarations; the first
                // selector that cannot be read ends parsing for the rest of the block.
                while (true) {
                    h8.a(styleInput)

                    var selector: String?
                    if (styleInput.B() >= 5 && "" == styleInput.k(5, StandardCharsets.UTF_8)) {
                        val selectorStart = styleInput.b
                        val selectorToken = h8.b(styleInput, buffer)
                        if (selectorToken != null) {
                            if ("" == selectorToken) {
                                styleInput.E(selectorStart)
                                selector = ""
                            } else {
                                if ("" == selectorToken) {
                                    var position = styleInput.b
                                    val limit = styleInput.c
                                    var isClosing = false
                                    // Scans forward to the first ')' and the decrement steps back
                                    // onto it, so the selector is the trimmed text before it; for
                                    // "b.x) {" the selector is "b.x". With no ')' the scan stops
                                    // at the limit and the last byte is left out.
                                    while (position < limit && !isClosing) {
                                        isClosing = styleInput.a[position].toInt().toChar() == ')'
                                        position++
                                    }
                                    position--
                                    selector = styleInput.k(position - styleInput.b, StandardCharsets.UTF_8)
                                        .trim { it <= ' ' }
                                } else {
                                    selector = null
                                }
                                if ("" != h8.b(styleInput, buffer)) {
                                    selector = null
                                }
                            }
                        } else {
                            selector = null
                        }
                    } else {
                        selector = null
                    }
                    if (selector == null || "" != h8.b(styleInput, buffer)) {
                        break
                    }

                    // A new rule starts with empty strings, an empty class set, false flags and -1
                    // for every numeric setting, where -1 means the declarations did not set it.
                    val style = i8_2()
                    style.a = ""
                    style.b = ""
                    style.c = Collections.emptySet()
                    style.d = ""
                    style.e = null
                    style.g = false
                    style.i = false
                    style.j = -1
                    style.k = -1
                    style.l = -1
                    style.m = -1
                    style.o = -1
                    style.p = false
                    if (!selector.isEmpty()) {
                        // A bracketed suffix is matched against h8.c; group 1 becomes the voice
                        // value d, and the selector is cut before '[' even when the match fails.
                        val voiceStart = selector.indexOf('[')
                        if (voiceStart != -1) {
                            val voiceMatcher = h8.c.matcher(selector.substring(voiceStart))
                            if (voiceMatcher.matches()) {
                                style.d = voiceMatcher.group(1)!!
                            }
                            selector = selector.substring(0, voiceStart)
                        }
                        zp0.a
                        val parts = Pattern.compile("").split(selector, -1)
                        // The first split part is the element; text after '#' becomes the id a and
                        // text before it the tag b, so "span#x" gives b = "span" and a = "x".
                        val element = parts[0]
                        val idStart = element.indexOf('#')
                        if (idStart != -1) {
                            style.b = element.substring(0, idStart)
                            style.a = element.substring(idStart + 1)
                        } else {
                            style.b = element
                        }
                        val partCount = parts.size
                        if (partCount > 1) {
                            // Any further parts become the class set c; putting them in a HashSet
                            // drops repeated classes.
                            style.c = HashSet(Arrays.asList(*Arrays.copyOfRange(parts, 1, partCount)))
                        }
                    }

                    var declarationsComplete = false
                    var declarationToken: String? = null

                    // Reads declarations until the tokenizer returns null (end of block) or the
                    // token that ends the rule; each declaration is rewound to its start and read
                    // as a property name.
                    while (!declarationsComplete) {
                        val declarationStart = styleInput.b
                        declarationToken = h8.b(styleInput, buffer)
                        declarationsComplete = declarationToken == null || "" == declarationToken

                        if (!declarationsComplete) {
                            styleInput.E(declarationStart)
                            h8.a(styleInput)
                            val property = h8.c(styleInput, buffer)
                            if (!property.isEmpty() && "" == h8.b(styleInput, buffer)) {
                                h8.a(styleInput)
                                val valueBuilder = StringBuilder()
                                var valueComplete = false
                                // Value tokens are concatenated until a delimiter token appears;
                                // the reader is rewound to just before that token so the
                                // terminator check after the loop can read it.
                                while (true) {
                                    val value: String?
                                    if (!valueComplete) {
                                        val valueStart = styleInput.b
                                        val valuePart = h8.b(styleInput, buffer)
                                        if (valuePart != null) {
                                            if ("" != valuePart && "" != valuePart) {
                                                valueBuilder.append(valuePart)
                                                continue
                                            }
                                            styleInput.E(valueStart)
                                            valueComplete = true
                                            continue
                                        }
                                        value = null
                                    } else {
                                        value = valueBuilder.toString()
                                    }
                                    // An empty or missing value drops the declaration and leaves
                                    // the rule's defaults for that property.
                                    if (value != null && !value.isEmpty()) {
                                        val declarationEnd = styleInput.b
                                        val terminator = h8.b(styleInput, buffer)
                                        if ("" != terminator) {
                                            if ("" != terminator) {
                                                break
                                            }
                                            styleInput.E(declarationEnd)
                                        }
                                        // Each recognised property sets its field and leaves the
                                        // value loop; unknown property names are ignored without
                                        // error.
                                        if ("color" == property) {
                                            style.f = za0.a(value, true)
                                            style.g = true
                                            break
                                        }
                                        if ("background-color" == property) {
                                            style.h = za0.a(value, true)
                                            style.i = true
                                            break
                                        }
                                        if ("ruby-position" == property) {
                                            // ruby-position maps over to 1 and under to 2; any
                                            // other value leaves o at -1.
                                            if ("over" == value) {
                                                style.o = 1
                                                break
                                            }
                                            if ("under" == value) {
                                                style.o = 2
                                            }
                                            break
                                        }
                                        if ("text-combine-upright" == property) {
                                            // text-combine-upright is on for "all" or any value
                                            // starting with "digits", and every other value sets
                                            // it to false.
                                            style.p = "all" == value || value.startsWith("digits")
                                            break
                                        }
                                        // Only "underline" is recognised for text-decoration,
                                        // setting j to 1.
                                        if ("text-decoration" == property) {
                                            if ("underline" == value) {
                                                style.j = 1
                                            }
                                            break
                                        }
                                        if ("font-family" == property) {
                                            style.e = z21.g(value)
                                            break
                                        }
                                        if ("font-weight" == property) {
                                            if ("bold" == value) {
                                                style.k = 1
                                            }
                                            break
                                        }
                                        if ("font-style" == property) {
                                            if ("italic" == value) {
                                                style.l = 1
                                            }
                                            break
                                        }
                                        // font-size must match h8.d after z21.g is applied to it;
                                        // group 2 is the unit and group 1 the number copied into
                                        // n.
                                        if ("font-size" == property) {
                                            val fontSizeValue = h8.d.matcher(z21.g(value))
                                            if (!fontSizeValue.matches()) {
                                                // A non-matching font-size is logged through z21.K
                                                // and only that declaration is dropped.
                                                z21.K(
                                                    StringBuilder(value.length + 22).append("Invalid font-size: '")
                                                        .append(value).append("").toString()
                                                )
                                                break
                                            }
                                            val unit = fontSizeValue.group(2)!!
                                            val unitHash = unit.hashCode()
                                            // The unit's hash code selects the size mode, which
                                            // becomes m = 1, 2 or 3; a unit that passes h8.d but
                                            // matches none of the three cases throws
                                            // IllegalStateException and stops the whole parse.
                                            if (unitHash != 37) {
                                                if (unitHash != 3240) {
                                                    if (unitHash == 3592 && unit == "") {
                                                        style.m = 1
                                                        style.n = fontSizeValue.group(1)!!.toFloat()
                                                        break
                                                    }
                                                } else if (unit == "") {
                                                    style.m = 2
                                                    style.n = fontSizeValue.group(1)!!.toFloat()
                                                    break
                                                }
                                            } else if (unit == "") {
                                                style.m = 3
                                                style.n = fontSizeValue.group(1)!!.toFloat()
                                                break
                                            }
                                            throw IllegalStateException()
                                        }
                                    }
                                    break
                                }
                            }
                        }
                    }
                    // A rule is kept only when its declaration loop ended on a returned token
                    // rather than on null, so a rule cut off by the end of the block is discarded.
                    if ("" == declarationToken) {
                        parsedStyles.add(style)
                    }
                }
                // Rules from every STYLE block add up in styles, which is passed to each cue
                // parsed afterwards.
                styles.addAll(parsedStyles)
                continue
            }
            o8_2.a
            val charset: Charset = StandardCharsets.UTF_8
            val line = input.n(charset)
            val cue: j8_2?
            if (line != null) {
                val cuePattern = o8_2.a
                val matcherCommon = cuePattern.matcher(line)
                // A first line that already matches the timing pattern yields a cue with no
                // identifier.
                if (matcherCommon.matches()) {
                    cue = o8_2.b(null, matcherCommon, input, styles)
                } else {
                    // Otherwise the first line is taken as the identifier, trimmed, and the next
                    // line must match the pattern; if it does not, both lines are consumed and no
                    // cue is added.
                    val timingLine = input.n(charset)
                    if (timingLine != null) {
                        val timingMatcher = cuePattern.matcher(timingLine)
                        cue = if (timingMatcher.matches()) {
                            o8_2.b(line.trim { it <= ' ' }, timingMatcher, input, styles)
                        } else {
                            null
                        }
                    } else {
                        cue = null
                    }
                }
            } else {
                cue = null
            }
            // Lines that fail the cue checks produce null and are skipped, so bad cues never stop
            // the parse.
            if (cue != null) {
                cues.add(cue)
            }
        }
    }

    /**
     * Two values are equal here when the key mapper in primary maps them to equal keys, the same
     * grouping that e counts.
     */
    override fun g(first: Any?, second: Any?): Boolean {
        val keyMapper = primary as j0.a0_2
        return keyMapper.b(first) == keyMapper.b(second)
    }

    /**
     * The touch listener in primary gets the event with a null view.
     */
    override fun h(event: MotionEvent?) {
        (primary as View.OnTouchListener).onTouch(null, event)
    }

    /**
     * Works only while the generator still points at this load data; accepted data from a source
     * the strategy allows is stored in generator.e and followed by generator.b.k(2), and anything
     * else is passed straight to generator.b.b.
     */
    override fun i(data: Any?) {
        val generator = secondary as f0_2
        val loadData = primary as fc.r_2
        val current = generator.f
        if (current != null && current === loadData) {
            val strategy = generator.a.p
            if (data != null && strategy.a(loadData.c.c())) {
                generator.e = data
                generator.b.k(2)
                return
            }
            generator.b.b(loadData.a, data, loadData.c, loadData.c.c(), generator.B)
        }
    }

    /**
     * Returns every work_spec_id whose prerequisite is the given id, in cursor order; an id column
     * holding NULL becomes a null entry.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val database: m0_2 = primary as WorkDatabase_Impl
        val statement = androidx.room.u0_2.b(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // A null id is bound as SQL NULL, and prerequisite_id = NULL matches no row, so the result
        // is then empty.
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        database.assertNotSuspendingTransaction()
        // Room requires assertNotSuspendingTransaction before the blocking query runs.
        val cursor: Cursor = database.query(statement, null)
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            statement.e()
        }
    }

    /**
     * Builds a k3_2 from the response's b field with 21 and sends it through the client held in
     * secondary; the a7_2 callback carries this holder, the listener in primary and the original
     * response.
     */
    override fun k(response: com.google.android.gms.internal.firebase_auth_api.w_2?) {
        val result = response as n0_2
        val request = k3_2(result.b, 21)
        ((secondary as n7_2).b as z2_2).e(
            request,
            a7_2(this, this, primary as o90, result)
        )
    }

    /**
     * Returns the hex digest of key, served from the cache in primary when present; reads and
     * writes lock the cache separately, so two threads missing on the same key may both compute,
     * and the later write stores the same string.
     */
    fun digestKey(key: zb.e_2): String? {
        var result: String? = null
        synchronized(primary as ae.b0_2) {
            result = (primary as ae.b0_2).b(key) as String?
        }
        if (result == null) {
            // A digest holder is borrowed from the pool in secondary and always given back in
            // finally, even when hashing throws.
            val digestHolder = (secondary as uf_2).d() as dc.e_2
            try {
                key.a(digestHolder.a)
                val bytes = digestHolder.a.digest()
                val hexChars = vc.l.b
                // vc.l.b is one shared char buffer, so filling it and building the String happen
                // under its lock; the buffer must hold at least twice the digest length.
                synchronized(hexChars) {
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        val charIndex = index * 2
                        val digits = vc.l.a
                        // Each byte becomes two hex digits: 0xAB is 171 after masking, 171 ushr 4
                        // = 10 picks digits[10], and 171 and 0xf = 11 picks digits[11].
                        hexChars[charIndex] = digits[(value.toInt() and 0xff) ushr 4]
                        hexChars[charIndex + 1] = digits[value.toInt() and 0xf]
                    }
                    result = String(hexChars)
                }
            } finally {
                (secondary as uf_2).c(digestHolder)
            }
        }
        synchronized(primary as ae.b0_2) {
            (primary as ae.b0_2).e(key, result)
            return result
        }
    }

    /**
     * Every event is first recorded in the g0_2 in primary; only z9.v_2 and z9.t_2 events are then
     * routed further to the handler, and other types are just recorded.
     */
    fun dispatchEvent(event: ss.a_2) {
        val handler = secondary as ka.j_2
        (primary as g0_2).g(event)
        if (event is z9.v_2) {
            handler.i(event)
            return
        }
        if (event is z9.t_2) {
            handler.j(event.l)
        }
    }

    /**
     * Keeps value in primary and writes it into the target in secondary under the property's name,
     * either as the bare current value or as an object holding min, max and value.
     */
    fun setValue(property: wq.q_2, value: d4.l) {
        primary = value
        val target = (secondary as d4.b_2).b
        val name = property.name
        val current = value.a
        val max = value.c
        val maxText = max.a
        val min = value.b
        val minText = min.a
        val element: h4.c_2
        // The bare form is used only when neither bound has text; with only min set the object
        // holds "min" and "value", with both set it holds all three.
        if (minText == null && maxText == null) {
            element = current.a()
        } else {
            val range: h4.b_2 = h4.g_2(CharArray(0))
            if (minText != null) {
                range.v("min", min.a())
            }
            if (maxText != null) {
                range.v("max", max.a())
            }
            range.v("value", current.a())
            element = range
        }
        target.v(name, element)
    }

    /**
     * Logs the adapter class and error details, then reports the error to the listener in primary
     * through three calls; a RemoteException from any of them stops the rest and is only logged
     * through be.l.c().
     */
    override fun o(error: qd.a_2) {
        try {
            val canonicalName = (secondary as yr_2).a.javaClass.canonicalName
            val code = error.a()
            val message = error.b
            val domain = error.c
            be.l.a(
                StringBuilder().append(canonicalName).append("failed to load mediation ad: ErrorCode = ")
                    .append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ")
                    .append(domain).toString()
            )
            val listener = primary as pr_2
            listener.n1(error.b())
            listener.y3(error.a(), message)
            listener.zzg(error.a())
        } catch (e: RemoteException) {
            be.l.c()
        }
    }

    override fun onError(e: Throwable?) {
        (secondary as bp.b_2).onError(e)
    }

    /**
     * Stores the loaded ad on the adapter in secondary before notifying the listener; the uv
     * wrapper is returned even if the listener call threw RemoteException.
     */
    override fun onSuccess(result: Any?): Any {
        val listener = primary as pr_2
        val ad = result as de.w_2?
        try {
            (secondary as yr_2).D = ad
            listener.zzj()
        } catch (e: RemoteException) {
            be.l.c()
        }
        return uv(listener)
    }

    /**
     * Removes key from the h0_2 in secondary and throws ClassCastException when the removed value
     * is not a u.d0_2 or its b count is above 0; a missing key passes.
     */
    fun assertEmptyValues(key: r0_2?) {
        val removed = (secondary as h0_2).g(key)
        if (removed != null) {
            if (removed !is u.d0_2) {
                throw ClassCastException()
            }
            if (removed.b > 0) {
                throw ClassCastException()
            }
        }
    }

    /**
     * Failure path by kind: 7 calls the failure callback, 11 releases the request and resumes the
     * queue, and any other kind clears the pending task.
     */
    override fun q(e: Throwable?) {
        when (kind) {
            7 -> (secondary as jx).zza_2()
            11 -> {
                val queue = secondary as va_2
                synchronized(queue) {
                    val pending = queue.j as fj0
                    val request = primary as op0
                    // After the failed request is removed, a request with v0 set drains every
                    // pending item into the queue, while otherwise at most one more is started;
                    // both happen under the queue lock.
                    pending.c(request)
                    var next = (queue.j as fj0).a()
                    if (request.v0) {
                        while (next != null) {
                            queue.l(next)
                            next = (queue.j as fj0).a()
                        }
                    } else if (next != null) {
                        queue.l(next)
                    }
                }
            }

            else -> {
                val task = secondary as com.google.android.gms.internal.ads.t_2
                synchronized(task) {
                    task.e = null
                }
            }
        }
    }

    /**
     * Stores the serialized keyset under the key name with commit(), which writes synchronously
     * and returns false on failure, so a failed write becomes an IOException.
     */
    @Throws(IOException::class)
    fun writeKeyset(keyset: he_2) {
        if (!(primary as SharedPreferences.Editor).putString(
                secondary as String?,
                f8_2.w(keyset.c())
            ).commit()
        ) {
            throw IOException("Failed to write to SharedPreferences")
        }
    }

    /**
     * Every entry whose a equals 1 replaces secondary with a new j41; a g31 during construction
     * leaves secondary null for that entry, and the last matching entry decides the final value.
     */
    fun createSegments(list: ArrayList<s31>) {
        for (index in 0 until list.size) {
            if (list[index].a == 1) {
                val segment = list[index]
                var created: j41? = null
                try {
                    created = j41(segment)
                } catch (e: g31) {
                }
                secondary = created
            }
        }
    }

    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during
     * delivery do not disturb this pass.
     */
    fun notifyListeners(rb: rb0?) {
        for (entry in secondary as CopyOnWriteArrayList<jy1>) {
            val listener = entry.b
            val handler: Handler = entry.a
            val task = t21(14, rb, listener)
            zp0.a
            val looper: Looper = handler.looper
            // A listener whose handler thread has died gets nothing; one on the calling thread's
            // looper runs inline, and any other is posted to its handler.
            if (!looper.thread.isAlive) {
                continue
            }
            if (looper == Looper.myLooper()) {
                task.run()
                continue
            }
            handler.post(task)
        }
    }

    /**
     * Only kind 21 prints its value; all other kinds use the default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            21 -> "ObservableProperty(value=" + primary + ""
            else -> super.toString()
        }
    }

    /** Checks a node against the filter, then descends into its fields or elements. */
    fun visitNode(node: kj_2?, search: com.google.android.gms.common.api.internal.q_2, depth: Int): rj_2? {
        // node must be non-null; a value already visited or already matched returns null at once,
        // which also stops cycles through shared objects.
        val value = node!!.f0()
        val visited = search.e as HashSet<Any?>
        val matched = search.f as HashSet<Any?>
        val config = search.c as fo.c_2
        val options = config.a as wg_2
        val contains = visited.contains(value)
        var result: rj_2? = null
        if (!contains && !matched.contains(value)) {
            val minMatchDepth = options.f
            var index = 0
            // The filter only runs from minMatchDepth onwards, and a filter that throws counts as
            // a rejection, so the search goes on below that node.
            if (depth >= minMatchDepth) {
                val filter = config.b as oj_2
                var accepted = false
                try {
                    accepted = filter.f(node)
                } catch (e: Exception) {
                }
                if (accepted) {
                    // In collect-all mode (search.b) the matching node and its value are recorded
                    // so the same value is not matched twice; in both modes a match is returned
                    // without looking inside it.
                    if (search.b) {
                        (search.B as HashSet<Any?>).add(node)
                        matched.add(value)
                    }
                    return node
                }
            }
            // A live WeakReference is looked through only from depth options.i and only when the
            // referent's class passes mm.d against scanTypes; then the referent's fields are
            // scanned one level deeper.
            if (value is WeakReference<*>) {
                val reference: WeakReference<*> = value
                if (reference.get() != null && depth >= options.i) {
                    val referent = reference.get()
                    val scanTypes = options.d
                    if (if (referent != null) mm.d(referent.javaClass, scanTypes) else false) {
                        return scanFields(reference.get(), search, depth + 1, node)
                    }
                }
            }
            val scanTypes = options.d
            // A value whose class passes mm.d is opened field by field; anything else may be
            // expanded as a collection, map or array, each allowed only past its own depth
            // threshold.
            if (if (value != null) mm.d(value.javaClass, scanTypes) else false) {
                result = scanFields(value, search, depth + 1, node)
            } else {
                // Marking containers visited is optional (options.m), so without it the same
                // collection can be expanded again when reached by another route.
                if (options.m && value != null) {
                    visited.add(value)
                }
                val children = toIterableList(value, depth >= options.j, depth >= options.k, depth >= options.l)
                val path = search.d as qf_2
                if (children != null) {
                    val size = children.size
                    result = null
                    while (index < size) {
                        val child = children[index]
                        index++
                        val childNode: kj_2?
                        if (value != null) {
                            if (value is Collection<*>) {
                                childNode = kj_2(value, child, node)
                            } else if (value is Map<*, *>) {
                                childNode = kj_2(value, child, node)
                            } else if (value.javaClass.isArray) {
                                childNode = kj_2(ArrayList(children), child, node)
                            } else {
                                childNode = null
                            }
                        } else {
                            childNode = null
                        }
                        val level = path.b
                        val levels = path.a
                        // Each element gets a fresh empty level on the path stack before the
                        // recursive call and loses it afterwards, so on an early return the stack
                        // still holds the level list that led to the match.
                        path.b = level + 1
                        levels.add(path.b, ArrayList<Any?>())
                        // Element recursion keeps the same depth, so only field steps count toward
                        // the depth limits.
                        result = visitNode(childNode, search, depth)
                        if (result != null && !search.b) {
                            return result
                        }
                        levels.removeAt(path.b)
                        path.b--
                    }
                }
            }
        }
        return result
    }

    /** Replays a cached field path from the given level onwards. */
    fun followCachedPath(node: kj_2?, path: qf_2, level: Int): rj_2? {
        // Replays one recorded level per call: the node's value is expanded into elements, and
        // each element is walked through that level's fields; once level reaches the number of
        // levels the current node is the result.
        val levels = path.a
        if (level < levels.size) {
            val fields = levels[level] as List<*>
            val value = node!!.f0()
            val children = toIterableList(value, true, true, true)
            // A value that cannot be expanded at this level means the cached path no longer fits,
            // so this is logged and null returned.
            if (children == null) {
                val tag = primary as String?
                StringFog.decrypt("", "")
                value!!.javaClass.toString()
                p8_2.a(tag)
                return null
            }
            val size = children.size
            var index = 0
            while (index < size) {
                var current = children[index]
                index++
                try {
                    var childNode: kj_2?
                    if (value != null) {
                        if (value is Collection<*>) {
                            childNode = kj_2(value, current, node)
                        } else if (value is Map<*, *>) {
                            childNode = kj_2(value, current, node)
                        } else if (value.javaClass.isArray) {
                            childNode = kj_2(ArrayList(children), current, node)
                        } else {
                            childNode = null
                        }
                    } else {
                        childNode = null
                    }
                    // Fields of WeakReference type are looked through to their referent, as in
                    // findPath; a field that does not fit the element throws and the next element
                    // is tried.
                    for (item in fields) {
                        val field = item as Field
                        val next = if (WeakReference::class.java.isAssignableFrom(field.type)) {
                            (field.get(current) as WeakReference<*>).get()
                        } else {
                            field.get(current)
                        }
                        childNode = kj_2(field, current, childNode)
                        current = next
                    }
                    // The first element whose whole field walk succeeds decides the outcome; its
                    // recursive result is returned even when null, without trying later elements.
                    if (childNode != null) {
                        return followCachedPath(childNode, path, level + 1)
                    }
                } catch (e: Exception) {
                }
            }
            return null
        }
        return node
    }

    /** Visits every field of the target, including the configured number of superclasses. */
    fun scanFields(
        target: Any?,
        search: com.google.android.gms.common.api.internal.q_2,
        depth: Int,
        parent: kj_2?
    ): rj_2? {
        val config = search.c as fo.c_2
        val visited = search.e as HashSet<Any?>
        // Scanning stops when depth equals the limit options.e, when the target is null or when it
        // was already visited; marking it visited before reading its fields stops cycles back to
        // it.
        if (depth != (config.a as wg_2).e && target != null && !visited.contains(target)) {
            // Activities are skipped below the root, so an Activity is only opened when it is the
            // root itself.
            if (depth > 0 && target is Activity) {
                return null
            }
            visited.add(target)
            try {
                val fieldFilter = config.c as d1?
                var fields: Array<Field>
                // With a field filter, uf_2.N picks the fields from the given names; without one,
                // the class's own declared fields are used plus, from depth options.g, those of
                // options.h superclasses.
                if (fieldFilter != null) {
                    kk_2.N().b
                    val names = fieldFilter.a as List<*>?
                    fields = uf_2.N(target.javaClass, true, -1, names)
                } else {
                    var type: Class<*>? = target.javaClass
                    val options = config.a as wg_2
                    val superclassDepth = if (depth >= options.g) options.h else 0
                    fields = type!!.declaredFields
                    var step = 0
                    // For example, at a depth of at least g with h = 2, the fields of the class,
                    // its superclass and that superclass's superclass are merged, and the walk
                    // stops early at the top of the hierarchy.
                    while (type != null && step != superclassDepth) {
                        type = type.superclass
                        if (type != null) {
                            val declaredFields = type.declaredFields
                            mm.a
                            val length = fields.size
                            val extraLength = declaredFields.size
                            val merged = arrayOfNulls<Field>(length + extraLength)
                            System.arraycopy(fields, 0, merged, 0, length)
                            System.arraycopy(declaredFields, 0, merged, length, extraLength)
                            fields = merged as Array<Field>
                        }
                        step++
                    }
                }
                val path = search.d as qf_2
                for (field in fields) {
                    // Each field is made accessible and pushed onto the current path level before
                    // visiting, and popped only when the search goes on, so a returned match
                    // leaves its field route in the path.
                    field.isAccessible = true
                    (path.a[path.b] as MutableList<Any?>).add(field)
                    val result = visitNode(kj_2(field, target, parent), search, depth)
                    if (result != null && !search.b) {
                        return result
                    }
                    (path.a[path.b] as MutableList<Any?>).remove(field)
                }
            } catch (e: Throwable) {
                // Any Throwable, including failed reflective access, ends the scan of this target;
                // it is logged with the tag and the scan returns null.
                val tag = primary as String?
                StringFog.decrypt("", "")
                p8_2.i(tag, tag, null, false)
            }
        }
        return null
    }

    /** Finds a matching value reachable from the root, trying the cached path for its type first. */
    fun findPath(root: Any, config: fo.c_2): rj_2? {
        // Returns a node reachable from root that the filter accepts, or null; options.a is set to
        // the root's class before options is used as the cache key.
        var current: Any? = root
        val tag = primary as String?
        val startTime = System.currentTimeMillis()
        val type = root.javaClass
        val options = config.a as wg_2
        options.a = type
        val cache = secondary as HashMap<Any?, Any?>
        val cachedPath = cache[options] as qf_2?
        if (cachedPath != null) {
            var cachedResult: rj_2?
            try {
                // Level 0 of the cached path is followed field by field from the root itself,
                // looking through WeakReference fields, and the node chain built this way is then
                // replayed from level 1.
                val iterator = (cachedPath.a[0] as List<*>).iterator()
                var node: kj_2? = null
                while (iterator.hasNext()) {
                    val referenceType = WeakReference::class.java
                    val field = iterator.next() as Field
                    val next = if (referenceType.isAssignableFrom(field.type)) {
                        (field.get(current) as WeakReference<*>).get()
                    } else {
                        field.get(current)
                    }
                    node = kj_2(field, current, node)
                    current = next
                }
                cachedResult = followCachedPath(node, cachedPath, 1)
            } catch (e: Exception) {
                StringFog.decrypt("", "")
                p8_2.i(tag, tag, null, false)
                cachedResult = null
            }
            // A replayed result is used only when the filter still accepts it; a filter exception
            // counts as rejection.
            if (cachedResult != null) {
                val filter = config.b as oj_2
                var accepted = false
                try {
                    accepted = filter.f(cachedResult)
                } catch (e: Exception) {
                }
                if (accepted) {
                    logResult(
                        cachedResult, root,
                        gm.a0_2.K(
                            StringBuilder()
                                .append(StringFog.decrypt("", ""))
                                .append(System.currentTimeMillis() - startTime), "", ""
                        )
                    )
                    return cachedResult
                }
            }
            root.toString()
            StringFog.decrypt("", "")
            p8_2.a(tag)
            // A cached path that fails or is rejected is evicted, and a full search follows.
            cache.remove(options)
        }
        val search = com.google.android.gms.common.api.internal.q_2(config)
        val visited = search.e as HashSet<*>
        // The full search starts at depth 0 with no parent node and fresh visited, matched and
        // path state from a new q_2 built on config.
        val result = scanFields(root, search, 0, null)
        if (result != null) {
            logResult(
                result, root,
                gm.a0_2.K(
                    StringBuilder().append(StringFog.decrypt("", ""))
                        .append(System.currentTimeMillis() - startTime)
                        .append(StringFog.decrypt("", "")).append(visited.size),
                    "", ""
                )
            )
            // Only a successful search caches its path stack, keyed by options, for the next root
            // of the same class; a miss caches nothing.
            cache[options] = search.d as qf_2?
            return result
        }
        logResult(
            null, root,
            gm.a0_2.K(
                StringBuilder().append(StringFog.decrypt("", ""))
                    .append(System.currentTimeMillis() - startTime)
                    .append(StringFog.decrypt("", "")).append(visited.size), "",
                ""
            )
        )
        return null
    }

    /**
     * Finds the first key in ra0.K with a non-null asset in the view's asset map and, if one
     * exists, clicks the view with the container in secondary; null assets or no matching key do
     * nothing.
     */
    override fun zza_2() {
        val keys: b61 = ra0.K
        val adView = primary as bh_2
        val assets = (adView as eb0).zzi()
        if (assets != null) {
            val count = keys.d
            var index = 0
            var asset: Any?
            do {
                if (index >= count) {
                    return
                }
                asset = assets[keys.get(index) as String]
                index++
            } while (asset == null)
            (adView as View.OnClickListener).onClick(secondary as ViewGroup)
        }
    }

    /**
     * Success path by kind: 7 calls the success callback, 11 hands the response to the pending set
     * and starts the next request, and any other kind requeues the stored item.
     */
    override fun zzb(result: Any?) {
        when (kind) {
            7 -> {
                (primary as kx).zza(result)
            }
            11 -> {
                val queue = secondary as va_2
                val response = result as nj0
                synchronized(queue) {
                    (queue.j as fj0).b(response, primary as op0)
                    val next = (queue.j as fj0).a()
                    if (next != null) {
                        queue.l(next)
                    }
                }
            }
            else -> {
                val task = secondary as com.google.android.gms.internal.ads.t_2
                synchronized(task) {
                    // The item in primary goes back to the front of the task's deque and the
                    // pending marker is cleared; the task is restarted through g() only when its
                    // state a is 1.
                    task.e = null
                    (task.d as ArrayDeque<mo0?>).addFirst(primary as mo0)
                    if (task.a == 1) {
                        task.g()
                    }
                }
            }
        }
    }

    override fun zzc_2(): JSONObject? {
        return (primary as eb0).zzn()
    }

    override fun zzd(): JSONObject? {
        return (primary as eb0).zzo()
    }

    override fun zza(message: String?) {
        // The message is turned into a Status by ek.m0_2.J before it reaches the callback in
        // primary.
        val status: Status = ek.m0_2.J(message)
        (primary as o90).b(status)
    }

    companion object {
        @JvmStatic
        fun findStringField(target: Any?, type: Class<*>?, regex: String?): String? {
            // Walks from type up the superclass chain and stops at Object or null; only fields
            // declared exactly as String are read on each class.
            if (type != null && type != Any::class.java) {
                val list = ArrayList<Field>()
                val declaredFields = type.declaredFields
                for (field in declaredFields) {
                    if (field.type == String::class.java) {
                        list.add(field)
                    }
                }
                val fields = list.toTypedArray()
                for (field in fields) {
                    field.isAccessible = true
                    try {
                        // Returns the first non-null value that the whole regex matches
                        // (matches(), not find()); a field that cannot be read is skipped, and
                        // subclass fields are tried before superclass ones.
                        val value = field[target] as String?
                        if (value != null && Pattern.compile(regex).matcher(value).matches()) {
                            return value
                        }
                    } catch (_: Exception) {
                    }
                }
                return findStringField(target, type.superclass, regex)
            }
            return null
        }

        @JvmStatic
        fun toIterableList(
            value: Any?,
            includeCollections: Boolean,
            includeMaps: Boolean,
            includeArrays: Boolean
        ): ArrayList<Any?>? {
            // Returns a new list of the value's elements, or null for null, a non-container value,
            // or a container type whose flag is off; collections are checked before arrays and
            // arrays before maps.
            if (value != null) {
                if (value is Collection<*> && includeCollections) {
                    return ArrayList<Any?>(value)
                }
                if (value.javaClass.isArray && includeArrays) {
                    // java.lang.reflect.Array reads primitive arrays as well, boxing each element,
                    // so an int array becomes a list of Integer.
                    return ArrayList<Any?>(List(java.lang.reflect.Array.getLength(value)) { java.lang.reflect.Array.get(value, it) })
                }
                if (value is Map<*, *> && includeMaps) {
                    // A map yields its values first and then its keys, so a map {k to v} gives [v,
                    // k].
                    val list = ArrayList<Any?>(value.values)
                    list.addAll(value.keys)
                    return list
                }
            }
            return null
        }
    }
}
