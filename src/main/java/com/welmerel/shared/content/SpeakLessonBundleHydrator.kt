package com.welmerel.shared.content

import com.welmerel.shared.core.AppLogger
import com.welmerel.shared.crypto.ContentCrypto
import com.welmerel.shared.data.pocketbase.MessageDigestSha256
import java.util.zip.ZipInputStream
import okio.buffer

/**
 * Unpacks a lesson bundle (a zip that came down as one content file, or shipped in the assets) into
 * the content store beside it, so its lessons read like any other downloaded file.
 */
object SpeakLessonBundleHydrator {

    /** Returns how many files were unpacked; 0 when the bundle is missing or unreadable. */
    fun hydrateNow(assetName: String): Int {
        var count = 0
        eachFile(assetName) { path, read ->
            val plain = read()
            val digest = MessageDigestSha256().apply { update(plain.size, plain) }.digestHex()
            if (ContentStore.getSha(path) == digest && ContentStore.isCached(path)) return@eachFile
            val bytes = if (ContentCrypto.hasEncryptableExtension(path)) ContentCrypto.encryptWithKeyRecovery(plain) else plain
            val target = ContentStore.resolveChild(ContentStore.requireRoot(), path)
            target.parent?.let { ContentStore.fileSystem().createDirectories(it) }
            ContentStore.fileSystem().write(target) { write(bytes) }
            ContentStore.updateEntry(plain.size.toLong(), path, digest)
            // Its lessons reach the lesson repository as downloaded ones do.
            LessonSyncManager.get()?.onLessonFileReady(path)
            count++
        }?.onFailure { AppLogger.log("فك حزمة الدروس ${ContentStore.normalizePath(assetName)} فشل: ${it.message}") }
        return count
    }

    /** The store paths of the files the bundle holds; none when it is missing or unreadable. */
    fun unpackedPaths(assetName: String): List<String> {
        val paths = mutableListOf<String>()
        return if (eachFile(assetName) { path, _ -> paths += path }?.isSuccess == true) paths else emptyList()
    }

    /** Hands each file of the bundle its store path and a reader of its bytes; null when the bundle is missing. */
    private fun eachFile(assetName: String, each: (String, () -> ByteArray) -> Unit): Result<Unit>? {
        val dir = ContentStore.normalizePath(assetName).substringBeforeLast('/', "")
        val source = ContentStore.open(assetName) ?: return null
        return runCatching {
            ZipInputStream(source.buffer().inputStream()).use { zip ->
                // A name climbing out of the bundle's folder is refused by normalizePath.
                generateSequence { zip.nextEntry }.filterNot { it.isDirectory }
                    .forEach { each(ContentStore.normalizePath(if (dir.isEmpty()) it.name else "$dir/${it.name}"), zip::readBytes) }
            }
        }
    }
}
