package com.welmerel.app.ui.components

/**
 * Verification state for an auth-gated screen.
 */
sealed interface GateState {
    /**
     * Each gated screen is in exactly one state. Only Locked carries a message.
     */
    data object Checking : GateState
    data object Granted : GateState
    data class Locked(val message: String) : GateState
}
