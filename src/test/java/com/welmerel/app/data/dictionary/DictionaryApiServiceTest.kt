package com.welmerel.app.data.dictionary

import com.google.gson.Gson
import com.welmerel.app.data.dictionary.remote.DictionaryApiService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.StandInBackend

class DictionaryApiServiceTest {
    companion object {
        private lateinit var api: DictionaryApiService

        @BeforeClass @JvmStatic
        fun startBackend() {
            // Built as the dictionary Retrofit definition builds it, with the stand-in as its host.
            api = Retrofit.Builder()
                .baseUrl(StandInBackend.start(0) + "/")
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .client(OkHttpClient())
                .build()
                .create(DictionaryApiService::class.java)
        }

        @AfterClass @JvmStatic
        fun stopBackend() = StandInBackend.stop()
    }

    @Test
    fun entriesOfAWordComeWithMeaningsAndDefinitions() = runBlocking {
        val entry = api.fetchEntries("book").first()
        assertEquals("book", entry.word)
        assertTrue(entry.meanings.isNotEmpty())
        assertTrue(entry.meanings.first().definitions.first().definition.isNotBlank())
    }
}
