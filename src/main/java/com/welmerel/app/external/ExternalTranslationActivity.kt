package com.welmerel.app.external

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.lifecycleScope
import com.welmerel.app.data.dictionary.DictionaryRepository
import com.welmerel.app.data.repository.AuthRepository
import com.welmerel.app.data.repository.ProgressRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Activity that receives PROCESS_TEXT intents from other apps.
 * If the instant translation setting is enabled in the user's progress,
 * the selected text is shown in the translation overlay.
 */
class ExternalTranslationActivity : ComponentActivity(), KoinComponent {

    val repository: DictionaryRepository by inject()
    private val progressRepository: ProgressRepository by inject()
    private val authRepository: AuthRepository by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extract the selected text from the intent
        val rawText = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)
            ?: intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT)
        // Either extra type is accepted, and surrounding whitespace is trimmed so that a selection
        // of only spaces counts as blank below.
        val selectedText = rawText?.toString()?.trim()

        lifecycleScope.launch {
            // Without a signed-in user, the progress stored under the "guest" id decides whether
            // the feature is on.
            val userId = authRepository.currentUserId()
            // Only the first emitted progress value is read, so later changes do not affect this
            // launch.
            val progress = progressRepository.progressFlow(userId).first()
            
            // The setting is checked before the text, so a disabled feature shows the hint even
            // for an empty selection.
            if (!progress.isMagicSelectionEnabled) {
                Toast.makeText(
                    this@ExternalTranslationActivity,
                    "يرجى تفعيل (مترجم WelmeRel الفوري) من صفحة القاموس أولاً.",
                    Toast.LENGTH_LONG
                ).show()
                finish()
                return@launch
            }

            if (selectedText.isNullOrBlank()) {
                finish()
                return@launch
            }
            
            // Content is set only after both checks pass; otherwise the activity finishes without
            // showing any UI. The overlay is drawn inside the app theme (ExternalTranslationContent).
            setContent {
                u1.d_2(ExternalTranslationContent(selectedText, this@ExternalTranslationActivity, 0), true, -128551828)
                    .real.invoke(currentComposer, 0)
            }
        }
    }
}
