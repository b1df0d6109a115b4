/*
 * Zero-argument callback that stores its captured session in sessionToDelete, overwriting whatever
 * session was held before.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState
import com.welmerel.app.data.models.ChatSession

internal class HistoryListDeleteAction(
    private val session: ChatSession,
    private val sessionToDelete: MutableState<ChatSession?>
) : Function0<Unit> {
    override fun invoke() {
        val tt = session
        sessionToDelete.value = tt
    }
}
