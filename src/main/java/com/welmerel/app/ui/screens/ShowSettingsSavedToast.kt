/*
 * Turns a one-off success value in the ViewModel's response state into a long Toast, then asks the
 * ViewModel to clear it.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.welmerel.app.R

/**
 * Shows a Toast when the ViewModel signals that settings were saved successfully.
 * Then clears the signal.
 */
@Composable
internal fun ShowSettingsSavedToast(
    mainViewModel: com.welmerel.app.viewmodel.MainViewModel,
    aiResponse: androidx.compose.runtime.State<String?>
) {
    val context = LocalContext.current
    // Keyed on the value, so the effect reruns each time the response changes, and any other value
    // is ignored.
    LaunchedEffect(aiResponse.value) {
        if (aiResponse.value == "SUCCESS_SETTINGS_SAVED") {
            android.widget.Toast.makeText(
                context, 
                context.getString(R.string.settings_saved_success), 
                android.widget.Toast.LENGTH_LONG
            ).show()
            mainViewModel.clearAiResponse()
        }
    }
}
