package com.welmerel.app.ui.screens

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import com.welmerel.app.viewmodel.ChatViewModel

/**
 * Automatically starts a recording turn when hands-free mode is active and the AI is
 * neither speaking nor loading and no recording is running.
 */
suspend fun startHandsFreeRecording(
    isHandsFreeMode: Boolean,
    context: Context,
    viewModel: ChatViewModel,
    topic: String?,
    difficulty: String?,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    isAiSpeaking: MutableState<Boolean>,
    isLoading: State<Boolean>,
    isRecording: State<Boolean>,
    previousHandsFreeMode: MutableState<Boolean>,
    wasAiSpeaking: MutableState<Boolean>,
    pendingHandsFreeLaunch: MutableState<Boolean>
) {
    if (isHandsFreeMode && !isAiSpeaking.value && !isLoading.value && !isRecording.value) {
        // The tracker is false only on the first eligible pass after enabling, giving the 250 ms
        // start.
        val justToggledOn = !previousHandsFreeMode.value
        previousHandsFreeMode.value = true
        
        val justFinishedSpeaking = wasAiSpeaking.value
        // Cleared here so the post-speech wait and flag apply to this one turn only.
        wasAiSpeaking.value = false
        
        // Shortest wait right after switching on, longer after the AI spoke, longest otherwise
        val baseDelay = if (justToggledOn) 250L else if (justFinishedSpeaking) 800L else 1000L
        kotlinx.coroutines.delay(baseDelay)
        
        // Re-checked after the wait because speech, loading or recording may have begun meanwhile.
        if (isHandsFreeMode && !isAiSpeaking.value && !isLoading.value && !isRecording.value) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                viewModel.startProfessionalRecording(topic.orEmpty(), difficulty.orEmpty(), true, justFinishedSpeaking)
            } else {
                // Set before asking so the permission result can tell this launch came from
                // hands-free mode.
                pendingHandsFreeLaunch.value = true
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        return
    } else if (!isHandsFreeMode) {
        // Reset the tracker if hands-free is disabled so next activation is a fresh start
        previousHandsFreeMode.value = false
    }
    
    // Track if AI was speaking recently to detect the end of speech
    if (isAiSpeaking.value) {
        // Set only on passes that don't record, so the next eligible pass uses the 800 ms wait.
        wasAiSpeaking.value = true
    }
}
