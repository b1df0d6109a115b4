/*
 * Bundles many unrelated helpers and callbacks in one class, whose behavior depends on the mode
 * tag `unsigned` and on what `data` holds. `data` can be a char buffer for building text, a
 * 1-based array for a time-ordered min-heap, a scratch buffer for length-prefixed integers, a
 * bitmap format, key parameters for decryption, or an ad, task or UI object for callbacks. Methods
 * cast `data` to the type they expect, so calling one on an instance built for another mode fails
 * with a ClassCastException. `brands` is shared mutable state whose meaning changes by mode: text
 * length, last heap index, bytes read, quality, queue capacity or event code.
 */
package app.compose.lambdas

import android.graphics.Bitmap
import android.os.RemoteException
import android.util.Base64OutputStream
import android.util.JsonWriter
import android.view.View
import app.brands.BrandList
import app.bytes.ByteResource
import app.collections.ItemDeque
import app.ads.AdsRuntime
import app.events.EventNames
import app.extractor.InputSniffer
import app.extractor.PeekableInput
import app.filter.NameFilter
import app.json.ByteWriterDefaults
import app.json.JsonConfig
import app.media.BrandFormatter
import app.media.ScratchBuffer
import app.options.LoadOptions
import app.proto.DebugLog
import app.proto.JsonWritable
import app.proto.JsonWriterHelper
import app.resource.ResourceHandle
import app.schedule.ScheduledItem
import app.text.CodePointPairs
import app.transcode.ResourceConverter
import app.view.ViewCommand
import com.google.android.gms.internal.ads.aw0
import com.google.android.gms.internal.ads.cq0
import com.google.android.gms.internal.ads.dd_2
import com.google.android.gms.internal.ads.fb_2
import com.google.android.gms.internal.ads.g71
import com.google.android.gms.internal.ads.gd_2
import com.google.android.gms.internal.ads.gw
import com.google.android.gms.internal.ads.ky
import com.google.android.gms.internal.ads.o90
import com.google.android.gms.internal.ads.on1
import com.google.android.gms.internal.ads.qd0
import com.google.android.gms.internal.ads.qs_2
import com.google.android.gms.internal.ads.tk0
import com.google.android.gms.internal.ads.v81
import com.google.android.gms.internal.ads.yh_2
import com.google.android.gms.internal.ads.zh_2
import com.google.android.gms.internal.ads.zp0
import com.google.android.gms.internal.firebase_auth_api.a7_2
import com.google.android.gms.internal.firebase_auth_api.c9_2
import com.google.android.gms.internal.firebase_auth_api.g4_2
import com.google.android.gms.internal.firebase_auth_api.m3_2
import com.google.android.gms.internal.firebase_auth_api.n7_2
import com.google.android.gms.internal.firebase_auth_api.tf_2
import com.google.android.gms.internal.firebase_auth_api.x6_2
import com.google.android.gms.internal.firebase_auth_api.z5_2
import com.google.android.gms.internal.firebase_auth_api.zf_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Locale
import java.util.PriorityQueue
import java.util.regex.Pattern
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The constructors below set data, brands and unsigned for each mode. Since unsigned is a val, an
 * instance keeps one mode for its whole life.
 */
