/*
 * Caches one looked-up word per dictionary_cache row, keyed by word; timestamp defaults to
 * creation time and drives the newest-first ordering of observeAll.
 */
package com.welmerel.shared.data.dictionary.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "dictionary_cache")
data class DictionaryEntry(
    @PrimaryKey val word: String,
    val phonetic: String? = null,
    val meanings: List<Meaning> = emptyList(),
    val synonyms: List<String> = emptyList(),
    val timestamp: Long = System.currentTimeMillis()
)
