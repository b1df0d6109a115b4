package com.welmerel.shared.content

import com.welmerel.shared.core.AppLogger
import com.welmerel.shared.crypto.ContentCrypto
import com.welmerel.shared.data.pocketbase.HttpDownloader
import com.welmerel.shared.data.pocketbase.MessageDigestSha256
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.R2ContentUrls
import kotlin.jvm.internal.c0_2
import java.io.IOException

/**
 * يُنزّل [rec] إلى ملف مؤقت ويتحقق من بصمته، ثم يشفّره عند الحاجة وينقله إلى مكانه النهائي.
 */
internal suspend fun LessonSyncManager.downloadUnlocked(
    rec: ContentFileRec,
    allowUnverified: Boolean,
) {
    val key = ContentStore.normalizePath(rec.path)
    val signedUrl = R2ContentUrls.signedUrl(key)
    // If signing returns null, the file comes from the configured base URL plus the encoded key,
    // and the log line marks which path was used.
    val url = if (signedUrl != null) {
        AppLogger.message("signed_url: $key")
        signedUrl
    } else {
        AppLogger.message("fallback_r2dev: $key — التوقيع الخادمي فشل، يُنزَّل من الرابط العام المؤقت")
        "${PocketBaseClient.config().baseUrl.trimEnd('/')}/${UriEncoder.encodePath(key)}"
    }
    // Slashes are flattened so nested keys get one flat temp name; for example, "a/b.mp3" becomes
    // "a_b.mp3.part".
    val tmp = ContentStore.tempDir.e("${key.replace('/', '_')}.part")
    val digest = MessageDigestSha256()
    val prefixHolder = c0_2()
    val tmpHolder = c0_2()

    ss.a_2.g(fileSystem().Z(tmp, false)).use { sink ->
        HttpDownloader.download(
            client = pocketClient(),
            url = url,
            describe = { key },
            sink = ChunkWriter(sink, digest, prefixHolder, tmpHolder, this, rec),
        )
    }

    val got = digest.digestHex()
    // got hashes the downloaded bytes before any encryption, so it is compared against the
    // server's plaintext hash. A mismatch throws IOException.
    if (rec.sha256.isNotEmpty() && got != rec.sha256) {
        fileSystem().R(tmp, false)
        throw IOException("بصمة غير مطابقة لملف $key")
    }
    // A record with no hash is accepted only when allowUnverified is true.
    if (rec.sha256.isEmpty() && !allowUnverified) {
        fileSystem().R(tmp, false)
        throw IOException("بصمة sha256 غائبة عن سجل $key — رُفض التنزيل غير المتحقق")
    }
    val root = ContentStore.requireRoot()
    val target = resolveTarget(root, key)
    target.c()?.let { fileSystem().q(it) }
    if (ContentCrypto.hasEncryptableExtension(key)) {
        // يُشفَّر الملف المؤقت في مكانه قبل نقله
        val plain = ss.a_2.h(fileSystem().a0(tmp)).use { src -> src.w() }
        val triple = ContentCrypto.encryptWithKeyRecovery(plain)
        ss.a_2.g(fileSystem().Z(tmp, false)).use { sink -> sink.write(triple) }
    }
    if (fileSystem().S(target)) fileSystem().R(target, false)
    if (!isSameFile(tmp, target)) {
        fileSystem().h(tmp, target)
        fileSystem().R(tmp, false)
    }
    // The entry stores got, the plaintext hash, even when the stored file was encrypted.
    ContentStore.updateEntry(size = rec.size, path = key, sha256 = got)
}
