/*
 * Provides a lazily opened SQLite channel over the bundled dictionary, reinstalling the database
 * file whenever the copy on disk reports a different version than the bundled manifest. Callers go
 * through db() or getOrOpenDatabase(), which return the cached channel without locking when it is
 * open and current, and otherwise run openVerifiedDatabase under the lock. That method reads the
 * manifest and checks it against the server anchor from fetchDictAnchor. It then either reuses a
 * compatible installed file, or copies the asset to a temp file, hashes it, checks both
 * fingerprints and moves it into place. The shared fields database and installedVersion are
 * written only inside openVerifiedDatabase, so only while the lock is held.
 */
package com.welmerel.shared.data.dictionary.offline

import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.core.AppLogger
import com.welmerel.shared.core.AppPathProvider
import com.welmerel.shared.data.pocketbase.WelmeRelJson
import com.welmerel.shared.data.pocketbase.MessageDigestSha256
import com.welmerel.shared.data.pocketbase.PlatformLock
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.asPrimitive
import com.welmerel.shared.data.pocketbase.getString
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okio.Buffer
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer
import java.io.File
import java.io.IOException

/**
 * Read-only access to the pre-built offline dictionary database bundled in the
 * `dictionary` asset directory (manifest.json plus the sqlite file it names).
 * The database is not opened from the asset directly: it is copied once, on first use,
 * into the app's databases directory, verified against the manifest's sha256 (and against
 * the server's dictAnchor when one is available), and opened from there.
 */
class OfflineDictionaryDatabase {
    /**
     * Held through runSynchronized around openVerifiedDatabase, so the close, delete, copy and
     * move steps of one thread do not interleave with another's.
     */
    private val lock = PlatformLock()
    /**
     * Volatile so the unlocked fast path in getOrOpenDatabase sees a channel that another thread
     * stored under the lock.
     */
    @Volatile
    private var database: SQLiteDatabaseChannel? = null
    /**
     * Version of the last installed or reused database; -1 until the first successful open, which
     * isInstalledVersionCurrent treats as current.
     */
    @Volatile
    private var installedVersion: Int = -1
    private val fileSystem = FileSystem.SYSTEM

    /** true (اتّصال مفتوح لا يزال يطابق manifest المثبّت) أو (لم يُفتح بعد، نثق بأن ما سيُفتح سيكون الأحدث) */
    private fun isInstalledVersionCurrent(): Boolean {
        // Example: before any open installedVersion is -1, so this returns true and the fast path
        // depends only on having a non-null, open channel.
        if (installedVersion <= 0) return true
        // A manifest that cannot be read counts as current instead of forcing a reopen. Example:
        // with installedVersion 3 and a bundled manifest at version 4, this returns false and the
        // caller reopens under the lock.
        val diskManifest = runCatching { readManifest() }.getOrNull()
        return diskManifest == null || diskManifest.version == installedVersion
    }

    /**
     * Lazy + thread-safe, never null: the asset ships with the app, so a missing
     * dictionary fails loudly instead of being a runtime condition callers need to handle.
     */
    fun db(): SQLiteDatabaseChannel = getOrOpenDatabase()

    fun getOrOpenDatabase(): SQLiteDatabaseChannel {
        val current = database
        // Checked without the lock; openVerifiedDatabase repeats the check because another thread
        // may have reopened the database while this one waited.
        if (current != null && current.isOpen() && isInstalledVersionCurrent()) return current
        return lock.runSynchronized {
            openVerifiedDatabase()
        }
    }

