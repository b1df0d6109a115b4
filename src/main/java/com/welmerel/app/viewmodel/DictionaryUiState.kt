/*
 * Models the dictionary lookup screen as exactly one of five states; only Success and Error carry
 * data.
 */
package com.welmerel.app.viewmodel

import com.welmerel.shared.data.dictionary.model.DictionaryEntry

sealed class DictionaryUiState {
    object Idle : DictionaryUiState()
    object Loading : DictionaryUiState()
    data class Success(val entry: DictionaryEntry) : DictionaryUiState()
    object Empty : DictionaryUiState()
    data class Error(val message: String) : DictionaryUiState()
}
