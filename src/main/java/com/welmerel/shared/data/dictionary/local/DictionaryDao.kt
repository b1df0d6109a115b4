package com.welmerel.shared.data.dictionary.local

import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import kotlinx.coroutines.flow.Flow

/**
 * Suspending reads and writes of the cached dictionary entries; observeAll returns a Flow directly.
 */
interface DictionaryDao {

    suspend fun delete(word: String)

    suspend fun findEntry(word: String): DictionaryEntry?

    fun observeAll(): Flow<List<DictionaryEntry>>

    suspend fun insert(entry: DictionaryEntry)
}
