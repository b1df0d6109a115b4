package com.welmerel.app.data.dictionary.remote;

import com.welmerel.shared.data.dictionary.model.FreeDictionaryResponse;

import eq.Continuation;

import java.util.List;

import lu.GET;
import lu.Path;

public interface DictionaryApiService {
    /**
     * The URL is absolute, so the client's base URL is not used. str fills {word}.
     */
    @GET("https://api.dictionaryapi.dev/api/v2/entries/en/{word}")
    public Object fetchEntries(@Path("word")  String str,  Continuation<? super List<FreeDictionaryResponse>> continuation);
}
