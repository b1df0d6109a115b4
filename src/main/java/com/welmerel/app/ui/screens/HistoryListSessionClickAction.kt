/*
 * Zero-argument wrapper that passes its captured session to onSessionClick, so it can be used as a
 * plain click callback.
 */
package com.welmerel.app.ui.screens

import com.welmerel.app.data.models.ChatSession

internal class HistoryListSessionClickAction(
    private val onSessionClick: (ChatSession) -> Unit,
    private val session: ChatSession
) : Function0<Unit> {
    override fun invoke() {
        onSessionClick(session)
    }
}
