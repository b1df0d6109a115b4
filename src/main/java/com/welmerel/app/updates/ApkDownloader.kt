/*
 * Downloads an update APK into an app-private "updates" folder, resumes from a partial file and
 * accepts the result only when its SHA-256 matches the manifest. The public download call first
 * deletes leftovers from other versions, reuses a matching finished APK, checks free space, then
 * retries downloadAttempt with backoff. Each attempt appends to the .part file through
 * HttpDownloader and then hands off to finalizeDownload, which hashes the part and renames it to
 * the .apk. A hash mismatch, a server size mismatch or an ApkDownloadException ends the loop,
 * while any other exception is retried.
 */
package com.welmerel.app.updates

import android.content.Context
import android.os.SystemClock
import com.welmerel.shared.data.pocketbase.HttpDownloader
import com.welmerel.shared.data.pocketbase.MessageDigestSha256
import com.welmerel.shared.data.pocketbase.buildHttpClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref

object ApkDownloader {
    private fun partFile(context: Context, versionCode: Long): File =
        File(updatesDir(context), "update-$versionCode.part")
    private const val MAX_ATTEMPTS = 8
    /** يُبلَّغ عن التقدم مرة كل 400 مللي ثانية كحد أقصى. */
    private const val PROGRESS_THROTTLE_MS = 400L
    private const val METERED_CHECK_MS = 2_000L
    /**
     * Built on first use and then shared by every download through this object.
     */
    private val client by lazy { buildHttpClient() }

    suspend fun download(
        context: Context,
        manifest: UpdateManifest,
        progressSink: (downloaded: Long, total: Long) -> Unit,
        manual: Boolean,
        onStreamReady: () -> Unit,
        onVerifyingState: () -> Unit,
    ): File = withContext(Dispatchers.IO) {
        // Uses the application context so the long IO work keeps no reference to a shorter-lived
        // context.
        val ctx = context.applicationContext
        val onProgress = progressSink
        val onVerifying = onVerifyingState
        // A download the user started may use any network; an automatic one pauses on a metered one.
        val allowMetered = manual || ApkUpdateManager.isMobileDataAllowed(ctx)
        val dir = updatesDir(ctx)
        dir.mkdirs()
        try {
            val keepVersion = manifest.versionCode
            // حذف ملفات الإصدارات الأخرى المتبقية من تنزيلات سابقة
            val current = updatesDir(ctx)
            if (current.exists()) {
                current.listFiles()?.forEach { f ->
                    val n = f.name
                    // With versionCode 42 this keeps update-42.apk and update-42.part but deletes
                    // update-41.apk; any failure while cleaning is ignored.
                    if (n.startsWith("update-") &&
                        (n.endsWith(".apk") || n.endsWith(".part")) &&
                        !n.contains("update-$keepVersion.")
                    ) {
                        f.delete()
                    }
                }
            }
        } catch (_: Throwable) {
        }
        val part = partFile(ctx, manifest.versionCode)
        val apk = File(updatesDir(ctx), "update-${manifest.versionCode}.apk")
        // Fails before any network use, since without a hash the file could never be verified.
        if (!manifest.hasSha256) {
            throw ApkDownloadException("\u0645\u0644\u0641 \u0627\u0644\u062a\u062d\u062f\u064a\u062b \u0628\u0644\u0627 \u0628\u0635\u0645\u0629 \u062a\u062d\u0642\u0642 \u2014 \u064a\u062c\u0628 \u0625\u0635\u0644\u0627\u062d latest.json \u0639\u0644\u0649 \u0627\u0644\u062e\u0627\u062f\u0645 \u0623\u0648\u0644\u0627\u064b")
        }
        // A finished APK from an earlier run is reused if it passes the checks. When the size is
        // unknown (zero or less), only the hash is compared.
        if (apk.exists() && apk.length() > 0L) {
            onVerifying()
            val ok = (manifest.sizeBytes <= 0L || apk.length() == manifest.sizeBytes) &&
                fileSha256(apk).equals(manifest.sha256, true)
            if (ok) return@withContext apk
            apk.delete()
        }
        // جزء أكبر من الحجم المُعلَن لن تطابق بصمته أبداً — نحذفه.
        if (manifest.sizeBytes > 0L && part.exists() && part.length() > manifest.sizeBytes) {
            part.delete()
        }
        // المساحة اللازمة: 2.2 ضعف الحجم المُعلَن، أو 400 ميجا إن لم يُعلَن الحجم.
        val needSpace =
            if (manifest.sizeBytes > 0L) (manifest.sizeBytes * 2.2).toLong() else 400L * 1024 * 1024
        // Example: a declared size of 100 MB needs 220 MB usable in the updates folder.
        if (dir.usableSpace < needSpace)
            throw ApkDownloadException("\u0644\u0627 \u062a\u0648\u062c\u062f \u0645\u0633\u0627\u062d\u0629 \u0643\u0627\u0641\u064a\u0629 \u0639\u0644\u0649 \u0627\u0644\u0642\u0631\u0635 \u0644\u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u062a\u062d\u062f\u064a\u062b")
        // فشل بصمة جزء مُستكمَل يُعاد مرة واحدة من الصفر دون احتسابها محاولة.
        var trustCache = false
        var lastError: Exception? = null
        var attempt = 0
        while (attempt < MAX_ATTEMPTS) {
            try {
                return@withContext downloadAttempt(
                    manifest, part, apk, allowMetered, onProgress, onStreamReady, onVerifying,
                )
            } catch (shaEx: ShaMismatchException) {
                // finalizeDownload has already deleted the bad part, so continuing restarts from
                // offset zero without using up an attempt. A second mismatch throws because
                // trustCache is now true.
                if (shaEx.mayRetry && !trustCache) { trustCache = true; continue }
                throw ApkDownloadException("\u0628\u0635\u0645\u0629 \u0627\u0644\u0645\u0644\u0641 \u063a\u064a\u0631 \u0645\u0637\u0627\u0628\u0642\u0629 \u2014 \u0623\u0639\u062f \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629")
            } catch (e: ServerSizeMismatchException) {
                throw ApkDownloadException("\u062d\u062c\u0645 \u0627\u0644\u0645\u0644\u0641 \u0639\u0644\u0649 \u0627\u0644\u0633\u064a\u0631\u0641\u0631 \u0644\u0627 \u064a\u0637\u0627\u0628\u0642 \u0627\u0644\u0645\u0639\u0644\u0646 \u2014 \u0623\u0635\u0644\u062d latest.json")
            } catch (e: CancellationException) {
                throw e
            } catch (e: ApkDownloadException) {
                // خطأ نهائي: لا إعادة محاولة.
                throw e
            } catch (e: Exception) {
                lastError = e
                // The backoff comes from 3000 shl min(attempt, 3): 6 s, 12 s, then 24 s for every
                // later attempt. With eight attempts there are at most seven waits.
                attempt++
                if (attempt < MAX_ATTEMPTS) {
                    // تراجع: 3 ثوانٍ مضاعفة حتى 30 ثانية كحد أقصى.
                    delay((3_000L shl minOf(attempt, 3)).coerceAtMost(30_000L))
                }
            }
        }
        // Reached only after every attempt failed with a retryable error; the last one is attached
        // as the cause.
        throw ApkDownloadException("\u062a\u0639\u0630\u0631 \u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u062a\u062d\u062f\u064a\u062b \u2014 \u062a\u062d\u0642\u0642 \u0645\u0646 \u0627\u062a\u0635\u0627\u0644\u0643 \u0648\u062d\u0627\u0648\u0644 \u0645\u062c\u062f\u062f\u0627\u064b", lastError)
    }

