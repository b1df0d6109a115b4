/*
 * Makes sure the native Vosk library for the device's primary ABI is available to JNA. The library
 * can come from the app's bundled native directory or from a copy in app storage that is
 * downloaded and checked by size and SHA-256. ensure registers the search path, returns early for
 * a bundled or already valid copy, and declines metered downloads unless forced. It then downloads
 * under a mutex. downloadWithRetries resumes a ".part" file through downloadOnce and renames it
 * into place only after its length and hash match. The volatile verifiedLength lets later checks
 * skip rehashing.
 */
package com.welmerel.app.utils.audio

import android.content.Context
import android.os.Build
import com.welmerel.shared.core.ConnectivityMonitor
import com.welmerel.shared.data.pocketbase.HttpDownloader
import com.welmerel.shared.data.pocketbase.MessageDigestSha256
import com.welmerel.shared.data.pocketbase.R2ContentUrls
import io.ktor.client.HttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Loader ديناميكي للمكتبة الأصلية (libvosk.so) المُنزَّلة من R2 لكل ABI.
 */
object VoskNativeLib {
    private const val TAG = "VoskNativeLib"
    private const val LIB_NAME = "libvosk.so"
    private const val NATIVE_DIR = "native"
    /**
     * Total download attempts per ensure call, counted from zero in downloadWithRetries.
     */
    private const val MAX_ATTEMPTS = 4
    private const val R2_BASE = "https://models.example/models/vosk-lib/"

    /** مواصفات التحقُّق لكل ABI: SHA256 (hex lowercase) + الحجم بالبايت. */
    data class Spec(val sha256: String, val bytes: Long)

    // بصمة وحجم libvosk.so لكل ABI.
    private val specs: Map<String, Spec> = mapOf(
        "arm64-v8a" to Spec(
            "06965ebb4e5eb3a9e4a815755e178d9553392e3fe8d3d368ac46952ad3694173",
            10042800L,
        ),
        "armeabi-v7a" to Spec(
            "a89defe2b093be392c793fd9fe21c65dd0a86818de9e42eef51b76db92549181",
            8985628L,
        ),
        "x86_64" to Spec(
            "139c42691fae9f5a65c390c0a1311fac1fc9119be662469f32e1af6cefbe496f",
            10335120L,
        ),
        "x86" to Spec(
            "ecc56ef0a441f2bab6ff34401f4b6935576fd58e9f41d207026efabd748b3982",
            10397552L,
        ),
    )

    /**
     * Only one coroutine downloads at a time; a waiter rechecks the file once it gets the lock.
     */
    private val downloadMutex = Mutex()
    /**
     * Once true, jna.library.path is not set again; two racing callers would both write the same
     * directory path.
     */
    @Volatile private var searchPathRegistered = false
    /**
     * -1 means nothing verified yet; isValidFile skips hashing when the file length equals this
     * value and the spec size.
     */
    @Volatile private var verifiedLength: Long = -1L

    private val client by lazy { HttpClient() }

