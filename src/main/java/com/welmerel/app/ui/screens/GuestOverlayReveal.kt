/*
 * When invoked, sets the shared overlay flag to true for a guest and otherwise leaves it
 * unchanged.
 */
package com.welmerel.app.ui.screens

import androidx.compose.runtime.MutableState

internal class GuestOverlayReveal(
    private val isGuest: Boolean,
    private val showGuestOverlay: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (isGuest) showGuestOverlay.value = true
    }
}
