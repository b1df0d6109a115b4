package com.welmerel.app.data.dictionary.remote;

import com.welmerel.shared.data.dictionary.model.FreeDictionaryResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface DictionaryApiService {
    /**
     * The path is relative to the client's base URL (the dictionary API host). str fills {word}.
     */
    @GET("api/v2/entries/en/{word}")
    public Object fetchEntries(@Path("word")  String str,  Continuation<? super List<FreeDictionaryResponse>> continuation);
}
