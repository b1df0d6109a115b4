package com.welmerel.app.data.dictionary.remote

import com.welmerel.shared.data.dictionary.model.FreeDictionaryResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface DictionaryApiService {
    /**
     * The path is relative to the client's base URL (the dictionary API host). word fills {word}.
     */
    @GET("api/v2/entries/en/{word}")
    suspend fun fetchEntries(@Path("word") word: String): List<FreeDictionaryResponse>
}
