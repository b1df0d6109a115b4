package com.welmerel.app.external

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import b4.x_2
import com.welmerel.app.data.dictionary.DictionaryRepository
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import kotlinx.coroutines.launch
import rq.a_2

/**
 * Overlay that looks up [text] in the dictionary and shows the entry,
 * a loading state or an error message.
 */
@Composable
fun TranslationOverlay(
    text: String,
    repository: DictionaryRepository,
    onDismiss: () -> Unit
) {
    val entry = remember { mutableStateOf<DictionaryEntry?>(null) }
    val isLoading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }
    val scope = rememberCoroutineScope()

    // Keyed on text, so the lookup runs once per distinct text and runs again only if text
    // changes.
    LaunchedEffect(text) {
        scope.launch {
            isLoading.value = true
            repository.getWordInfo(text).onSuccess {
                entry.value = it
                isLoading.value = false
            }.onFailure {
                // A fixed message is used when the failure has none, so error is never null after
                // a failure.
                error.value = it.message ?: "حدث خطأ في الترجمة"
                isLoading.value = false
            }
        }
    }

    // The State holders themselves are passed, so the content sees later loading, error and entry
    // updates.
    a_2.a(onDismiss, x_2(3)) {
        ExternalComposables(
            onDismiss = onDismiss,
            text = text,
            isLoading = isLoading,
            error = error,
            entry = entry
        )
    }
}
