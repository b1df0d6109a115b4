/*
 * Builds a small SQLite dictionary in setUp with one meta version row, two words and one inflected
 * form, then stores it in ContentStore as dictionary/dict.db. Each test writes a manifest holding
 * a chosen sha256 before the database is opened. When that value is the copy's own digest,
 * OfflineDictionaryDao answers lookups. When it does not match, getOrOpenDatabase throws
 * IllegalStateException.
 */
package com.welmerel.shared.data.dictionary.offline

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.data.pocketbase.MessageDigestSha256
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.SharedAndroid
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The offline dictionary installed from the content store, checked against its manifest, then queried. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OfflineDictionaryTest {
    private lateinit var dbBytes: ByteArray

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedAndroid.initialize(app)
        // No server: the dictAnchor lookup fails and the bundled manifest is trusted alone.
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = ""))
        ContentStore.init()
        // Deleting first keeps CREATE TABLE from failing on a file left by an earlier run.
        val file = File(app.cacheDir, "built.db").apply { delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE meta (key TEXT, value TEXT)")
            db.execSQL("INSERT INTO meta VALUES ('dictionary_version', '3')")
            db.execSQL("CREATE TABLE words (id INTEGER, lemma TEXT, display TEXT, freq INTEGER)")
            db.execSQL("INSERT INTO words VALUES (1, 'apple', 'Apple', 5), (2, 'apply', 'Apply', 9)")
            db.execSQL("CREATE TABLE forms (word_id INTEGER, form TEXT)")
            db.execSQL("INSERT INTO forms VALUES (2, 'applied')")
        }
        // The file is read after use has closed the database, so these bytes are the finished file
        // that the manifest's digest must describe.
        dbBytes = file.readBytes()
        put("dictionary/dict.db", dbBytes)
    }

    /**
     * Writes the bytes under the store root, creating parent folders, then registers the entry
     * with its size.
     */
    private fun put(path: String, bytes: ByteArray) {
        val target = ContentStore.resolveChild(ContentStore.requireRoot(), path)
        ContentStore.fileSystem().createDirectories(target.parent!!)
        ContentStore.fileSystem().write(target) { write(bytes) }
        ContentStore.putEntry(bytes.size.toLong(), path, "")
    }

    /**
     * Version 3 matches the meta row, and the counts of 2 words, 0 senses and 1 form match the
     * inserts in setUp.
     */
    private fun manifest(sha256: String) = put(
        "dictionary/manifest.json",
        """{"version":3,"file":"dict.db","sha256":"$sha256","words":2,"senses":0,"forms":1}""".toByteArray(),
    )

    @Test
    fun installedDictionaryAnswersLookups() {
        manifest(MessageDigestSha256().apply { update(dbBytes.size, dbBytes) }.digestHex())
        val dao = OfflineDictionaryDao(OfflineDictionaryDatabase())
        // Both words start with app and come back as their display spellings. "applied" is only a
        // form of word 2, so it is found through the forms table.
        assertEquals(listOf("Apple", "Apply"), dao.suggestWords("app"))
        assertEquals(2, dao.findWordIdByTerm("applied"))
    }

    @Test
    fun copyNotMatchingTheManifestIsRefused() {
        manifest("0".repeat(64))
        try {
            OfflineDictionaryDatabase().getOrOpenDatabase()
            fail("a copy whose hash differs from the manifest must not open")
        } catch (e: IllegalStateException) {
            assertEquals("Offline dictionary copy corrupted (sha256 mismatch)", e.message)
        }
    }
}
