/*
 * Click callback that writes its captured session into the shared sessionToDelete state when
 * invoked, replacing any earlier value.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.models.ChatSession

internal class HistoryListConfirmDeleteAction(
    private val session: ChatSession,
    private val sessionToDelete: MutableState<ChatSession?>
) : Function0<Unit> {
    override fun invoke() {
        val tt = session
        sessionToDelete.value = tt
    }
}
