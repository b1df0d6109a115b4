/*
 * Keeps a local cache of content files under the app's private files directory, tracked by a JSON
 * manifest that maps each path to a hash, size and timestamp, and falls back to bundled assets for
 * anything not cached. Reads go through open: it normalizes the path, checks the in-memory
 * manifest and the disk, and returns a decrypted stream, the raw file when it lacks the crypto
 * header, or the asset. The cache is ignored until initialize has run; initialize loads the
 * manifest, copies a manifest from an older external-storage location if needed, and starts a
 * background job that moves files from there. Each manifest change replaces the whole map and
 * rewrites the file through a temp file and a move.
 */
package com.welmerel.shared.content

import android.os.StatFs
import com.welmerel.shared.core.AppLogger
import com.welmerel.shared.core.AppPathProvider
import com.welmerel.shared.core.PlatformResources
import com.welmerel.shared.core.platformIoDispatcher
import com.welmerel.shared.crypto.ContentCrypto
import com.welmerel.shared.crypto.DecryptOutcome
import com.welmerel.shared.data.pocketbase.PlatformLock
import com.welmerel.shared.data.pocketbase.SharedAndroid
import com.welmerel.shared.data.pocketbase.welmeRelJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okio.Buffer
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.Source
import okio.buffer
import java.io.File
import java.io.IOException

object ContentStore {
    private const val TAG = "ContentStore"
    private const val MANIFEST_FILE = "content_manifest.json"

    /**
     * Read without a lock by most methods; while false, open and isCached ignore the manifest and
     * serve only assets.
     */
    @Volatile private var initialized: Boolean = false
    /**
     * An immutable map swapped whole on each change, so a reader always sees one complete snapshot
     * without locking.
     */
    @Volatile private var manifest: Map<String, Entry> = emptyMap()
    /**
     * Assigned only in initialize; getFreeSpace, getTempDir, requireRoot, resolveFile and
     * saveManifest throw UninitializedPropertyAccessException if called before it.
     */
    private lateinit var root: Path
    /**
     * Non-null only when the external content directory existed at init; the migration job clears
     * it when done, after which resolveFile stops looking there.
     */
    @Volatile private var legacyRoot: Path? = null
    private val fs = FileSystem.SYSTEM

    private val manifestWriteLock = PlatformLock()
    private val initLock = PlatformLock()
    /**
     * SupervisorJob keeps one failed migration job from cancelling the scope.
     */
    private val migrationScope = CoroutineScope(SupervisorJob() + platformIoDispatcher())

    @Serializable data class Entry(val sha: String, val size: Long, @SerialName("") val ts: Long) {
        override fun toString(): String = "Entry(sha=$sha, size=$size$ts)"
    }
    @Serializable data class ManifestFile(val files: Map<String, Entry> = emptyMap())

    /**
     * Reads the whole stream as UTF-8 and closes it; null when neither a cached file nor an asset
     * can be opened.
     */
    fun readText(path: String): String? = open(path)?.buffer()?.use { it.readUtf8() }
    fun readFile(path: String): String? = readText(path)
    fun getJson(path: String): String? = readText(path)
    fun listFiles(dirPath: String): List<String> = list(dirPath)
    fun getContent(path: String): String? = resolveUri(path)

    fun openSource(path: String): Source? = open(path)

    fun open(path: String): Source? {
        val p = normalizePath(path)
        // A manifest entry alone is not enough: the file must also exist in root or the legacy
        // root, otherwise the asset is used.
        if (initialized && manifest.containsKey(p)) {
            // A cached file that cannot be opened yields null instead of the bundled asset
            resolveFile(p)?.let { file -> return runCatching { openDecrypted(file, p) }.getOrNull() }
        }
        return PlatformResources.readAsset(p)
    }