    private fun openVerifiedDatabase(): SQLiteDatabaseChannel {
        val currentDatabase = database
        if (currentDatabase != null && currentDatabase.isOpen() && isInstalledVersionCurrent()) {
            return currentDatabase
        }
        // Any failure while closing is ignored so that a stale channel never blocks
        // reinstallation.
        runCatching { database?.close() }
        database = null

        val manifest = readManifest()
        // A manifest hash that differs from a found anchor aborts before the disk is touched.
        // Missing and Unreachable both continue with anchor = null, so only the manifest hash is
        // checked later.
        val anchor = when (val lookup = fetchDictAnchor()) {
            is AnchorLookup.Found -> {
                if (!lookup.anchor.manifestSha256.equals(manifest.sha256, ignoreCase = true)) {
                    AppLogger.e(
                        TAG,
                        "رفض قاموس offline: بصمة البيان ${manifest.sha256.take(12)}… لا تطابق " +
                            "مرساة الخادم ${lookup.anchor.manifestSha256.take(12)}… (dictAnchor)",
                    )
                    throw SecurityException("offline dictionary manifest sha256 rejected by server anchor")
                }
                lookup.anchor
            }
            AnchorLookup.Missing -> {
                AppLogger.d(TAG, "لا توجد مرساة dictAnchor منشورة على الخادم بعد — التثبيت محلياً من بيان الأصل بثقة")
                null
            }
            AnchorLookup.Unreachable -> {
                AppLogger.d(TAG, "تعذّر جلب dictAnchor من الخادم — التثبيت محلياً من بيان الأصل بثقة")
                null
            }
        }
        // The databases directory is taken as a sibling of the app's filesDir.
        val dbDir = File(AppPathProvider.getAppContext().filesDir.parentFile, "databases").absolutePath.toPath()
        val dbPath = dbDir / manifest.file
        // An existing file is reused only if its meta table reports the manifest version; its
        // contents are not re-hashed.
        if (fileSystem.exists(dbPath)) {
            var channel: SQLiteDatabaseChannel? = null
            val compatible = try {
                // This probe channel is always closed in finally, and a fresh channel is opened
                // below when the file is compatible.
                channel = SQLiteDatabaseOpener.open(dbPath.toString())
                channel.rawQuery("SELECT value FROM meta WHERE key='dictionary_version'", null)
                    .use { cursor ->
                        cursor.moveToFirst() && cursor.getString(0).toInt() == manifest.version
                    }
            } catch (error: Throwable) {
                // Any error, such as a missing meta table, a non-numeric value or a damaged file,
                // counts as incompatible and leads to reinstallation.
                AppLogger.w(TAG, "Installed dictionary unusable, will reinstall: ${error.message}")
                false
            } finally {
                runCatching { channel?.close() }
            }
            if (compatible) {
                installedVersion = manifest.version
                return SQLiteDatabaseOpener.open(dbPath.toString()).also { database = it }
            }
        }

        // Also removes the SQLite journal, WAL and shared-memory side files, so leftovers from the
        // old file are not applied to the new one.
        fileSystem.delete(dbPath, mustExist = false)
        fileSystem.delete("$dbPath-journal".toPath(), mustExist = false)
        fileSystem.delete("$dbPath-wal".toPath(), mustExist = false)
        fileSystem.delete("$dbPath-shm".toPath(), mustExist = false)
        dbPath.parent?.let { fileSystem.createDirectories(it) }
        // The copy is written to a temp sibling first, so dbPath only receives the file after both
        // hash checks pass.
        val tmpPath = dbPath.parent!! / "${manifest.file}.tmp"
        val assetPath = "dictionary/${manifest.file}"
        val assetSource = ContentStore.open(assetPath)
            ?: throw IOException("ملف القاموس غير متوفر بعد: $assetPath")
        try {
            // mustCreate = false overwrites a temp file left behind by an earlier attempt.
            val sink = fileSystem.sink(tmpPath, mustCreate = false).buffer()
            try {
                sink.writeAll(assetSource)
            } finally {
                sink.close()
            }
        } finally {
            assetSource.close()
        }

        val digest = MessageDigestSha256()
        val buffer = Buffer()
        val copiedSource = fileSystem.source(tmpPath)
        try {
            // Reads up to 64 KiB per pass and drains the buffer into the digest each time, so
            // memory use stays bounded for any file size.
            while (copiedSource.read(buffer, 64L * 1024) != -1L) {
                val bytes = buffer.readByteArray()
                digest.update(bytes.size, bytes)
            }
        } finally {
            copiedSource.close()
        }
        val copiedSha256 = digest.digestHex()
        // Compares the copy's hash with the bundled manifest hash; a mismatch throws before
        // anything is moved into place.
        if (copiedSha256 != manifest.sha256) {
            throw IllegalStateException("Offline dictionary copy corrupted (sha256 mismatch)")
        }
        // Compares the copy with the server's database fingerprint; the temp file is deleted
        // before throwing, so nothing is installed.
        if (anchor != null && !anchor.dbSha256.equals(copiedSha256, ignoreCase = true)) {
            fileSystem.delete(tmpPath, mustExist = false)
            AppLogger.e(
                TAG,
                "رفض قاموس offline: بصمة القاعدة ${copiedSha256.take(12)}… لا تطابق " +
                    "مرساة الخادم ${anchor.dbSha256.take(12)}… (dictAnchor)",
            )
            throw SecurityException("offline dictionary db sha256 rejected by server anchor")
        }
        // Any exception from atomicMove selects the copy-and-delete fallback below.
        val movedAtomically = try {
            fileSystem.atomicMove(tmpPath, dbPath)
            true
        } catch (e: Exception) {
            false
        }
        if (!movedAtomically) {
            // Fall back to a plain copy when the filesystem cannot move atomically.
            fileSystem.copy(tmpPath, dbPath)
            fileSystem.delete(tmpPath, mustExist = false)
        }
        // Set only after the file is in place, so the fast path accepts the new channel that is
        // cached below.
        installedVersion = manifest.version
        val anchorNote = if (anchor != null) " — server anchor verified" else ""
        AppLogger.d(
            TAG,
            "Installed offline dictionary v${manifest.version} " +
                "(${manifest.words} words, ${manifest.senses} senses, ${manifest.forms} forms)$anchorNote",
        )
        return SQLiteDatabaseOpener.open(dbPath.toString()).also { database = it }
    }

