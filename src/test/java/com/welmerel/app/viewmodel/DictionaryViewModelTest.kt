/*
 * Tests DictionaryViewModel over an offline dictionary built during the test. installDictionary
 * writes a one-word SQLite file, then uses put to store that file and a manifest carrying its
 * SHA-256 in ContentStore. The view-model is wired with the offline repository, a Room in-memory
 * database and a Retrofit service. The test then asks for suggestions and looks up a word. Results
 * arrive asynchronously, so waitFor polls for each expected state.
 */
package com.welmerel.app.viewmodel

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.welmerel.app.data.dictionary.DictionaryRepository
import com.welmerel.app.data.dictionary.offline.OfflineDictionaryRepository
import com.welmerel.app.data.dictionary.remote.DictionaryApiService
import com.welmerel.app.data.repository.AiRepository
import com.welmerel.shared.content.ContentStore
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDao
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDatabase
import com.welmerel.shared.data.local.AppDatabase
import com.welmerel.shared.data.pocketbase.MessageDigestSha256
import com.welmerel.shared.data.pocketbase.PocketBaseClient
import com.welmerel.shared.data.pocketbase.PocketBaseRuntimeConfig
import com.welmerel.shared.data.pocketbase.SharedAndroid
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DictionaryViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** A one-word offline dictionary installed where the app's content store keeps it. */
    private fun installDictionary() {
        // The shared Android context, the client config and ContentStore are set up here, before
        // put resolves paths under the store's root.
        SharedAndroid.initialize(app)
        PocketBaseClient.setRuntimeConfig(PocketBaseRuntimeConfig(baseUrl = ""))
        ContentStore.init()
        // Any file left by an earlier run is deleted first, because CREATE TABLE without IF NOT
        // EXISTS fails on a table that already exists.
        val file = File(app.cacheDir, "dict-vm.db").apply { delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE words (id INTEGER, lemma TEXT, display TEXT, level TEXT, freq INTEGER, difficulty INTEGER, is_common INTEGER, is_daily INTEGER, is_american INTEGER, is_british INTEGER, pos TEXT, ipa TEXT)")
            db.execSQL("CREATE TABLE forms (word_id INTEGER, form TEXT)")
            db.execSQL("CREATE TABLE senses (id INTEGER, word_id INTEGER, pos TEXT, level TEXT, def_en TEXT, meaning_ar TEXT, example_en TEXT, example_ar TEXT, synonyms TEXT, order_idx INTEGER)")
            db.execSQL("CREATE TABLE sentences (id INTEGER, en TEXT, ar TEXT, level TEXT, unit TEXT, lesson_id INTEGER, lesson_title TEXT, position INTEGER)")
            db.execSQL("CREATE TABLE sentence_words (sentence_id INTEGER, word_id INTEGER)")
            db.execSQL("INSERT INTO words VALUES (1, 'book', 'book', 'A1', 10, 1, 1, 1, 0, 0, 'noun', NULL)")
            db.execSQL("INSERT INTO forms VALUES (1, 'books')")
            db.execSQL("INSERT INTO senses VALUES (1, 1, 'noun', 'A1', 'pages bound together', 'كتاب', NULL, NULL, '', 0)")
            db.execSQL("INSERT INTO sentences VALUES (1, 'I read a book.', 'أقرأ كتاباً.', 'A1', 'U1', 3, 'Reading', 1)")
            db.execSQL("INSERT INTO sentence_words VALUES (1, 1)")
        }
        // The bytes are read only after use has closed the database, so the digest covers the
        // finished file. The manifest's counts of one word, one sense and one form match the rows
        // inserted.
        val bytes = file.readBytes()
        val sha = MessageDigestSha256().apply { update(bytes.size, bytes) }.digestHex()
        put("dictionary/dict.db", bytes)
        put("dictionary/manifest.json", """{"version":1,"file":"dict.db","sha256":"$sha","words":1,"senses":1,"forms":1}""".toByteArray())
    }

    /**
     * Writes the bytes under the content store's root, creating parent folders first, then
     * registers the path with its byte size as an entry.
     */
    private fun put(path: String, bytes: ByteArray) {
        val target = ContentStore.resolveChild(ContentStore.requireRoot(), path)
        ContentStore.fileSystem().createDirectories(target.parent!!)
        ContentStore.fileSystem().write(target) { write(bytes) }
        ContentStore.putEntry(bytes.size.toLong(), path, "")
    }

    /**
     * Polls condition for up to 10 seconds. Each pass runs the main looper's queued tasks and
     * sleeps 20 ms, and the deadline throws IllegalStateException with "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aLookedUpWordShowsItsMeaningAndTheLessonSentencesUsingIt() {
        installDictionary()
        val room = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        try {
            val database = OfflineDictionaryDatabase()
            // The same offline repository goes both into DictionaryRepository and straight into
            // the view-model, so both read one OfflineDictionaryDatabase.
            val offline = OfflineDictionaryRepository(database, OfflineDictionaryDao(database), AiRepository())
            // The remote service is never reached: the offline dictionary answers first.
            val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").addConverterFactory(GsonConverterFactory.create())
                .build().create(DictionaryApiService::class.java)
            val dao = room.getDictionaryDao()
            // As the view-model module builds it.
            val vm = DictionaryViewModel(DictionaryRepository(api, dao, AiRepository(), offline), offline, dao)

            // "bo" is a prefix of the only lemma, so once suggestions are non-empty they must be
            // exactly book.
            vm.updateSearchQuery("bo")
            waitFor { vm.searchSuggestions.value.isNotEmpty() }
            assertEquals(listOf("book"), vm.searchSuggestions.value)

            // "books" exists only in forms, not in words, so entry.word equal to book shows the
            // form was mapped to its lemma. The wait covers both the entry and the sentence links,
            // since they can be set at different times.
            vm.searchWord("books")
            waitFor { vm.uiState.value is DictionaryUiState.Success && vm.sentenceLinks.value.isNotEmpty() }
            val entry = (vm.uiState.value as DictionaryUiState.Success).entry
            assertEquals("book", entry.word)
            assertEquals("كتاب", entry.meanings.single().arabicMeaning)
            assertEquals("I read a book.", vm.sentenceLinks.value.single().english)
        } finally {
            room.close()
        }
    }
}