class DataHelper(
    @JvmField var data: Any?,
    @JvmField var brands: Int,
    @JvmField val unsigned: Int,
) :
    JsonWritable,
    com.google.android.gms.internal.ads.v2_2,
    v81,
    Continuation<Any?, Any?>,
    x6_2,
    ViewCommand,
    ResourceConverter,
    InputSniffer {

    /**
     * Leaves data null and brands 0 and takes only the mode tag from temp, so data must be
     * assigned before any method that casts it.
     */
    constructor(unused: Char, temp: Int) : this(null, 0, temp)

    /**
     * Reorders its arguments: the second becomes data, the first brands and the third the mode
     * tag.
     */
    constructor(
        one: Int,
        two: Any?,
        three: Int,
    ) : this(two, one, three)

    /**
     * Sets up the hashLines mode. data is a yh_2 whose A1 encodes each queued item, and brands
     * becomes the priority queue's initial capacity.
     */
    constructor(one: Int) : this(
        yh_2(3),
        one,
        6
    )

    /**
     * The mode tag picks the payload. 17 prepares compressBitmap with JPEG at quality 100, 21
     * gives readVarint its 8-byte ScratchBuffer, and any other value gives readVarintStream its
     * tk0 scratch. The Byte parameter only selects this overload.
     */
    constructor(
        one: Int,
        two: Byte
    ) : this(null, 0, one) {
        when (one) {
            17 -> {
                data = Bitmap.CompressFormat.JPEG
                brands = 100
            }

            21 -> {
                data = ScratchBuffer(8)
            }

            else -> {
                data = tk0(8)
            }
        }
    }

    /**
     * Mode 23 wraps the ints in a BrandList and turns both null and empty input into
     * BrandList.EMPTY. Other modes wrap them in g71, and only null maps to g71.c. The array is
     * copied first, so later writes to the caller's array do not show through.
     */
    constructor(
        one: Int,
        twoLambda: Int,
        intArray: IntArray?,
    ) : this(null, one, twoLambda) {
        when (twoLambda) {
            23 -> {
                brands = one
                data =
                    if (intArray == null || intArray.isEmpty()) {
                        BrandList.EMPTY
                    } else {
                        val copy = intArray.copyOf(intArray.size)
                        BrandList(copy, copy.size)
                    }
            }

            else -> {
                brands = one
                data =
                    if (intArray == null) {
                        g71.c
                    } else {
                        val copy = intArray.copyOf(intArray.size)
                        g71(copy, copy.size)
                    }
            }
        }
    }

    /**
     * Mode 12: brands takes parameters.a, and the parameters become data for the single-key branch
     * of d.
     */
    constructor(parameters: z5_2) : this(parameters, parameters.a, 12)

    /**
     * Mode 11: brands is the total key length a + b, and d later splits keyBytes at a.
     */
    constructor(one: g4_2) : this(one, one.a + one.b, 11)

    /**
     * Reads the code points on both sides of position i, using -1 for a side outside the sequence:
     * i = 0 gives -1 before, and i = length gives -1 after. CodePointPairs.classify turns the pair
     * into the result.
     */
    fun checkCodePairAt(i: Int): Int {
        val seqForLength = data as CharSequence
        val highSurrogate =
            if (i > 0 && i <= seqForLength.length) {
                Character.codePointBefore(seqForLength, i)
            } else {
                -1
            }

        val lowSurrogate =
            if (i < seqForLength.length) {
                Character.codePointAt(seqForLength, i)
            } else {
                -1
            }

        return CodePointPairs.classify(highSurrogate, lowSurrogate)
    }

    /**
     * Grows the char buffer so that count more chars fit after position i. The new size is twice
     * i, or exactly i + count if doubling is not enough. For example, i = 10, count = 5 and size
     * 12 give needed 15 and a new size of 20. An array exactly needed long is still replaced.
     */
    fun ensureCapacity(i: Int, count: Int) {
        val needed = i + count
        val c = data as CharArray

        if (c.size <= needed) {
            var newSize = i * 2
            if (newSize < needed) {
                newSize = needed
            }

            data = c.copyOf(newSize)
        }
    }

    /**
     * Moves d up a 1-based min-heap ordered by time; slot 0 is unused, so the loop stops when the
     * parent index reaches 0. Each later-timed parent shifts down into the hole with its index
     * field updated, and d is written once at its final slot. Equal times stop the climb, so d
     * stays below a parent with the same time.
     */
    fun siftUp(i: Int, d: ScheduledItem) {
        var i = i
        while (true) {
            val parentIndex = i shr 1 // i / 2
            if (parentIndex == 0) break
            val parent = (data as Array<ScheduledItem?>)[parentIndex]!!

            if (0L <= d.time - parent.time) break

            parent.index = i
            (data as Array<ScheduledItem?>)[i] = parent
            i = parentIndex
        }
        (data as Array<ScheduledItem?>)[i] = d
        d.index = i
    }

    /**
     * Decrypts ciphertext from offset onward with keyBytes. Mode 11 uses the split-key g4_2
     * parameters, and every other mode uses the single-key z5_2 parameters. A ciphertext shorter
     * than offset is rejected, while one exactly offset long leaves an empty buffer.
     */
    @Throws(GeneralSecurityException::class)
    override fun d(
        offset: Int,
        keyBytes: ByteArray,
        ciphertext: ByteArray
    ): ByteArray? {
        when (unsigned) {
            11 -> {
                if (ciphertext.size < offset) {
                    throw GeneralSecurityException("ciphertext too short")
                }
                val buffer = ciphertext.copyOfRange(
                    offset,
                    ciphertext.size
                )

                val params = data as g4_2

                // Splits keyBytes at params.a: with a = 32 and b = 32, bytes 0 to 31 form the
                // first key and bytes 32 to 63 the second.
                val firstKey = keyBytes.copyOf(params.a)
                val secondKey = keyBytes.copyOfRange(params.a, params.b + params.a)

                val builder = com.google.firebase.messaging.z_2(15, false)
                builder.c = null
                builder.d = null
                builder.e = null
                builder.b = params
                builder.c =
                    n7_2(
                        com.google.android.gms.internal.firebase_auth_api.e_2.a(firstKey),
                        3
                    )
                builder.d =
                    n7_2(
                        com.google.android.gms.internal.firebase_auth_api.e_2.a(secondKey),
                        3
                    )

                return zf_2.c(builder.L()).a(
                    buffer,
                    m3_2.R
                )
            }

            else -> {
                if (ciphertext.size < offset) {
                    throw GeneralSecurityException("ciphertext too short")
                }

                val next =
                    ciphertext.copyOfRange(
                        offset,
                        ciphertext.size
                    )

                val builder = a7_2(12)
                builder.c = null
                builder.d = null
                builder.b = data as z5_2
                builder.c =
                    n7_2(
                        com.google.android.gms.internal.firebase_auth_api.e_2.a(keyBytes),
                        3
                    )

                val keyData = builder.d()

                // The primitive supplies the output prefix c, the AES key b used below and the
                // cmac object a.
                val primitive =
                    tf_2(
                        (keyData.Y.b as com.google.android.gms.internal.firebase_auth_api.e_2).b(),
                        keyData.Z
                    )

                // The associated data holds m3_2.R, and the plaintext is appended after it as the
                // last part before the tag is recomputed.
                val associatedData = arrayOf<ByteArray?>(m3_2.R)
                val prefix = primitive.c

                // Ensure ciphertext is long enough for at least the full tag.
                if (next.size < prefix.size + 16) {
                    throw GeneralSecurityException("Ciphertext too short.")
                }
                if (!c9_2.b(prefix, next)) {
                    throw GeneralSecurityException("Decryption failed (OutputPrefix mismatch).")
                }

                val cipher = tf_2.f.get() as Cipher

                // The 16 bytes after the prefix serve twice: as the expected tag, and as the
                // cipher IV once the top bit of bytes 8 and 12 is cleared, as the SIV construction
                // requires. Cloning keeps the tag itself unchanged for the final comparison.
                val tag = next.copyOfRange(prefix.size, prefix.size + 16)
                val iv = tag.clone()
                iv[8] = (iv[8].toInt() and 0x7f).toByte()
                iv[12] = (iv[12].toInt() and 0x7f).toByte()

                // Mode 2 is Cipher.DECRYPT_MODE. The body after prefix and tag is decrypted before
                // any check, because the tag covers the plaintext. The result therefore must not
                // be used unless the comparison below passes.
                cipher.init(
                    2,
                    SecretKeySpec(
                        primitive.b,
                        "AES"
                    ),
                    IvParameterSpec(iv)
                )
                val start = prefix.size + 16
                val length = next.size - start
                var plaintext: ByteArray? = cipher.doFinal(next, start, length)

                // On Android an empty body can come back as null, so it is replaced with an empty
                // array and the tag computation has a plaintext part.
                if (length == 0 && plaintext == null &&
                    "The Android Project" == System.getProperty("java.vendor")
                ) {
                    plaintext = ByteArray(0)
                }

                // copyOf(2) yields [m3_2.R, null], and the second slot then receives the
                // plaintext.
                val parts = associatedData.copyOf(2)
                parts[1] = plaintext

                val cmac = primitive.a

                val computedTag: ByteArray
                if (parts.size == 0) {
                    computedTag = cmac.a(16, tf_2.e)
                } else {
                    // The running state starts from cmac of tf_2.d, and each part except the last
                    // is folded in through m3_2.b0 and m3_2.M with its own cmac.
                    var state = cmac.a(16, tf_2.d)
                    for (j in 0 until parts.size - 1) {
                        val part = parts[j] ?: ByteArray(0)
                        state = m3_2.M(m3_2.b0(state), cmac.a(16, part))
                    }

                    val last = parts[parts.size - 1]!!
                    val input: ByteArray
                    // A last part of at least 16 bytes has the 16-byte state XORed into its final
                    // bytes, so a 40-byte plaintext has bytes 24 to 39 changed. A shorter part is
                    // padded to 16 bytes with 0x80 and then zeros, so 5 bytes get 0x80 at index 5.
                    // The padded block is then combined with b0 of the state.
                    if (last.size >= 16) {
                        if (last.size < state.size) {
                            throw IllegalArgumentException("xorEnd requires a.length >= b.length")
                        }
                        val shift = last.size - state.size
                        input = last.copyOf(last.size)
                        for (k in state.indices) {
                            input[shift + k] = (input[shift + k].toInt() xor state[k].toInt()).toByte()
                        }
                    } else {
                        if (last.size >= 16) {
                            throw IllegalArgumentException("x must be smaller than a block.")
                        }
                        val padded = last.copyOf(16)
                        padded[last.size] = (-128).toByte()
                        input = m3_2.M(padded, m3_2.b0(state))
                    }
                    computedTag = cmac.a(16, input)
                }

                // The full recomputed tag must equal the received one before the plaintext is
                // returned; any difference raises AEADBadTagException.
                if (!MessageDigest.isEqual(tag, computedTag)) {
                    throw AEADBadTagException("Integrity check failed.")
                }
                return plaintext
            }
        }
    }

    /**
     * Reads a length-prefixed integer: the number of leading zero bits in the first byte gives how
     * many more bytes follow. That marker bit is cleared, and the remaining bytes are appended
     * big-endian. For 0x41 then 0x23, the mask stops at 0x40 with one extra byte and the value
     * starts at 0x01. The result is 0x123 = 291, and brands rises by 2. A zero first byte returns
     * Long.MIN_VALUE and leaves brands unchanged.
     */
    fun readVarint(input: PeekableInput): Long {
        val c = data as ScratchBuffer

        input.peekFully(c.data, 0, 1, false)

        val firstByte = c.data[0].toInt() and 255

        return when (firstByte == 0) {
            true -> {
                Long.MIN_VALUE
            }

            false -> {
                var mask = 128
                var extraBytes = 0

                // The loop ends because firstByte is nonzero. At most seven extra bytes follow,
                // when firstByte is 1, and they fit in the 8-byte buffer.
                while (firstByte.and(mask) == 0) {
                    mask = mask shr 1
                    extraBytes++
                }
                var value = firstByte.and(mask.inv())

                input.peekFully(c.data, 1, extraBytes, false)

                var index = 0

                while (index < extraBytes) {
                    index++
                    value = (c.data[index].toInt() and 255) + (value shl 8)
                }

                // brands accumulates the total length of every integer read so far, including the
                // first byte.
                brands = extraBytes + 1 + brands

                value.toLong()
            }
        }
    }

    /**
     * Writes a "params" member holding a nested "firstline" object with brands as "code", followed
     * by the map's entries. The caller must already have an object open so the name is valid.
     */
    @Throws(IOException::class)
    override fun writeJson(writer: JsonWriter) {
        val code = brands
        val params = data as Map<*, *>

        writer.name("params").beginObject()
        writer.name("firstline").beginObject()
        writer.name("code").value(code.toLong())
        writer.endObject()
        JsonWriterHelper.writeMap(writer, params)
        writer.endObject()
    }

    /**
     * Returns the char buffer to the shared pool only while the pool's char total stays under
     * JsonConfig.maxPooledChars; otherwise the buffer is not kept. The total and the deque change
     * together under the pool's lock.
     */
    fun recycle() {
        val pool = ByteWriterDefaults.pool
        val buffer = data as CharArray

        synchronized(pool) {
            val size = pool.b

            if (buffer.size + size < JsonConfig.maxPooledChars) {
                pool.b = size + buffer.size
                (pool.c as ItemDeque<CharArray>).addLast(buffer)
            }
        }
    }

    /**
     * Removes d from the heap, where brands is the index of the last filled slot. The last element
     * is taken out; unless it was d, it fills d's old slot and then sinks or rises as its time
     * requires. d's index becomes -1, so removing it a second time fails the require check.
     */
    fun remove(d: ScheduledItem) {
        val i = d.index
        require(i != -1)

        val array =
            data as Array<ScheduledItem?>

        val last = array[brands]!!

        d.index = -1
        array[brands] = null
        brands -= 1

        if (d === last) return

        // Otherwise we've changed the value and we have to up or down it.
        val order = 0L.compareTo(last.time - d.time)
        when {
            order == 0 -> {
                array[i] = last
                last.index = i
            }

            order < 0 -> {
                // Move down: follow the smaller child until 'last' is no larger than it,
                // then place 'last' there.
                var i = i
                while (true) {
                    val child1Index = (i shl 1) // (i * 2);
                    val child2Index = child1Index + 1
                    val child =
                        when {
                            (child2Index <= brands) -> {
                                val child1 = array[child1Index]!!
                                val child2 = array[child2Index]!!
                                // The child with the earlier time is chosen, and child2 wins a
                                // tie.
                                when (0L >= child2.time - child1.time) {
                                    true -> {
                                        child2
                                    }

                                    false -> {
                                        child1
                                    }
                                }
                            }

                            (child1Index > brands) -> {
                                // No child remains within the shrunken heap, so last settles at i.
                                break
                            }

                            else -> {
                                // Only the left child lies inside the heap.
                                array[child1Index]!!
                            }
                        }

                    // last stops above a child whose time is not earlier than its own.
                    if (0L <= child.time - last.time) break

                    // The child's stored index is its current slot, which becomes the next hole.
                    val oldIndex = child.index
                    child.index = i
                    array[i] = child
                    i = oldIndex
                }

                array[i] = last
                last.index = i
            }

            else -> {
                // last is earlier than d, so it climbs from d's old slot.
                siftUp(i, last)
            }
        }
    }

    /**
     * Packs the code point at i with its UTF-16 length in the low three bits: 'A' (65) gives 65
     * shl 3 or 1 = 521, and a supplementary character has length 2. At or past brands, the text
     * length, it returns -8, which reads as code point -1 with length 0.
     */
    fun codePointInfo(i: Int): Int {
        return if (i < this.brands) {
            val cpAt = Character.codePointAt(this.data as CharSequence, i)
            (cpAt shl 3) or Character.charCount(cpAt)
        } else {
            -8
        }
    }

    /**
     * Appends text at position brands, growing the buffer first; empty text changes nothing. Mode
     * 13's toString reads the same buffer back up to brands.
     */
    fun appendText(text: String) {
        val length = text.length
        if (length == 0) {
            return
        }
        ensureCapacity(this.brands, length)
        val c = this.data as CharArray
        text.toCharArray(c, brands, 0, text.length)
        this.brands += length
    }

    /**
     * Lowercases each entry with Locale.US, joins the entries with newlines, splits them back into
     * lines and cuts each line into words. Lines of six or more words pass every six-word window
     * to ky.r with a rolling hash, and shorter lines pass as one window. Queued items are encoded
     * through yh_2.A1 into a Base64 stream. The result is that text, or an empty string when there
     * are no lines or closing fails.
     */
    fun hashLines(list: ArrayList<*>): String {
        val lowerList = StringBuilder()
        for (i in 0 until list.size) {
            lowerList.append((list[i] as String).lowercase(Locale.US))
            lowerList.append('\n')
        }
        // Split with Java semantics: trailing empty lines are dropped.
        val lines = Pattern.compile("\n").split(lowerList.toString())
        if (lines.isEmpty()) {
            return ""
        }
        val dataOutputStream = ByteArrayOutputStream(4096)
        val encodedOutputStream =
            Base64OutputStream(dataOutputStream, 10)
        // brands is the initial capacity, so it must be at least 1, or PriorityQueue throws
        // IllegalArgumentException.
        val ngramFrequencies =
            PriorityQueue(
                brands,
                com.google.android.gms.internal.ads.c_2(16)
            )
        for (i in lines.indices) {
            val words = qs_2.v(lines[i], false)
            // A line without words adds nothing to the queue.
            if (words.isEmpty()) {
                continue
            }
            val wordCount = words.size
            if (wordCount >= 6) {
                var hash = ky.D(6, words)
                ky.r(
                    brands,
                    hash,
                    ky.w(words, 0, 6),
                    6,
                    ngramFrequencies
                )
                // Rolling hash over each following six-word window.
                var j = 1
                // With 8 words the loop runs for j = 1 and 2, so three windows are recorded in
                // total. Each step drops word j - 1 and takes in word j + 5.
                while (j < words.size - 5) {
                    val prev = qs_2.e(words[j - 1])
                    val next = qs_2.e(words[j + 5])
                    val ngram = ky.w(words, j, 6)
                    val power = ky.z(5, 16785407L)
                    // Subtracts the outgoing word's term scaled by power, then multiplies by
                    // 16785407, reducing modulo 1073807359 at each step. Adding 1073807359 before
                    // subtracting keeps the difference non-negative.
                    val shifted =
                        (hash + 1073807359L - (prev + 2147483647L) % 1073807359L * power % 1073807359L) %
                                1073807359L * 16785407L % 1073807359L
                    hash = ((next + 2147483647L) % 1073807359L + shifted) % 1073807359L
                    ky.r(
                        brands,
                        hash,
                        ngram,
                        words.size,
                        ngramFrequencies
                    )
                    j++
                }
            } else {
                val hash = ky.D(wordCount, words)
                ky.r(
                    brands,
                    hash,
                    ky.w(words, 0, wordCount),
                    wordCount,
                    ngramFrequencies
                )
            }
        }
        // PriorityQueue's iterator visits elements in no guaranteed order, so the output follows
        // the queue's internal layout rather than priority.
        val iter = ngramFrequencies.iterator()
        while (iter.hasNext()) {
            val item = iter.next() as zh_2
            try {
                encodedOutputStream
                    .write((data as yh_2).A1(item.b))
            } catch (e: IOException) {
                DebugLog.logRemoteTrackerDebug()
                // The first write failure stops encoding, but the stream is still closed below.
                break
            }
        }
        try {
            // Closing flushes the final Base64 block into dataOutputStream, so it must happen
            // before the text is read.
            encodedOutputStream.close()
        } catch (e: IOException) {
            DebugLog.logRemoteTrackerDebug()
        }
        return try {
            dataOutputStream.close()
            dataOutputStream.toString()
        } catch (e: IOException) {
            DebugLog.logRemoteTrackerDebug()
            ""
        }
    }

    /**
     * Performs the same length-prefixed integer read as readVarint, but through x1_2.j into the
     * tk0 scratch from the default branch of the (Int, Byte) constructor.
     */
    @Throws(IOException::class)
    fun readVarintStream(input: com.google.android.gms.internal.ads.x1_2): Long {
        val c = data as tk0

        input.j(c.a, 0, 1, false)

        val firstByte = c.a[0].toInt() and 0xFF

        return when (firstByte != 0) {
            true -> {
                // The number of bytes to append to "first_byte" to form the final value.
                // The mask to calculate the final value.
                var mask = 0x80

                var extraBytes = 0
                while (0x00 == firstByte.and(mask)) {
                    mask = mask shr 1
                    extraBytes++
                }

                var value = firstByte.and(mask.inv())
                input.j(
                    c.a,
                    1,
                    extraBytes,
                    false
                )

                for (i in 1..extraBytes) {
                    value =
                        (c.a[i].toInt() and 255) + (value shl 8)
                }
                brands += extraBytes + 1
                value.toLong()
            }

            false -> {
                Long.MIN_VALUE
            }
        }
    }

    /**
     * Compresses the bitmap with the format in data at quality brands, then recycles the source
     * handle only after compress has read it. The result wraps the compressed bytes.
     */
    override fun compressBitmap(resource: ResourceHandle, options: LoadOptions): ResourceHandle {
        val byteArrayOutputStream = ByteArrayOutputStream()

        (resource.get() as Bitmap)
            .compress(
                data as Bitmap.CompressFormat,
                brands,
                byteArrayOutputStream
            )

        resource.recycle()
        return ByteResource(byteArrayOutputStream.toByteArray())
    }

    /**
     * Errors are ignored in mode 7 and reported under the attribution tag in every other mode.
     */
    override fun q(e: Throwable) {
        when (unsigned) {
            7 -> {
            }

            else -> {
                AdsRuntime.instance.errorReporter.report(
                    "BufferingUrlPinger.attributionReportingManager",
                    e
                )
            }
        }
    }

    /**
     * Passes brands to the behavior's B and reports the click as handled.
     */
    override fun onClick(v: View): Boolean = run {
        (data as BottomSheetBehavior<*>).B(brands)
        true
    }

    /**
     * Only a successful task is read, since Task.getResult throws for a failed one. When result.b
     * is set, the session calls run in order with the signal and brands, and a RemoteException
     * from them is dropped. The return value reflects task success alone.
     */
    override fun then(task: Task<Any?>): Any? {
        if (task.isSuccessful) {
            val code = brands
            val dd: on1 = data as dd_2
            val result = task.result as aw0
            val signal = (dd.d() as gd_2).b()

            try {
                if (result.b) {
                    val session = result.a
                    session.R0(signal)
                    session.zzh(0)
                    session.C(code)
                    session.D1()
                    session.zze()
                }
            } catch (e: RemoteException) {
            }
            return true
        }
        return false
    }

    /**
     * Mode 5 formats g71 brands and mode 23 formats BrandList brands, each with brands as the
     * major entry. Mode 13 renders the char buffer up to brands, and mode 20 gives a filter
     * summary. Other modes fall back to the default Object form.
     */
    override fun toString(): String {
        return when (unsigned) {
            5 -> {
                val unsupportedBrands = data as g71

                val compatible =
                    ArrayList<String>(unsupportedBrands.b)
                for (j in 0 until unsupportedBrands.b) {
                    compatible.add(
                        zp0.a(
                            unsupportedBrands.a(j)
                        )
                    )
                }
                val major = zp0.a(brands)

                "UnsupportedBrands{major=$major, compatible=$compatible}"
            }

            13 -> String(data as CharArray, 0, brands)

            20 -> {
                "ExistenceFilter{count=$brands, unchangedNames=${data as NameFilter}}"
            }

            23 -> {
                val unsupportedProtocolVersions: BrandList =
                    data as BrandList

                val compatibleVersions =
                    ArrayList<String>(unsupportedProtocolVersions.size)
                for (j in 0 until unsupportedProtocolVersions.size)
                    compatibleVersions.add(
                        BrandFormatter.format(
                            unsupportedProtocolVersions.valueAt(j)
                        )
                    )

                "UnsupportedBrands{major=${BrandFormatter.format(brands)}, compatible=$compatibleVersions}"
            }

            else -> super.toString()
        }
    }

    /**
     * Returns brands as is, whatever the mode uses it for.
     */
    override fun zza(): Int {
        return brands
    }

    /**
     * Mode 7 ignores o and records the event name for brands with the current time. Other modes
     * treat o as the event name: when adConfig.i0 is false, the name goes straight to lambda.c.
     * Otherwise an fb_2 entry with code, request id, name and time is wrapped in o90 and passed to
     * executor.b.
     */
    override fun zzb(o: Any?) {
        when (unsigned) {
            7 -> {
                val name = EventNames.nameOf(brands)

                val timestamp = System.currentTimeMillis()

                val surveyEntry = (data as gw).e as qd0
                surveyEntry.c(timestamp, name)
            }

            else -> {
                val lambda =
                    data as cq0

                val eventName = o as String
                val eventCode = brands

                val adConfig = lambda.a
                if (!adConfig.i0) {
                    lambda.c.b(
                        eventName,
                        adConfig.x0,
                        lambda.e,
                        null
                    )
                } else {
                    val store = lambda.d
                    val requestId = lambda.b.b
                    val timestamp = System.currentTimeMillis()
                    val entry = fb_2(eventCode, requestId, eventName, timestamp)
                    val executor = store.a
                    executor.b(o90(13, executor, entry))
                }
            }
        }
    }
}
