/*
 * Picks and lays out the card for the current update state. UpdateStateSection hands each state to
 * AnimatedContent, which builds an UpdatesContent for the target it is drawing and calls
 * renderContent, whose when picks one card. The screen's glow, sweep and pulse phases arrive in
 * the fields spacing, iconSize and textSize, and the four callbacks go only to the cards that use
 * them.
 */
package com.welmerel.app.updates.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welmerel.app.updates.ApkUpdateManager

/**
 * Holds one state and the values for its card; it is rebuilt each time the AnimatedContent block
 * runs, so it keeps nothing between compositions.
 */
internal class UpdatesContent(
    private val state: ApkUpdateManager.UpdateState,
    private val spacing: Float,
    private val iconSize: Float,
    private val textSize: Float,
    private val onRetry: (ApkUpdateManager.UpdateState.Available) -> Unit,
    private val onCancel: () -> Unit,
    private val onInstall: () -> Unit,
    private val onFailureRetry: () -> Unit,
) {
    @Composable
    fun renderContent(scope: AnimatedContentScope, targetState: String) {
        // Full width with horizontal centring keeps cards of different widths centred while one
        // replaces another.
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Idle, Checking and Installed are matched by equality and the rest by is checks, so
            // each card gets the narrowed state with its fields.
            when (state) {
                ApkUpdateManager.UpdateState.Idle -> {
                    CheckForUpdateCard(glow = spacing)
                }
                ApkUpdateManager.UpdateState.Checking -> {
                    CheckingUpdatesIndicator()
                }
                is ApkUpdateManager.UpdateState.UpToDate -> {
                    UpToDateContent(glow = spacing)
                }
                is ApkUpdateManager.UpdateState.Available -> {
                    // onDownload passes the matched Available state back through onRetry, so the
                    // caller receives this exact update.
                    AvailableUpdateContent(
                        updateInfo = state,
                        commonPadding = spacing,
                        commonPaddingEnd = iconSize,
                        cardSpacing = textSize,
                        onDownload = { onRetry(state) }
                    )
                }
                is ApkUpdateManager.UpdateState.Downloading -> {
                    // Downloading and Verifying share onCancel, so one handler serves both.
                    DownloadingContent(downloadingState = state, onCancel = onCancel)
                }
                is ApkUpdateManager.UpdateState.Verifying -> {
                    VerifyingFileCard(onCancel = onCancel)
                }
                is ApkUpdateManager.UpdateState.ReadyToInstall -> {
                    ReadyToInstallCard(
                        commonPadding = spacing,
                        commonPaddingEnd = iconSize,
                        cardSpacing = textSize,
                        onInstall = onInstall
                    )
                }
                is ApkUpdateManager.UpdateState.Installing -> {
                    InstallingIndicator()
                }
                ApkUpdateManager.UpdateState.Installed -> {
                    InstalledContent(glow = spacing)
                }
                is ApkUpdateManager.UpdateState.RequiresInstallPermission -> {
                    // Granting the permission goes through onInstall, the same callback as
                    // ReadyToInstallCard.
                    InstallPermissionContent(
                        state = state,
                        sweep = iconSize,
                        pulse = textSize,
                        onGrant = onInstall
                    )
                }
                is ApkUpdateManager.UpdateState.Failed -> {
                    // onRetry needs an Available state, which is not in hand here, so failures use
                    // onFailureRetry instead.
                    FailedContent(state = state, onRetry = onFailureRetry)
                }
            }
        }
    }
}

/**
 * The card of the current update state, crossfading when the state changes. [glow], [sweep] and
 * [pulse] are the screen's shared animation phases.
 */
@Composable
internal fun UpdateStateSection(
    state: ApkUpdateManager.UpdateState,
    glow: Float,
    sweep: Float,
    pulse: Float,
    onRetry: (ApkUpdateManager.UpdateState.Available) -> Unit,
    onCancel: () -> Unit,
    onInstall: () -> Unit,
    onFailureRetry: () -> Unit,
) {
    // Each target unequal to the previous state starts a transition; the outgoing card keeps its
    // old target because UpdatesContent is built from target, not state.
    AnimatedContent(targetState = state, label = "update_state") { target ->
        UpdatesContent(target, glow, sweep, pulse, onRetry, onCancel, onInstall, onFailureRetry)
            .renderContent(this, target::class.java.simpleName)
    }
}
