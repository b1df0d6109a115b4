package com.welmerel.app.updates.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.welmerel.app.updates.ApkUpdateManager

/**
 * Maps one UpdateState snapshot to its card. The state is a fixed constructor value, so a
 * different card needs a new instance.
 */
internal class UpdatesContent(
    private val state: ApkUpdateManager.UpdateState,
    private val spacing: Dp,
    private val iconSize: Dp,
    private val textSize: Dp,
    private val onRetry: (ApkUpdateManager.UpdateState.Available) -> Unit,
    private val onCancel: () -> Unit,
    private val onInstall: () -> Unit,
    private val onFailureRetry: () -> Unit,
) {
    @Composable
    fun renderContent(scope: AnimatedContentScope, targetState: String) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Idle, Checking and Installed match by identity. The other branches use is-checks so
            // state is smart-cast and its fields reach the card.
            when (state) {
                ApkUpdateManager.UpdateState.Idle -> {
                    CheckForUpdateCard(spacing = spacing)
                }
                ApkUpdateManager.UpdateState.Checking -> {
                    CheckingUpdatesIndicator()
                }
                is ApkUpdateManager.UpdateState.UpToDate -> {
                    ThankYouCard(spacing = spacing)
                }
                is ApkUpdateManager.UpdateState.Available -> {
                    // The install action here calls onRetry with this Available state, not
                    // onInstall.
                    AvailableUpdateContent(
                        state = state,
                        spacing = spacing,
                        iconSize = iconSize,
                        textSize = textSize,
                        onInstall = onRetry
                    )
                }
                is ApkUpdateManager.UpdateState.Downloading -> {
                    DownloadingContent(state = state, onCancel = onCancel)
                }
                is ApkUpdateManager.UpdateState.Verifying -> {
                    VerifyingFileCard(onCancel = onCancel)
                }
                is ApkUpdateManager.UpdateState.ReadyToInstall -> {
                    // onInstall also drives the permission card's settings action below, so it has
                    // to handle both states.
                    ReadyToInstallCard(
                        spacing = spacing,
                        iconSize = iconSize,
                        textSize = textSize,
                        onInstall = onInstall
                    )
                }
                is ApkUpdateManager.UpdateState.Installing -> {
                    InstallingIndicator()
                }
                ApkUpdateManager.UpdateState.Installed -> {
                    InstallSuccessCard(spacing = spacing)
                }
                is ApkUpdateManager.UpdateState.RequiresInstallPermission -> {
                    InstallPermissionCard(
                        state = state,
                        iconSize = iconSize,
                        textSize = textSize,
                        onOpenSettings = onInstall
                    )
                }
                is ApkUpdateManager.UpdateState.Failed -> {
                    FailedContent(state = state, onRetry = onFailureRetry)
                }
            }
        }
    }
}