    /**
     * Fetches the server's dictAnchor record; a record without both sha256 fields counts as missing,
     * any failure while fetching counts as unreachable.
     */
    private fun fetchDictAnchor(): AnchorLookup {
        val record: JsonObject = try {
            /**
             * runBlocking bridges the suspending client call onto this thread; any throwable
             * counts as Unreachable, and a null record as Missing.
             */
            runBlocking { PocketBaseClient.fetchDictAnchorRecord() }
        } catch (e: Throwable) {
            return AnchorLookup.Unreachable
        } ?: return AnchorLookup.Missing
        val manifestSha256 = record.getString("dictManifestSha256")?.trim()?.takeIf { it.isNotEmpty() }
        val dbSha256 = record.getString("dictDbSha256")?.trim()?.takeIf { it.isNotEmpty() }
        if (manifestSha256 == null || dbSha256 == null) {
            AppLogger.w(TAG, "dictAnchor record has no usable sha256 fields")
            return AnchorLookup.Missing
        }
        // dictVersion is optional and defaults to -1; openVerifiedDatabase compares only the two
        // fingerprints.
        val version = record["dictVersion"]?.asPrimitive()?.intOrNull ?: -1
        return AnchorLookup.Found(DictAnchor(manifestSha256, dbSha256, version))
    }

    /** Result of looking up the server's dictAnchor record. */
    private sealed class AnchorLookup {
        /**
         * Only Found carries fingerprints; Missing and Unreachable lead to the same install path
         * without an anchor.
         */
        data class Found(val anchor: DictAnchor) : AnchorLookup()

        object Missing : AnchorLookup()

        object Unreachable : AnchorLookup()
    }

    /** Fingerprints published by the server for the expected manifest and database. */
    private data class DictAnchor(
        val manifestSha256: String,
        val dbSha256: String,
        val version: Int,
    )

    companion object {
        private const val TAG = "OfflineDictionaryDb"
        private const val ASSET_DIR = "dictionary"
        private const val MANIFEST_ASSET = "$ASSET_DIR/manifest.json"
        private const val ANCHOR_COLLECTION = "dictAnchor"

        /** يقرأ manifest الأصلي المحزوم مع التطبيق. */
        internal fun readManifest(): OfflineManifest {
            // A missing manifest throws IOException. A missing version, file or sha256 key fails
            // at its !! and a non-integer version throws, while the three counts fall back to -1.
            val manifestText = ContentStore.readText(MANIFEST_ASSET)
                ?: throw IOException("قاموس غير مثبت بعد: $MANIFEST_ASSET")
            val manifestJson = WelmeRelJson.parseToJsonElement(manifestText).jsonObject
            val manifest = OfflineManifest(
                version = manifestJson["version"]!!.jsonPrimitive.int,
                file = manifestJson["file"]!!.jsonPrimitive.content,
                sha256 = manifestJson["sha256"]!!.jsonPrimitive.content,
                words = manifestJson.readIntField("words"),
                senses = manifestJson.readIntField("senses"),
                forms = manifestJson.readIntField("forms"),
            )
            return manifest
        }

        /** Reads an optional integer field; -1 when it is absent or not an integer. */
        private fun JsonObject.readIntField(name: String): Int =
            this[name]?.jsonPrimitive?.intOrNull ?: -1
    }
}
