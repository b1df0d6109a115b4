package com.welmerel.app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import com.welmerel.app.viewmodel.ChatViewModel

/**
 * Show a toast notification when an error message appears in the viewmodel state.
 */
fun showErrorToast(
    context: Context,
    errorMessage: State<String?>,
    viewModel: ChatViewModel
) {
    val current = errorMessage.value
    if (current != null) {
        Toast.makeText(context, current, Toast.LENGTH_LONG).show()
        // Clearing after showing keeps the same error from producing a second toast on a later
        // call.
        viewModel.clearError()
    }
}
