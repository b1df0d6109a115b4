/*
 * Loads the dictionary diagnostics and the offline manifest once, off the main thread, and
 * publishes the result as a single read-only state for the screen. Any failure in either load
 * replaces the whole state with an error message.
 */
package com.welmerel.app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmerel.shared.data.dictionary.offline.DictionaryDiagnostics
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDao
import com.welmerel.shared.data.dictionary.offline.OfflineDictionaryDatabase
import com.welmerel.shared.data.dictionary.offline.OfflineManifest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DictionaryDiagnosticsViewModel internal constructor(
    private val database: OfflineDictionaryDatabase,
    private val dao: OfflineDictionaryDao,
) : ViewModel() {

    /**
     * This starts with all fields null, meaning nothing has loaded yet.
     */
    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Both loads share one runCatching block. If reading the manifest throws after the
            // diagnostics succeed, the diagnostics are dropped too.
            runCatching {
                val diagnostics = dao.getDiagnostics()
                val manifest = OfflineDictionaryDatabase.readManifest()
                UiState(
                    diagnostics = diagnostics,
                    manifest = manifest,
                )
            }.onSuccess {
                _state.value = it
            }.onFailure {
                _state.value = UiState(
                    error = it.message ?: "خطأ غير معروف",
                )
            }
        }
    }

    data class UiState(
        val diagnostics: DictionaryDiagnostics? = null,
        val manifest: OfflineManifest? = null,
        val error: String? = null,
    )
}
