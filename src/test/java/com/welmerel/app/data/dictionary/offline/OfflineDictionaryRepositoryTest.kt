/*
 * Builds a small SQLite dictionary with words, forms and senses tables. It places that file and a
 * manifest in the content store's dictionary folder, then looks words up through
 * OfflineDictionaryRepository. The manifest carries the SHA-256 of the database bytes and the row
 * counts, so the repository finds an installed dictionary whose hash matches its file. The tests
 * check three things: an inflected form reaches its headword, senses without an Arabic meaning are
 * left out unless pending ones are asked for, and the headword is removed from its own synonyms.
 */
package com.welmerel.app.data.dictionary.offline

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.data.repository.AiRepository
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.data.dictionary.model.Example
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDao
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDatabase
import com.welmerel.shared.data.pocketbase.MessageDigestSha256
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.SharedAndroid
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Looking a word up in the installed offline dictionary, as the dictionary screen does offline. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OfflineDictionaryRepositoryTest {
    /**
     * Rebuilt by install before every test, with a freshly written dictionary.
     */
    private lateinit var repository: OfflineDictionaryRepository

    @Before
    fun install() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedAndroid.initialize(app)
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = ""))
        ContentStore.init()
        // Any file left by an earlier run is deleted first, so openOrCreateDatabase starts empty
        // and the inserts below cannot duplicate rows.
        val file = File(app.cacheDir, "lookup.db").apply { delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE words (id INTEGER, lemma TEXT, display TEXT, level TEXT, freq INTEGER, difficulty INTEGER, is_common INTEGER, is_daily INTEGER, is_american INTEGER, is_british INTEGER, pos TEXT, ipa TEXT)")
            // "tree" (id 1) gets a form, an IPA and a translated sense. "thicket" (id 2) gets only
            // a sense with a NULL meaning_ar, which the second test relies on.
            db.execSQL("INSERT INTO words VALUES (1, 'tree', 'Tree', 'A1', 5, 1, 1, 0, 0, 0, 'noun', 'triː'), (2, 'thicket', 'Thicket', 'C1', 90, 5, 0, 0, 0, 0, 'noun', NULL)")
            db.execSQL("CREATE TABLE forms (word_id INTEGER, form TEXT)")
            db.execSQL("INSERT INTO forms VALUES (1, 'trees')")
            db.execSQL("CREATE TABLE senses (id INTEGER, word_id INTEGER, pos TEXT, level TEXT, def_en TEXT, meaning_ar TEXT, example_en TEXT, example_ar TEXT, synonyms TEXT, order_idx INTEGER)")
            // Sense 1 of "tree" has an Arabic meaning, an example pair and the synonyms
            // "Tree;plant;tree". Sense 2 has no Arabic meaning and must be missing from the
            // default lookup.
            db.execSQL("INSERT INTO senses VALUES (1, 1, 'noun', 'A1', 'a tall plant', 'شجرة', 'A tree grows.', 'تنمو شجرة.', 'Tree;plant;tree', 0), (2, 1, 'noun', 'B2', 'a diagram', NULL, NULL, NULL, NULL, 1), (3, 2, 'noun', 'C1', 'dense bushes', NULL, NULL, NULL, NULL, 0)")
        }
        val bytes = file.readBytes()
        // The hash covers exactly the bytes written as dict.db below, so the manifest's sha256
        // agrees with the stored file.
        val sha = MessageDigestSha256().apply { update(bytes.size, bytes) }.digestHex()
        put("dictionary/dict.db", bytes)
        put("dictionary/manifest.json", """{"version":1,"file":"dict.db","sha256":"$sha","words":2,"senses":3,"forms":1}""".toByteArray())
        val database = OfflineDictionaryDatabase()
        repository = OfflineDictionaryRepository(database, OfflineDictionaryDao(database), AiRepository())
    }

    /**
     * Writes the bytes under the content root, creating parent folders, then records the entry
     * with the byte count as its size.
     */
    private fun put(path: String, bytes: ByteArray) {
        val target = ContentStore.resolveChild(ContentStore.requireRoot(), path)
        ContentStore.fileSystem().createDirectories(target.parent!!)
        ContentStore.fileSystem().write(target) { write(bytes) }
        ContentStore.putEntry(bytes.size.toLong(), path, "")
    }

    @Test
    fun anInflectedFormFindsItsWordWithOnlyTheTranslatedSense() = runBlocking {
        // "trees" appears only in forms, linked to word_id 1, so the lookup resolves to the
        // headword "Tree".
        val entry = repository.lookupEntry("trees", includePending = false)!!
        assertEquals("Tree", entry.word)
        assertEquals(listOf("شجرة"), entry.meanings.map { it.arabicMeaning })
        assertEquals("a tall plant", entry.meanings[0].englishDefinition)
        // From "Tree;plant;tree", both casings of the headword drop out, which leaves only
        // "plant".
        assertEquals(listOf(Example("A tree grows.", "تنمو شجرة.")), entry.meanings[0].examples)
        // the headword itself is not its own synonym
        assertEquals(listOf("plant"), entry.synonyms)
    }

    @Test
    fun aWordWithoutArabicMeaningIsAbsentUnlessPendingOnesAreAsked() = runBlocking {
        assertNull(repository.lookupEntry("thicket", includePending = false))
        // With includePending the untranslated sense is returned. The test only requires some
        // non-blank Arabic meaning, without fixing where that text comes from.
        val pending = repository.lookupEntry("thicket", includePending = true)!!
        assertEquals("dense bushes", pending.meanings.single().englishDefinition)
        assertTrue(pending.meanings.single().arabicMeaning.isNotBlank())
    }
}
