package com.welmerel.app.updates.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.welmerel.app.updates.ApkUpdateManager

/** Asks for confirmation before downloading when an update is available and the manager reports a metered network. */
internal fun meteredDialogCheck(
    state: State<Any?>,
    showMeteredDialog: MutableState<Any?>,
) {
    val current = state.value
    if (current is ApkUpdateManager.UpdateState.Available) {
        val metered = ApkUpdateManager.shouldConfirmMeteredDownload()
        if (metered) {
            // A non-null manifest here shows the dialog. Nothing changes unless the state is
            // Available and confirmation is required.
            showMeteredDialog.value = current.manifest
        }
    }
}
