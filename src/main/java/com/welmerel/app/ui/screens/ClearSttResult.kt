/*
 * Empties sttResult only when readFlag(isAiSpeaking) is true; otherwise leaves it unchanged.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState

private fun clearSttResultIfSpeaking(isAiSpeaking: MutableState<Boolean>, sttResult: MutableState<String>) {
    if (readFlag(isAiSpeaking)) {
        sttResult.value = ""
    }
}