    /**
     * Reads up to four bytes to test for the magic header; a file shorter than four bytes, such as
     * a 2-byte one (n = 2), is replayed unchanged.
     */
    private fun openDecrypted(file: Path, path: String): Source? {
        val src = fs.source(file).buffer()
        val head = ByteArray(4)
        var n = 0
        while (n < head.size) {
            val r = src.read(head, n, head.size - n)
            // A zero-byte read also ends the loop so it cannot spin.
            if (r == -1 || r == 0) break
            n += r
        }
        // An empty file yields null, and open then returns null rather than the asset.
        if (n == 0) { src.close(); return null }
        if (n < 4 || !ContentCrypto.hasMagicHeader(head)) {
            return HeadThenTailSource(head, n, src)
        }
        // Encrypted files are read fully into memory and the header is rejoined to the rest before
        // decrypt sees them.
        val blob = try { src.readByteArray() } finally { src.close() }
        return when (val outcome = ContentCrypto.decrypt(head + blob)) {
            is DecryptOutcome.Ok -> Buffer().apply { write(outcome.plain) }
            // The entry and file are kept here so a later read may succeed once the key is
            // available.
            DecryptOutcome.KeyUnavailable -> {
                AppLogger.log("تعذر الوصول لمفتاح Keystore مؤقتاً — بقاء $path في البيان بلا إعادة تنزيل")
                null
            }
            // A corrupt file is dropped from the manifest and disk, so later opens fall through to
            // the asset.
            DecryptOutcome.Corrupt -> {
                AppLogger.log("$path تالف فعلاً — يُسقط من البيان لإعادة تنزيله")
                deleteContent(path)
                null
            }
        }
    }

    /** Replays the already-read header bytes before reading on from the underlying source. */
    internal class HeadThenTailSource(
        private val head: ByteArray,
        private val headLen: Int,
        private val tail: BufferedSource,
    ) : Source {
        /**
         * Counts header bytes already handed out; once it reaches headLen every read goes to tail.
         */
        private var pos = 0
        override fun read(sink: Buffer, byteCount: Long): Long {
            if (byteCount == 0L) return 0L
            if (pos < headLen) {
                // With headLen 3, pos 0 and byteCount 8192, this writes 3 bytes and returns 3; the
                // next call reads from tail.
                val toWrite = minOf(byteCount, (headLen - pos).toLong()).toInt()
                sink.write(head, pos, toWrite)
                pos += toWrite
                return toWrite.toLong()
            }
            return tail.read(sink, byteCount)
        }
        override fun timeout() = tail.timeout()
        @Throws(IOException::class)
        override fun close() { tail.close() }
    }

    fun resolveUri(path: String): String? {
        val p = normalizePath(path)
        if (isCached(p)) {
            return Uri.FILE + resolveChild(root, normalizePath(p))
        }
        return if (PlatformResources.readAsset(normalizePath(p))?.also { runCatching { it.close() } } != null) Uri.ASSET + p else null
    }

    /**
     * Returns the real location, which may be under the legacy root while migration is pending.
     */
    fun getFilePath(path: String): String? =
        if (isCached(path)) resolveFile(normalizePath(path))?.toString() else null

    fun resolvePath(path: String): String? = getFilePath(path)

    fun isCached(path: String): Boolean {
        if (!initialized) return false
        val p = normalizePath(path)
        return manifest.containsKey(p) && resolveFile(p) != null
    }

    fun init() = ensureInitialized()

    /**
     * Checks the volatile flag, then rechecks under initLock, so concurrent callers run initialize
     * once.
     */
    fun ensureInitialized() {
        if (initialized) return
        initLock.runSynchronized { if (!initialized) initialize() }
    }

