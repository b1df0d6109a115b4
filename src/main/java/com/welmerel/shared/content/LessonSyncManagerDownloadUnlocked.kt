/*
 * Downloads one content record into a temporary .part file, hashing the bytes as they stream
 * through ChunkWriter. It then checks that hash against the record, encrypts the file when its
 * extension calls for it, moves it to its final path, and records size, path and hash in
 * ContentStore.
 */
package com.welmerel.shared.content

import com.welmerel.shared.core.AppLogger
import com.welmerel.shared.crypto.ContentCrypto
import com.welmerel.shared.data.pocketbase.HttpDownloader
import com.welmerel.shared.data.pocketbase.MessageDigestSha256
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.R2ContentUrls
import com.welmerel.app.utils.audio.asr.ChunkWriter
import kotlin.jvm.internal.Ref
import okio.buffer
import java.io.IOException

/**
 * يُنزّل [rec] إلى ملف مؤقت ويتحقق من بصمته، ثم يشفّره عند الحاجة وينقله إلى مكانه النهائي.
 */
internal suspend fun LessonSyncManager.downloadUnlocked(
    rec: ContentFileRec,
    allowUnverified: Boolean,
) {
    val key = ContentStore.normalizePath(rec.path)
    val signedUrl = R2ContentUrls.urlFor(key)
    // A signed URL is preferred; without one, the URL is the configured base URL plus the encoded
    // key.
    val url = if (signedUrl != null) {
        AppLogger.message("signed_url: $key")
        signedUrl
    } else {
        AppLogger.message("fallback_r2dev: $key — التوقيع الخادمي فشل، يُنزَّل من الرابط العام المؤقت")
        "${PocketBaseClient.config().baseUrl.trimEnd('/')}/${UriEncoder.encode(key)}"
    }
    // Slashes become underscores so every temp file sits flat in one directory, e.g. "a/b.mp3"
    // becomes "a_b.mp3.part".
    val tmp = ContentStore.getTempDir().resolve("${key.replace('/', '_')}.part")
    val digest = MessageDigestSha256()
    val prefixHolder = Ref.LongRef()
    val tmpHolder = Ref.LongRef()

    fileSystem().sink(tmp, false).buffer().use { sink ->
        HttpDownloader.download(
            client = pocketClient(),
            url = url,
            onResponse = { if (it.statusCode !in 200..299) throw IOException("HTTP ${it.statusCode} لملف $key") else true },
            chunk = ChunkWriter(sink, digest, prefixHolder, tmpHolder, this, rec),
        )
    }

    val got = digest.digestHex()
    // An empty record hash skips this comparison; a mismatch deletes the temp file before
    // throwing.
    if (rec.sha256.isNotEmpty() && got != rec.sha256) {
        fileSystem().delete(tmp, false)
        throw IOException("بصمة غير مطابقة لملف $key")
    }
    // A record without a hash is accepted only when allowUnverified is true.
    if (rec.sha256.isEmpty() && !allowUnverified) {
        fileSystem().delete(tmp, false)
        throw IOException("بصمة sha256 غائبة عن سجل $key — رُفض التنزيل غير المتحقق")
    }
    val root = ContentStore.requireRoot()
    val target = resolveTarget(root, key)
    target.parent?.let { fileSystem().createDirectories(it) }
    if (ContentCrypto.hasEncryptableExtension(key)) {
        // يُشفَّر الملف المؤقت في مكانه قبل نقله
        val plain = fileSystem().source(tmp).buffer().use { src -> src.readByteArray() }
        val triple = ContentCrypto.encryptWithKeyRecovery(plain)
        fileSystem().sink(tmp, false).buffer().use { sink -> sink.write(triple) }
    }
    if (fileSystem().exists(target)) fileSystem().delete(target, false)
    if (!isSameFile(tmp, target)) {
        fileSystem().copy(tmp, target)
        fileSystem().delete(tmp, false)
    }
    // The stored hash is of the downloaded plaintext, taken before any encryption.
    ContentStore.updateEntry(size = rec.size, path = key, sha256 = got)
}