    /** يضمن أن libvosk.so موجود وصالح. يُعيد {@code true} عند النجاح أو وجوده المسبق. */
    suspend fun ensure(context: Context, force: Boolean): Boolean {
        val nativeDir = File(context.filesDir, NATIVE_DIR)
        if (!searchPathRegistered) {
            searchPathRegistered = true
            System.setProperty("jna.library.path", nativeDir.absolutePath)
        }

        // إن ضُمِّن الـ.so داخل الـAPK — لا نحتاج تنزيلاً.
        val installedLib = File(context.applicationInfo.nativeLibraryDir, LIB_NAME)
        // A bundled copy is accepted by existence alone, without a size or hash check.
        if (installedLib.isFile) return true

        // Only the first supported ABI is tried; an ABI without a spec yields false.
        val abi = Build.SUPPORTED_ABIS.firstOrNull() ?: return false
        val spec = specs[abi] ?: return false
        val target = File(nativeDir, LIB_NAME)
        if (isValidFile(target, spec)) return true

        // Without force, a metered network, or an error while asking about it, returns false
        // instead of downloading.
        if (!force) {
            val metered = try {
                ConnectivityMonitor.isMetered()
            } catch (e: Exception) {
                true
            }
            if (metered) return false
        }

        return downloadMutex.withLock {
            // Rechecks after waiting on the lock, so a download finished by another caller is not
            // repeated.
            if (isValidFile(target, spec)) return@withLock true
            try {
                downloadWithRetries(context, spec, target, abi)
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
        }
    }

    private suspend fun downloadWithRetries(
        @Suppress("UNUSED_PARAMETER") context: Context,
        spec: Spec,
        target: File,
        abi: String,
    ) = withContext(Dispatchers.IO) {
        val parent = target.parentFile!!
        parent.mkdirs()
        val partial = File(parent, "$LIB_NAME.part")

        var last: Exception? = null
        for (attempt in 0 until MAX_ATTEMPTS) {
            try {
                downloadOnce(partial, spec, abi)
                // On success the old target is removed first; if the rename still fails, the
                // partial is deleted so the next attempt starts from zero.
                if (target.exists()) target.delete()
                if (!partial.renameTo(target)) {
                    partial.delete()
                    throw IOException("تعذّر نقل libvosk.so إلى مكانه")
                }
                setVerifiedLength(target.length())
                return@withContext
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                last = e
                // Backoff doubles from two seconds: attempts 0, 1 and 2 wait 2000, 4000 and 8000
                // ms. The fourth failure falls straight through to the throw.
                if (attempt < 3) delay(2_000L shl minOf(attempt, 3))
            }
        }
        // Rethrows the last attempt's error, so the caller sees the most recent cause.
        throw last ?: IOException("فشل تنزيل libvosk.so")
    }

    private suspend fun downloadOnce(partial: File, spec: Spec, abi: String) {
        val url = R2ContentUrls.urlForPath(R2_BASE + abi + "/" + LIB_NAME)
            ?: (R2_BASE + abi + "/" + LIB_NAME)
        // Resume offset: bytes already in the partial file from an earlier attempt.
        val startExisting = if (partial.isFile) partial.length() else 0L

        // يُستأنَف التنزيل من طول الملف الجزئي الحالي.
        var output: FileOutputStream? = null
        try {
            HttpDownloader.download(
                client,
                url,
                startExisting,
                onResponse = { resp ->
                    // A 206 continues the partial file; a 200 starts it over; anything else is refused.
                    val ok = resp.statusCode == 200 || resp.statusCode == 206
                    if (ok) output = FileOutputStream(partial, resp.statusCode == 206 && startExisting > 0L)
                    ok
                },
                chunk = { chunk: ByteArray, size: Int ->
                    output?.write(chunk, 0, size)
                },
            )
        } finally {
            // Close errors are swallowed; the length and hash checks below decide whether the file
            // is usable.
            runCatching { output?.close() }
        }

        // A wrong size deletes the partial, so a corrupt resume cannot be continued by the next
        // attempt.
        if (partial.length() != spec.bytes) {
            val actualLength = partial.length()
            partial.delete()
            throw IOException("طول libvosk.so غير مطابق: $actualLength بدل ${spec.bytes}")
        }
        if (!verifySha256(partial, spec.sha256)) {
            partial.delete()
            throw IOException("بصمة SHA256 لـlibvosk.so غير مطابقة")
        }
    }

    private fun isValidFile(target: File, spec: Spec): Boolean {
        if (!target.isFile) return false
        // Fast path: the file length matches the last verified length and the spec size, so no
        // hash is computed.
        if (verifiedLength == target.length() && verifiedLength == spec.bytes) return true
        if (target.length() != spec.bytes) return false
        val ok = verifySha256(target, spec.sha256)
        if (ok) setVerifiedLength(target.length())
        return ok
    }

    private fun setVerifiedLength(value: Long) {
        verifiedLength = value
    }

    private fun verifySha256(file: File, expectedSha256: String): Boolean {
        try {
            val digest = MessageDigestSha256()
            file.inputStream().use { input ->
                val buf = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buf)
                    if (read == -1) break
                    // Only the bytes actually read are fed to the digest, not the whole buffer.
                    digest.update(read, buf)
                }
            }
            return digest.digestHex().equals(expectedSha256, ignoreCase = true)
        } catch (e: Exception) {
            // Any read or digest error counts as a mismatch, not a thrown failure.
            return false
        }
    }
}