    fun initialize() {
        if (initialized) return
        root = AppPathProvider.getAppContext().filesDir.absolutePath.toPath().resolve("content")
        fs.createDirectories(root)

        legacyRoot = AppPathProvider.getAppContext().getExternalFilesDir(null)
            ?.let { File(it, "content") }
            ?.takeIf { it.isDirectory }
            ?.absolutePath?.toPath()

        val newManifest = root.resolve(MANIFEST_FILE)
        // The legacy manifest is copied only when the new one is missing, so an existing new
        // manifest wins.
        if (legacyRoot != null && !isFile(newManifest)) {
            legacyRoot?.resolve(MANIFEST_FILE)?.let { legacyManifest ->
                if (isFile(legacyManifest)) runCatching { fs.copy(legacyManifest, newManifest) }
            }
        }

        val manifestFile = root.resolve(MANIFEST_FILE)
        if (fs.exists(manifestFile)) {
            runCatching {
                val mf = welmeRelJson.decodeFromString(
                    ManifestFile.serializer(),
                    fs.source(manifestFile).buffer().use { it.readUtf8() }
                )
                // Entries are merged onto the current map; a decode failure is logged and leaves
                // the map unchanged.
                mf.files.forEach { (k, v) -> manifest = manifest + (k to v) }
            }.onFailure { AppLogger.log("قراءة البيان فشلت: ${it.message}") }
        }

        // Set before migration finishes; until then resolveFile still finds files left in the
        // legacy root.
        initialized = true

        val legacySnapshot = legacyRoot
        if (legacySnapshot != null) {
            migrationScope.launch {
                runCatching {
                    // Each regular file gets a forward-slash path relative to the legacy root;
                    // temp files are skipped and files already in the new root are only deleted.
                    fs.listRecursively(legacySnapshot).filter { isFile(it) }.forEach { path ->
                        val rel = path.toString().removePrefix(legacySnapshot.toString())
                            .trimStart('/', '\\').replace('\\', '/')
                        if (rel.startsWith(".tmp/")) return@forEach
                        val target = resolveChild(root, rel)
                        if (rel == MANIFEST_FILE || isFile(target)) {
                            // Already present in the new location
                            fs.delete(path, mustExist = false)
                            return@forEach
                        }
                        runCatching {
                            var b = fs.source(path).buffer().use { it.readByteArray() }
                            // Files with an encryptable extension that lack the header are
                            // encrypted as they move.
                            if (ContentCrypto.hasEncryptableExtension(rel) && !ContentCrypto.hasMagicHeader(b)) {
                                b = ContentCrypto.encrypt(b)
                            }
                            target.parent?.let { fs.createDirectories(it) }
                            val tmp = target.parent!!.resolve(target.name + "")
                            fs.sink(tmp).buffer().use { it.write(b) }
                            // If the atomic move fails, the temp file is copied and then removed.
                            if (!moveFile(tmp, target)) {
                                fs.copy(tmp, target)
                                fs.delete(tmp, mustExist = false)
                            }
                            // The legacy file is deleted only after the target is written; a
                            // failure is logged and the loop goes on to the next file.
                            fs.delete(path, mustExist = false)
                        }.onFailure { AppLogger.log("هجرة ملف فشلت: ${it.message}") }
                    }
                    // The legacy tree is then removed recursively, and legacyRoot is cleared even
                    // if the walk threw.
                    fs.deleteRecursively(legacySnapshot)
                }.onFailure { AppLogger.log("هجرة الموقع القديم فشلت: ${it.message}") }
                legacyRoot = null
            }
        }
    }

    /**
     * Stores the path as given and takes no lock; updateEntry normalizes the path and holds
     * manifestWriteLock around this.
     */
    fun putEntry(size: Long, path: String, sha: String) {
        manifest = manifest + (path to Entry(sha = sha, size = size, ts = System.currentTimeMillis()))
        saveManifest()
    }

    fun updateEntry(size: Long, path: String, sha256: String) {
        val p = normalizePath(path)
        manifestWriteLock.runSynchronized {
            putEntry(size, p, sha256)
        }
    }

    /**
     * The manifest entry is removed under the lock before the file is deleted from root and from
     * any legacy root.
     */
    fun deleteContent(path: String) {
        manifestWriteLock.runSynchronized { remove(path) }
        fs.delete(resolveChild(root, normalizePath(path)), mustExist = false)
        legacyRoot?.let { fs.delete(resolveChild(it, path), mustExist = false) }
    }

