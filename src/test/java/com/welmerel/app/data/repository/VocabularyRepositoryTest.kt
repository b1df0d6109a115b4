/*
 * Builds a small SQLite word table and publishes it into the ContentStore with a manifest whose
 * SHA-256 matches its bytes. It then checks the levels VocabularyRepository reads through
 * OfflineDictionaryRepository. The rows hold the levels B2, EXT, A1 and B2, and the expected set
 * of A1 and B2 shows the duplicate folded together and EXT left out.
 */
package com.welmerel.app.data.repository

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDao
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDatabase
import com.welmerel.shared.data.pocketbase.MessageDigestSha256
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.SharedAndroid
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VocabularyRepositoryTest {
    @Test
    fun levelsComeFromTheOfflineDictionaryWithoutItsExtraLevel() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedAndroid.initialize(app)
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = ""))
        ContentStore.init()
        // The file is deleted first so openOrCreateDatabase starts empty on every run, instead of
        // adding rows to an old table.
        val file = File(app.cacheDir, "levels.db").apply { delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE words (id INTEGER, level TEXT)")
            db.execSQL("INSERT INTO words VALUES (1, 'B2'), (2, 'EXT'), (3, 'A1'), (4, 'B2')")
        }
        // The bytes are read only after use has closed the database, so they include everything
        // written.
        val bytes = file.readBytes()
        // The hash is taken over the exact bytes stored, so the manifest's sha256 agrees with
        // dict.db.
        val sha = MessageDigestSha256().apply { update(bytes.size, bytes) }.digestHex()
        put("dictionary/dict.db", bytes)
        // The manifest's words count of 4 matches the inserted rows, and its file name matches the
        // path written just above.
        put("dictionary/manifest.json", """{"version":1,"file":"dict.db","sha256":"$sha","words":4,"senses":0,"forms":0}""".toByteArray())

        val database = OfflineDictionaryDatabase()
        val offline = OfflineDictionaryRepository(database, OfflineDictionaryDao(database), AiRepository())
        assertEquals(setOf("A1", "B2"), VocabularyRepository(app, offline).getAvailableLevels())
    }

    /**
     * Resolves the path under the content root, creates the parent folders, writes the bytes, and
     * records the entry with its byte length so the store lists the file.
     */
    private fun put(path: String, bytes: ByteArray) {
        val target = ContentStore.resolveChild(ContentStore.requireRoot(), path)
        ContentStore.fileSystem().createDirectories(target.parent!!)
        ContentStore.fileSystem().write(target) { write(bytes) }
        ContentStore.putEntry(bytes.size.toLong(), path, "")
    }
}
