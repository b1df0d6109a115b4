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
        val bundle = ContentStore.normalizePath(assetName)
        val dir = bundle.substringBeforeLast('/', "")
        val source = ContentStore.open(bundle) ?: return 0
        var count = 0
        runCatching {
            ZipInputStream(source.buffer().inputStream()).use { zip ->
                while (true) {
                    val entry = zip.nextEntry ?: break
                    if (entry.isDirectory) continue
                    // A name climbing out of the bundle's folder is refused by normalizePath.
                    val path = ContentStore.normalizePath(if (dir.isEmpty()) entry.name else "$dir/${entry.name}")
                    val plain = zip.readBytes()
                    val digest = MessageDigestSha256().apply { update(plain.size, plain) }.digestHex()
                    if (ContentStore.getSha(path) == digest && ContentStore.isCached(path)) continue
                    val bytes = if (ContentCrypto.hasEncryptableExtension(path)) ContentCrypto.encryptWithKeyRecovery(plain) else plain
                    val target = ContentStore.resolveChild(ContentStore.requireRoot(), path)
                    target.parent?.let { ContentStore.fileSystem().createDirectories(it) }
                    ContentStore.fileSystem().write(target) { write(bytes) }
                    ContentStore.updateEntry(plain.size.toLong(), path, digest)
                    // Its lessons reach the lesson repository as downloaded ones do.
                    LessonSyncManager.get()?.onLessonFileReady(path)
                    count++
                }
            }
        }.onFailure { AppLogger.log("فك حزمة الدروس $bundle فشل: ${it.message}") }
        return count
    }

    /** The store paths of the files the bundle holds; none when it is missing or unreadable. */
    fun unpackedPaths(assetName: String): List<String> {
        val bundle = ContentStore.normalizePath(assetName)
        val dir = bundle.substringBeforeLast('/', "")
        val source = ContentStore.open(bundle) ?: return emptyList()
        return runCatching {
            ZipInputStream(source.buffer().inputStream()).use { zip ->
                generateSequence { zip.nextEntry }.filterNot { it.isDirectory }
                    .map { ContentStore.normalizePath(if (dir.isEmpty()) it.name else "$dir/${it.name}") }.toList()
            }
        }.getOrDefault(emptyList())
    }
}