    private suspend fun downloadAttempt(
        manifest: UpdateManifest,
        part: File,
        apk: File,
        allowMetered: Boolean,
        onProgress: (downloaded: Long, total: Long) -> Unit,
        onStreamReady: () -> Unit,
        onVerifying: () -> Unit,
    ): File {
        // الجزء مكتمل الحجم: يكفي التحقق من بصمته.
        if (manifest.sizeBytes > 0L &&
            part.exists() && part.length() == manifest.sizeBytes
        ) {
            // The bytes are already all on disk. Passing true lets a mismatch trigger one clean
            // re-download instead of a final error.
            finalizeDownload(part, apk, manifest, onVerifying, trustCache = true)
            return apk
        }
        // The existing part length is the resume offset, and downloaded starts there so progress
        // counts the bytes already saved.
        val startOffset = if (part.exists()) part.length() else 0L
        val downloaded = Ref.LongRef().apply { element = startOffset }
        // A total of -1 stands for an unknown size.
        val total = Ref.LongRef().apply { element = manifest.sizeBytes.takeIf { it > 0L } ?: -1L }
        // Holds whatever output stream the response handler stores, so the finally block can close
        // it even if the transfer fails midway.
        val sinkCursor = Ref.ObjectRef<FileOutputStream?>()
        try {
            HttpDownloader.download(
                client, updatesHostUrl(manifest.apkUrl), startOffset,
                onResponse = { ApkDownloadWriter(startOffset, part, downloaded, manifest, total, sinkCursor)(it).also { onStreamReady() } },
                chunk = ApkChunkWriter(allowMetered, Ref.LongRef(), sinkCursor, downloaded, Ref.LongRef(), onProgress, total),
            )
        } finally {
            // Closing failures are swallowed so they cannot replace the exception from the
            // transfer.
            runCatching { sinkCursor.element?.close() }
        }
        if (manifest.sizeBytes > 0L && part.length() != manifest.sizeBytes) {
            // A plain IOException falls into the generic catch in download, so a short transfer is
            // retried and resumes from the current part length.
            throw IOException(
                "incomplete update APK: ${part.length()} of ${manifest.sizeBytes} bytes",
            )
        }
        // Only a resumed part is trusted enough to retry on a mismatch. A mismatch after a
        // download from zero is final.
        finalizeDownload(part, apk, manifest, onVerifying, startOffset > 0L)
        return apk
    }

    private fun finalizeDownload(
        part: File,
        apk: File,
        manifest: UpdateManifest,
        onVerifying: () -> Unit,
        trustCache: Boolean,
    ) {
        onVerifying()
        // Hashes compare case-insensitively, so upper- or lower-case hex in the manifest both
        // match.
        if (!fileSha256(part).equals(manifest.sha256, true)) {
            part.delete()
            throw ShaMismatchException(trustCache)
        }
        // Any old APK is removed first so the rename has a free target. A failed rename deletes
        // the part and ends with a final error.
        if (apk.exists()) apk.delete()
        if (!part.renameTo(apk)) {
            part.delete()
            throw ApkDownloadException("\u062a\u0639\u0630\u0631 \u062d\u0641\u0638 \u0645\u0644\u0641 \u0627\u0644\u062a\u062d\u062f\u064a\u062b \u0639\u0644\u0649 \u0627\u0644\u0642\u0631\u0635")
        }
    }

    fun updatesDir(context: Context): File {
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files directory is then used.
        val base = context.getExternalFilesDir(null) ?: context.filesDir
        return File(base, "updates")
    }

    private fun fileSha256(file: File): String {
        val md = MessageDigestSha256()
        file.inputStream().use { inputStream ->
            val buffer = ByteArray(65536)
            while (true) {
                val nread = inputStream.read(buffer)
                if (nread == -1) break
                md.update(nread, buffer)
            }
        }
        return md.digestHex()
    }

}
