/*
 * Turns lists of dictionary, grammar and news models into JSON text for Room columns and back,
 * using the shared Json instance from getWelmeRelJson. Each model type has a serialize/deserialize
 * pair that only chooses the element serializer. Both sides delegate to encodeList and decodeList,
 * which wrap that serializer in ListSerializer. A null list is stored as the text "null" and read
 * back as null, while an empty list round-trips as "[]".
 */
package com.welmerel.shared.data.dictionary.local

import androidx.room.TypeConverter
import com.welmerel.shared.data.dictionary.model.Meaning
import com.welmerel.shared.data.models.GrammarStructure
import com.welmerel.shared.data.models.NewsQuizQuestion
import com.welmerel.shared.data.models.NewsVocabulary
import com.welmerel.shared.data.pocketbase.getWelmeRelJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Room calls each annotated method whenever a column of the matching list type is written or read.
 */
class Converters {
    // Grammar Structures
    @TypeConverter
    fun serializeGrammarStructures(list: List<GrammarStructure>?): String {
        return encodeList(list, GrammarStructure.serializer())
    }

    @TypeConverter
    fun deserializeGrammarStructures(data: String?): List<GrammarStructure>? {
        return decodeList(data, GrammarStructure.serializer())
    }

    // Meanings
    @TypeConverter
    fun serializeMeanings(list: List<Meaning>?): String {
        return encodeList(list, Meaning.serializer())
    }

    @TypeConverter
    fun deserializeMeanings(data: String?): List<Meaning>? {
        return decodeList(data, Meaning.serializer())
    }

    // Quiz Questions
    @TypeConverter
    fun serializeNewsQuizQuestions(list: List<NewsQuizQuestion>?): String {
        return encodeList(list, NewsQuizQuestion.serializer())
    }

    @TypeConverter
    fun deserializeNewsQuizQuestions(data: String?): List<NewsQuizQuestion>? {
        return decodeList(data, NewsQuizQuestion.serializer())
    }

    // Strings (Synonyms, etc.)
    @TypeConverter
    fun serializeStrings(list: List<String>?): String {
        return encodeList(list, String.serializer())
    }

    @TypeConverter
    fun deserializeStrings(data: String?): List<String>? {
        return decodeList(data, String.serializer())
    }

    // News Vocabularies
    @TypeConverter
    fun serializeNewsVocabularies(list: List<NewsVocabulary>?): String {
        return encodeList(list, NewsVocabulary.serializer())
    }

    @TypeConverter
    fun deserializeNewsVocabularies(data: String?): List<NewsVocabulary>? {
        return decodeList(data, NewsVocabulary.serializer())
    }

    companion object {
        private fun <T> encodeList(list: List<T>?, serializer: KSerializer<T>): String {
            // The return type is a non-null String, so a null list is written as the JSON literal
            // rather than as SQL NULL; decodeList turns it back into null.
            if (list == null) return "null"
            return getWelmeRelJson().encodeToString(ListSerializer(serializer), list)
        }

        // Null, blank and the literal "null" all map back to a null list
        private fun <T> decodeList(data: String?, serializer: KSerializer<T>): List<T>? {
            if (data.isNullOrBlank() || data.trim() == "null") return null
            // Malformed or mismatched JSON makes decodeFromString throw a SerializationException,
            // which is not caught here and reaches the Room caller.
            return getWelmeRelJson().decodeFromString(ListSerializer(serializer), data)
        }
    }
}
