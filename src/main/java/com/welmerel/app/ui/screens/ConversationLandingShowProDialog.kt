/*
 * Click handler that sets the shared showProDialog state to true; repeated clicks leave it true.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState

internal class ConversationLandingShowProDialog(private val showProDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() = run {
        showProDialog.value = true
    }
}
