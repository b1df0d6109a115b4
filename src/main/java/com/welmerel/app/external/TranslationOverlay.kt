package com.welmerel.app.external

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.welmerel.app.data.dictionary.DictionaryRepository
import com.welmerel.shared.data.dictionary.model.DictionaryEntry
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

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
    // A dimmed full-screen layer that dismisses on tap, with the result card in its middle; taps on
    // the card itself do nothing (the body of ExternalComposables kind 0).
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(
            Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f))
                .clickable(remember { MutableInteractionSource() }, null, onClick = onDismiss).padding(24.dp),
            contentAlignment = Alignment.Center
        ) {
            Card(
                Modifier.fillMaxWidth().wrapContentHeight().clickable(remember { MutableInteractionSource() }, null) {},
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
            ) {
                DictionaryResultContent(onDismiss, text, isLoading, error, entry)
            }
        }
    }
}