    fun remove(path: String) {
        // Saves only when the key existed, so removing an absent path leaves the file untouched.
        if (manifest.containsKey(path)) {
            manifest = manifest - path
            saveManifest()
        }
    }

    fun getManifest(): Map<String, Entry> = manifest
    fun fileSystem(): FileSystem = fs
    fun getSha(path: String): String? = manifest[normalizePath(path)]?.sha
    fun isFile(path: Path): Boolean = fs.metadataOrNull(path)?.isRegularFile == true
    fun moveFile(from: Path, to: Path): Boolean = try {
        fs.atomicMove(from, to)
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Free bytes on the filesystem holding root; Long.MAX_VALUE when StatFs fails, so callers see
     * no limit.
     */
    fun getFreeSpace(): Long {
        val dir = root
        return try {
            StatFs(dir.toString()).availableBytes
        } catch (e: Exception) {
            Long.MAX_VALUE
        }
    }

    /**
     * Created on every call; migration skips this directory.
     */
    fun getTempDir(): Path =
        root.resolve(".tmp").also { fs.createDirectories(it) }

    fun requireRoot(): Path = root

    /**
     * Looks in root first, then the legacy root; null when neither holds a regular file.
     */
    fun resolveFile(path: String): Path? {
        val path2 = resolveChild(root, path)
        if (isFile(path2)) return path2
        return legacyRoot?.let { resolveChild(it, path) }?.takeIf { isFile(it) }
    }

    /**
     * Merges immediate children from manifest keys with the asset listing, without duplicates and
     * in manifest order first. With keys a/b/c.json and a/d.json, list("a") gives b and d.json; an
     * empty path lists the top level.
     */
    fun list(dirPath: String): List<String> {
        val p = normalizePath(dirPath)
        val set = linkedSetOf<String>()
        val dirPrefix = if (p.isEmpty()) "" else "$p/"

        manifest.keys.forEach { key ->
            if (key.startsWith(dirPrefix)) {
                val remainder = key.removePrefix(dirPrefix)
                if (remainder.isNotEmpty()) set.add(remainder.substringBefore('/'))
            }
        }

        // Any failure listing assets is ignored and only manifest children are returned.
        @Suppress("TooGenericExceptionCaught")
        runCatching { SharedAndroid.getAppContext()?.assets?.list(p)?.toList() }
            .getOrNull()?.forEach { set.add(it) }

        return set.toList()
    }

    /**
     * Turns backslashes into slashes, trims outer slashes and drops one leading "./"; any ".."
     * segment throws IllegalArgumentException. For example, "./a/b/" becomes "a/b".
     */
    internal fun normalizePath(path: String): String {
        val p = path.replace('\\', '/').trim('/')
        val clean = if (p.startsWith("./")) p.substring(2) else p
        return clean.split('/').let { parts ->
            require(!parts.any { it == ".." }) { "illegal content path: $path" }
            clean
        }
    }

    /**
     * Resolves each segment separately so the result is built under base one level at a time.
     */
    internal fun resolveChild(base: Path, child: String): Path {
        var p = base
        child.split('/').forEach { p = p.resolve(it) }
        return p
    }

    internal fun saveManifest() {
        // Writes the whole map to a temp file, deletes the old manifest, then moves the temp file
        // into place, copying it if the move fails.
        val tmp = root.resolve("$MANIFEST_FILE.tmp")
        val content = welmeRelJson.encodeToString(ManifestFile.serializer(), ManifestFile(manifest))
        fs.sink(tmp).buffer().use { it.writeUtf8(content) }

        val finalPath = root.resolve(MANIFEST_FILE)
        if (fs.exists(finalPath)) fs.delete(finalPath, mustExist = false)

        val success = moveFile(tmp, finalPath)
        if (!success) {
            fs.copy(tmp, finalPath)
            fs.delete(tmp, mustExist = false)
        }
    }

    /**
     * Prefixes that resolveUri puts before cached file paths and asset paths.
     */
    object Uri {
        const val FILE = "file://"
        const val ASSET = "asset:///"
    }
}
